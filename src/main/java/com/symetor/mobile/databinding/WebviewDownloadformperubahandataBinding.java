/*
 * Binds a page layout holding a WebView, a back ImageButton and a title TextView under a
 * RelativeLayout root. The inflate overloads create the view tree and then call bind, which is
 * also the entry point for a root that already exists. bind checks the three children in a fixed
 * order and builds the instance only when all are present, so no field of a returned instance is
 * null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class WebviewDownloadformperubahandataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView DownloadFormPerubahanData;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvJudulhalaman;

  private WebviewDownloadformperubahandataBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView DownloadFormPerubahanData, @NonNull ImageButton ibBack,
      @NonNull TextView tvJudulhalaman) {
    this.rootView = rootView;
    this.DownloadFormPerubahanData = DownloadFormPerubahanData;
    this.ibBack = ibBack;
    this.tvJudulhalaman = tvJudulhalaman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewDownloadformperubahandataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewDownloadformperubahandataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach to it; a null parent
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.webview_downloadformperubahandata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDownloadformperubahandataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order is the WebView, then the back button, then the title; the first absent one
      // stops the block with its ID left in id.
      id = R.id.DownloadFormPerubahanData;
      WebView DownloadFormPerubahanData = ViewBindings.findChildViewById(rootView, id);
      if (DownloadFormPerubahanData == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_judulhalaman;
      TextView tvJudulhalaman = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulhalaman == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes a ClassCastException on this cast.
      return new WebviewDownloadformperubahandataBinding((RelativeLayout) rootView,
          DownloadFormPerubahanData, ibBack, tvJudulhalaman);
    }
    // Only reached through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
