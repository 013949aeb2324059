/*
 * Binds the views of layout R.layout.fragment_pendaftaran to typed fields. Both inflate overloads
 * build the tree and end in bind. bind looks up six child views by id and passes them with the
 * root to the private constructor. A returned binding therefore holds all six views, none of them
 * null; otherwise bind throws. getRoot returns the same LinearLayout that bind received.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class FragmentPendaftaranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionProcessButton btnDownload;

  @NonNull
  public final ActionProcessButton btnUpload;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ActionProcessButton tryAgain;

  @NonNull
  public final WebView webviewContent;

  private FragmentPendaftaranBinding(@NonNull LinearLayout rootView,
      @NonNull ActionProcessButton btnDownload, @NonNull ActionProcessButton btnUpload,
      @NonNull ProgressBar loading, @NonNull LinearLayout noInternetLayout,
      @NonNull ActionProcessButton tryAgain, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnUpload = btnUpload;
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
  public static FragmentPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; addView then attaches by hand. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_pendaftaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendaftaranBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup stores its id first, so after a break id names the first view not found. For
    // example, if btn_download is present and btn_upload is absent, the message ends with
    // btn_upload's resource name and the later ids are never checked.
    missingId: {
      id = R.id.btn_download;
      ActionProcessButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      ActionProcessButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPendaftaranBinding((LinearLayout) rootView, btnDownload, btnUpload,
          loading, noInternetLayout, tryAgain, webviewContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
