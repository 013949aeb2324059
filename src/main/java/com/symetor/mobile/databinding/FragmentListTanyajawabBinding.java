/*
 * Inflates or wraps the fragment_list_tanyajawab layout and holds three required views: a loading
 * indicator, a swipe-to-refresh container and a RecyclerView under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one absent, so a returned binding has every field set.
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

public final class FragmentListTanyajawabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTanyaJawab;

  /**
   * Private so that construction always follows bind's checks.
   */
  private FragmentListTanyajawabBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvTanyaJawab) {
    this.rootView = rootView;
    this.loading = loading;
    this.refresh = refresh;
    this.rvTanyaJawab = rvTanyaJawab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTanyajawabBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTanyajawabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root; parent, when not null, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_list_tanyajawab, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTanyajawabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is loading, refresh, rv_tanya_jawab; if only rv_tanya_jawab is missing, both earlier
    // lookups succeed first and the exception names rv_tanya_jawab.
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

      id = R.id.rv_tanya_jawab;
      RecyclerView rvTanyaJawab = ViewBindings.findChildViewById(rootView, id);
      if (rvTanyaJawab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentListTanyajawabBinding((LinearLayout) rootView, loading, refresh,
          rvTanyaJawab);
    }
    // For R.id.rv_tanya_jawab the message ends in com.symetor.mobile:id/rv_tanya_jawab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
