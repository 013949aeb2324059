/*
 * Binds the fragment_list_berita_investasi layout, a ProgressBar, a SwipeRefreshLayout and a
 * RecyclerView under a FrameLayout root, to typed fields. Both inflate overloads pass the new view
 * tree to bind, which checks the three ids in order and returns an instance only when all are
 * present. Otherwise it throws an exception naming the first missing id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentListBeritaInvestasiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBeritainvestasi;

  /**
   * Private so every instance has passed the three presence checks in bind.
   */
  private FragmentListBeritaInvestasiBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loading, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvBeritainvestasi) {
    this.rootView = rootView;
    this.loading = loading;
    this.refresh = refresh;
    this.rvBeritainvestasi = rvBeritainvestasi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBeritaInvestasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBeritaInvestasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so below, and needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_berita_investasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBeritaInvestasiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order loading, refresh, rv_beritainvestasi; for example, if only refresh
      // and the RecyclerView are missing, the error names refresh.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_beritainvestasi;
      RecyclerView rvBeritainvestasi = ViewBindings.findChildViewById(rootView, id);
      if (rvBeritainvestasi == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a wrong root
      // type shows up here as ClassCastException.
      return new FragmentListBeritaInvestasiBinding((FrameLayout) rootView, loading, refresh,
          rvBeritainvestasi);
    }
    // A break leaves id at the failing lookup's id; getResourceName turns it into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
