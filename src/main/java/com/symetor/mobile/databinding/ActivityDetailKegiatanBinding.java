/*
 * Gives typed access to five views of the activity_detail_kegiatan layout, whose root must be a
 * LinearLayout. Callers reach bind either through one of the inflate methods or by passing a root
 * they have already inflated. bind looks up each required child in a fixed order and builds the
 * binding only if all of them are present; otherwise it throws, so every public field of an
 * instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityDetailKegiatanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ActionProcessButton tryAgain;

  @NonNull
  public final WebView webviewContent;

  /**
   * Private, so the only way to get an instance is through bind after all lookups have succeeded.
   */
  private ActivityDetailKegiatanBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ProgressBar loading, @NonNull LinearLayout noInternetLayout,
      @NonNull ActionProcessButton tryAgain, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.loading = loading;
    this.noInternetLayout = noInternetLayout;
    this.tryAgain = tryAgain;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout size attributes take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent only supplies LayoutParams, and attaching is done
    // below so the returned view is still the layout's own root.
    View root = inflater.inflate(R.layout.activity_detail_kegiatan, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailKegiatanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ib_back;
      // If the view with this id is not an ImageButton, the assignment fails with a
      // ClassCastException instead of reaching the null check.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.try_again;
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityDetailKegiatanBinding((LinearLayout) rootView, ibBack, loading,
          noInternetLayout, tryAgain, webviewContent);
    }
    // getResourceName yields "package:type/entry", e.g. "com.symetor.mobile:id/webview_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
