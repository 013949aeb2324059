/*
 * Looks up each view that VerificationActivity marks with @BindView, assigns it to the matching
 * field, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, so the activity's content view must already be set. Each lookup
 * uses the required form, which throws if the id is missing or the view has the wrong type.
 */
package com.symetor.mobile.profile.pribadi.verification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;

import pl.kitek.timertextview.TimerTextView;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    target.mTextField = Utils.findRequiredViewAsType(source, R.id.mTextField, "field 'mTextField'", TextView.class);
    target.kirim_lagi = Utils.findRequiredViewAsType(source, R.id.kirim_lagi, "field 'kirim_lagi'", TextView.class);
    target.attempt = Utils.findRequiredViewAsType(source, R.id.attempt, "field 'attempt'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.btn_verifikasi = Utils.findRequiredViewAsType(source, R.id.btn_verifikasi, "field 'btn_verifikasi'", Button.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TimerTextView.class);
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    // A second unbind throws because target was nulled by the first, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextField = null;
    target.kirim_lagi = null;
    target.attempt = null;
    target.et_code = null;
    target.btn_verifikasi = null;
    target.timerText = null;
    target.pinview = null;
  }
}
