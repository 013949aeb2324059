/*
 * Gives typed access to the views of the activity_show_download_form_klaim layout. inflate creates
 * the tree and calls bind, which resolves the back button, progress bar, message text and two web
 * views by ID before building the instance. A returned binding therefore holds all five views plus
 * the ConstraintLayout root. A layout lacking any of them makes bind throw a NullPointerException
 * instead of returning.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

@SuppressWarnings("ALL")
public final class ActivityShowDownloadFormKlaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final WebView wvDownloadformklaim;

  @NonNull
  public final WebView wvEmailformklaim;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityShowDownloadFormKlaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ProgressBar loading, @NonNull TextView message,
      @NonNull WebView wvDownloadformklaim, @NonNull WebView wvEmailformklaim) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.loading = loading;
    this.message = message;
    this.wvDownloadformklaim = wvDownloadformklaim;
    this.wvEmailformklaim = wvEmailformklaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDownloadFormKlaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDownloadFormKlaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's root rather than the parent. The parent, when
    // present, only supplies layout params; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_download_form_klaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDownloadFormKlaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The lookup order decides which ID is reported when several are missing. For example, with
    // ib_back present but both loading and message absent, the exception names loading.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.wv_downloadformklaim;
      WebView wvDownloadformklaim = ViewBindings.findChildViewById(rootView, id);
      if (wvDownloadformklaim == null) {
        break missingId;
      }

      id = R.id.wv_emailformklaim;
      WebView wvEmailformklaim = ViewBindings.findChildViewById(rootView, id);
      if (wvEmailformklaim == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ActivityShowDownloadFormKlaimBinding((ConstraintLayout) rootView, ibBack, loading,
          message, wvDownloadformklaim, wvEmailformklaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
