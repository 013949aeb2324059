/*
 * Binds the views of the activity_privacy layout: a WebView, a ProgressBar, an ActionProcessButton
 * and two LinearLayouts under a ConstraintLayout root. inflate creates the tree and bind resolves
 * the six children in a fixed order. It stops with a NullPointerException at the first one
 * missing, or otherwise returns a holder whose fields never change.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ActionProcessButton tryAgain;

  @NonNull
  public final WebView webviewContent;

  /**
   * bind is the only caller, so every argument has already been checked for null.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ProgressBar loading, @NonNull LinearLayout navbar,
      @NonNull LinearLayout noInternetLayout, @NonNull ActionProcessButton tryAgain,
      @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.loading = loading;
    this.navbar = navbar;
    this.noInternetLayout = noInternetLayout;
    this.tryAgain = tryAgain;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root; any other root type fails the final cast.
   */
  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.try_again;
      // The view in the layout must be an ActionProcessButton from the com.dd.processbutton
      // library, or this assignment fails.
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // Reached only after all six views are found.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, ibBack, loading, navbar,
          noInternetLayout, tryAgain, webviewContent);
    }
    // Resolved only on the failure path, after 'id' was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
