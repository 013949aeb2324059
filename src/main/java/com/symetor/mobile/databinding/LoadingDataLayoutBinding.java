/*
 * Binds loading_data_layout: a LinearLayout root holding an AVLoadingIndicatorView with id loading
 * and a TextView with id tv_loading. Both inflate overloads produce the root and pass it to bind,
 * which checks loading first and tv_loading second. The binding exists only when both are found;
 * otherwise bind throws naming the first missing id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView tvLoading;

  private LoadingDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when attachToParent
    // is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only null is tested; a view with id loading of another type would fail with
      // ClassCastException at this assignment.
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      // Reached only after loading was found, so a failure here always names tv_loading.
      TextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
      if (tvLoading == null) {
        id = R.id.tv_loading;
        break missingId;
      }

      return new LoadingDataLayoutBinding((LinearLayout) rootView, loading, tvLoading);
    }
    // A missing tv_loading is reported as com.symetor.mobile:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
