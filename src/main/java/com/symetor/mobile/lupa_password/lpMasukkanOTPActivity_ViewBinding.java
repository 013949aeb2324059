/*
 * Assigns seven view fields of lpMasukkanOTPActivity from a root view, including the Pinview and
 * the TimerTextView, and nulls them again on unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup throws when its id is absent or the view has an
 * incompatible type. btn_kirim is typed as TextView here, so a Button in the layout also passes,
 * since Button extends TextView.
 */
package com.symetor.mobile.lupa_password;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;

import pl.kitek.timertextview.TimerTextView;

public class lpMasukkanOTPActivity_ViewBinding implements Unbinder {
  private lpMasukkanOTPActivity target;

  @UiThread
  public lpMasukkanOTPActivity_ViewBinding(lpMasukkanOTPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lpMasukkanOTPActivity_ViewBinding(lpMasukkanOTPActivity target, View source) {
    this.target = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TimerTextView.class);
    target.tv_tidak_menerima = Utils.findRequiredViewAsType(source, R.id.tv_tidak_menerima, "field 'tv_tidak_menerima'", TextView.class);
    target.btn_kirim_ulang = Utils.findRequiredViewAsType(source, R.id.btn_kirim_ulang, "field 'btn_kirim_ulang'", TextView.class);
    target.btn_kirim = Utils.findRequiredViewAsType(source, R.id.btn_kirim, "field 'btn_kirim'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lpMasukkanOTPActivity target = this.target;
    // unbind works only once: target is cleared just below, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.pinview = null;
    target.timerText = null;
    target.tv_tidak_menerima = null;
    target.btn_kirim_ulang = null;
    target.btn_kirim = null;
    target.btn_back = null;
  }
}
