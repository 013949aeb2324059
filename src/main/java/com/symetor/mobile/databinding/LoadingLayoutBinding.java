/*
 * Binds loading_layout, a LinearLayout root that must contain a TextView with id tv_loading.
 * inflate builds the tree and passes its root to bind; bind can also take a root inflated
 * elsewhere. The binding is created only after tv_loading is found; otherwise bind throws naming
 * that id.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoading;

  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only null is tested; a view with id tv_loading that is not a TextView fails with
      // ClassCastException here.
      TextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
      if (tvLoading == null) {
        id = R.id.tv_loading;
        break missingId;
      }

      return new LoadingLayoutBinding((LinearLayout) rootView, tvLoading);
    }
    // A missing view is reported as com.symetor.mobile:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
