/*
 * Fills the view fields of a RegisterVerifikasiActivity, including its Pinview and TimerTextView,
 * and clears them through ButterKnife's Unbinder contract. The constructor resolves nine required
 * views by id and type from a root view, and unbind nulls those nine fields exactly once.
 */
package com.symetor.mobile.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;

import pl.kitek.timertextview.TimerTextView;

public class RegisterVerifikasiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RegisterVerifikasiActivity target;

  @UiThread
  public RegisterVerifikasiActivity_ViewBinding(RegisterVerifikasiActivity target) {
    // Searches from the decor view, so the views are found only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterVerifikasiActivity_ViewBinding(RegisterVerifikasiActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, naming the field from the quoted
    // description.
    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.tv_nohp = Utils.findRequiredViewAsType(source, R.id.tv_nohp, "field 'tv_nohp'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TimerTextView.class);
    target.tv_tidak_menerima = Utils.findRequiredViewAsType(source, R.id.tv_tidak_menerima, "field 'tv_tidak_menerima'", TextView.class);
    target.btn_kirim_ulang = Utils.findRequiredViewAsType(source, R.id.btn_kirim_ulang, "field 'btn_kirim_ulang'", TextView.class);
    target.btn_konfirmasi = Utils.findRequiredViewAsType(source, R.id.btn_konfirmasi, "field 'btn_konfirmasi'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterVerifikasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    target.btn_back_nav = null;
    target.tv_nohp = null;
    target.tv_email = null;
    target.pinview = null;
    target.timerText = null;
    target.tv_tidak_menerima = null;
    target.btn_kirim_ulang = null;
    target.btn_konfirmasi = null;
    target.btn_back = null;
  }
}
