/*
 * Binds the four view fields of FifthStepPendaftaran to views looked up by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType throws an exception naming the
 * field when a view is missing or has the wrong type.
 */
package com.symetor.mobile.pendaftaran.step;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class FifthStepPendaftaran_ViewBinding implements Unbinder {
  private FifthStepPendaftaran target;

  @UiThread
  public FifthStepPendaftaran_ViewBinding(FifthStepPendaftaran target, View source) {
    this.target = target;

    target.wv_captcha = Utils.findRequiredViewAsType(source, R.id.wv_captcha, "field 'wv_captcha'", WebView.class);
    target.refresh_captcha = Utils.findRequiredViewAsType(source, R.id.refresh_captcha, "field 'refresh_captcha'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.et_captcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'et_captcha'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FifthStepPendaftaran target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null
    // after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_captcha = null;
    target.refresh_captcha = null;
    target.loading = null;
    target.et_captcha = null;
  }
}
