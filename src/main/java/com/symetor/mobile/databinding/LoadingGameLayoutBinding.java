/*
 * Binds loading_game_layout: a LinearLayout root, exposed both as rootView and activityMain,
 * holding an AVLoadingIndicatorView avi, a ProgressBar loading, a LinearLayout no_internet_layout
 * and an ActionProcessButton try_again. Both inflate overloads create the tree and pass the root
 * to bind. bind first casts the root, then looks up the four children in that order and throws for
 * the first one missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both arguments.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ActionProcessButton tryAgain;

  private LoadingGameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull AVLoadingIndicatorView avi,
      @NonNull ProgressBar loading, @NonNull LinearLayout noInternetLayout,
      @NonNull ActionProcessButton tryAgain) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.avi = avi;
    this.loading = loading;
    this.noInternetLayout = noInternetLayout;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingGameLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-id error can arise.
    LinearLayout activityMain = (LinearLayout) rootView;

    int id;
    // If both no_internet_layout and try_again are missing, the error names no_internet_layout,
    // because avi and loading pass and the search stops at the first miss.
    missingId: {
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, R.id.avi);
      if (avi == null) {
        id = R.id.avi;
        break missingId;
      }

      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, R.id.no_internet_layout);
      if (noInternetLayout == null) {
        id = R.id.no_internet_layout;
        break missingId;
      }

      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, R.id.try_again);
      if (tryAgain == null) {
        id = R.id.try_again;
        break missingId;
      }

      return new LoadingGameLayoutBinding((LinearLayout) rootView, activityMain, avi, loading,
          noInternetLayout, tryAgain);
    }
    // For example, a missing try_again is reported as com.symetor.mobile:id/try_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
