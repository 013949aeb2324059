/*
 * Binds the activity-list layout's ProgressBar and RecyclerView under a LinearLayout root. inflate
 * builds the layout and hands its root to bind. bind checks both children before it builds the
 * binding.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityListKegiatanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id is a LinearLayout in the news-list layout; here it must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvKegiatans;

  private ActivityListKegiatanBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvKegiatans) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvKegiatans = rvKegiatans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityListKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_kegiatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListKegiatanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If a view with the id is found but has another class, the assignment's cast throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_kegiatans;
      RecyclerView rvKegiatans = ViewBindings.findChildViewById(rootView, id);
      if (rvKegiatans == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityListKegiatanBinding((LinearLayout) rootView, loading, rvKegiatans);
    }
    // If loading is found but rv_kegiatans is not, the message names package:id/rv_kegiatans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
