/*
 * Binds the fragment_astra_magz layout, whose root is a FrameLayout, to a progress bar, a
 * RecyclerView and a TabLayout. inflate builds the view tree and bind looks up the three children
 * in a fixed order. The binding is built only when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAstraMagzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvMagzs;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentAstraMagzBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvMagzs, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvMagzs = rvMagzs;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstraMagzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstraMagzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get its layout parameters but is not attached here.
    // The attachToParent branch adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_astra_magz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstraMagzBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so breaking out of this block tells the
    // code after it which view was absent. For example, a missing rv_magzs leaves id at
    // R.id.rv_magzs.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_magzs;
      RecyclerView rvMagzs = ViewBindings.findChildViewById(rootView, id);
      if (rvMagzs == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type throws
      // ClassCastException here.
      return new FragmentAstraMagzBinding((FrameLayout) rootView, loading, rvMagzs, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
