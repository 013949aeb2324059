/*
 * Binds the fragment_list_kegiatan layout to typed fields: an AVLoadingIndicatorView, a
 * SwipeRefreshLayout and a RecyclerView under a LinearLayout root. Inflation always ends in bind,
 * which checks the three ids in order and builds the instance only when all are found. Otherwise
 * it throws, naming the first missing id.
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

public final class FragmentListKegiatanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's AVLoadingIndicatorView; if a view with this id has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvKegiatans;

  /**
   * Private so that instances are created only by bind, after its checks pass.
   */
  private FragmentListKegiatanBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvKegiatans) {
    this.rootView = rootView;
    this.loading = loading;
    this.refresh = refresh;
    this.rvKegiatans = rvKegiatans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_kegiatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListKegiatanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is loading, refresh, rv_kegiatans; if loading is absent, the two later ids
      // are not checked at all.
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

      id = R.id.rv_kegiatans;
      RecyclerView rvKegiatans = ViewBindings.findChildViewById(rootView, id);
      if (rvKegiatans == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type fails after all three
      // child lookups succeed.
      return new FragmentListKegiatanBinding((LinearLayout) rootView, loading, refresh,
          rvKegiatans);
    }
    // id holds the id of the lookup that returned null, because it is set before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
