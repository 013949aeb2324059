/*
 * Binds the fifth_step_pendaftaran layout: a LinearLayout root holding a MaterialEditText, a
 * ProgressBar, a TextView and a WebView, each reached by id. inflate creates the tree and
 * delegates to bind. bind either returns a binding with all four children plus the root, which is
 * also published as activityMain, or throws a NullPointerException naming the first missing id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FifthStepPendaftaranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final MaterialEditText etCaptcha;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView refreshCaptcha;

  @NonNull
  public final WebView wvCaptcha;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FifthStepPendaftaranBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull MaterialEditText etCaptcha,
      @NonNull ProgressBar loading, @NonNull TextView refreshCaptcha, @NonNull WebView wvCaptcha) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etCaptcha = etCaptcha;
    this.loading = loading;
    this.refreshCaptcha = refreshCaptcha;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FifthStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FifthStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and parent only supplies layout
    // parameters. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fifth_step_pendaftaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FifthStepPendaftaranBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child is searched, so a non-LinearLayout root throws
      // ClassCastException ahead of the missing-view check.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookups run in field order, so when both et_captcha and wv_captcha are absent, only
      // et_captcha is reported.
      id = R.id.et_captcha;
      MaterialEditText etCaptcha = ViewBindings.findChildViewById(rootView, R.id.et_captcha);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh_captcha;
      TextView refreshCaptcha = ViewBindings.findChildViewById(rootView, R.id.refresh_captcha);
      if (refreshCaptcha == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, R.id.wv_captcha);
      if (wvCaptcha == null) {
        break missingId;
      }

      return new FifthStepPendaftaranBinding((LinearLayout) rootView, activityMain, etCaptcha,
          loading, refreshCaptcha, wvCaptcha);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
