/*
 * Inflates or wraps the fragment_list_proses_promosi layout, holding a loading indicator, a
 * swipe-to-refresh container and a RecyclerView under a LinearLayout root. The fields and the ids
 * checked match FragmentListPromosiBinding, but a different layout is inflated. bind verifies each
 * id and throws a NullPointerException naming the first missing one. inflate is a thin path into
 * bind.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentListProsesPromosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPromosi;

  /**
   * Private so that only bind, after its null checks, can construct an instance.
   */
  private FragmentListProsesPromosiBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvPromosi) {
    this.rootView = rootView;
    this.loading = loading;
    this.refresh = refresh;
    this.rvPromosi = rvPromosi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListProsesPromosiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListProsesPromosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return this layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_list_proses_promosi, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListProsesPromosiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The R.id fields resolve to the same ints as those used in FragmentListPromosiBinding, so a
    // view missing here is reported under the same name, such as com.symetor.mobile:id/rv_promosi.
    missingId: {
      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_promosi;
      RecyclerView rvPromosi = ViewBindings.findChildViewById(rootView, id);
      if (rvPromosi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentListProsesPromosiBinding((LinearLayout) rootView, loading, refresh,
          rvPromosi);
    }
    // The message uses the full package:type/entry name, so it shows which of the three lookups
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
