/*
 * Finds the three views ReferralLoginActivity marks with @BindView, assigns them to its fields,
 * and nulls them again on unbind.
 */
package com.symetor.mobile.referral;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class ReferralLoginActivity_ViewBinding implements Unbinder {
  private ReferralLoginActivity target;

  @UiThread
  public ReferralLoginActivity_ViewBinding(ReferralLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralLoginActivity_ViewBinding(ReferralLoginActivity target, View source) {
    this.target = target;

    target.referral_code = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referral_code'", EditText.class);
    target.btn_proses = Utils.findRequiredViewAsType(source, R.id.btn_proses, "field 'btn_proses'", Button.class);
    target.btn_lewati = Utils.findRequiredViewAsType(source, R.id.btn_lewati, "field 'btn_lewati'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referral_code = null;
    target.btn_proses = null;
    target.btn_lewati = null;
  }
}
