/*
 * Holds typed references to a WebView, a back ImageButton and a title TextView found under a
 * RelativeLayout root. It uses the same field set and lookup order as
 * WebviewDownloadformperubahandataBinding but inflates the wv_downloadformperubahandata layout.
 * Each inflate path ends in bind, which verifies the three children one by one and only then calls
 * the private constructor, so a returned instance never carries a null field.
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

public final class WvDownloadformperubahandataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView DownloadFormPerubahanData;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvJudulhalaman;

  private WvDownloadformperubahandataBinding(@NonNull RelativeLayout rootView,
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
  public static WvDownloadformperubahandataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvDownloadformperubahandataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so bind always
    // receives the inflated layout's own root; when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.wv_downloadformperubahandata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvDownloadformperubahandataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // On a miss the break leaves id at the ID just tried, for example R.id.ib_back when the
      // WebView was found but the button was not.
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

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new WvDownloadformperubahandataBinding((RelativeLayout) rootView,
          DownloadFormPerubahanData, ibBack, tvJudulhalaman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
