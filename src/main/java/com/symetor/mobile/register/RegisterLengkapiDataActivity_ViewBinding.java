/*
 * Fills the view fields of a RegisterLengkapiDataActivity from a root view and clears them again
 * through ButterKnife's Unbinder contract. The constructor looks up nine required views by id and
 * type, and unbind nulls the same nine fields once.
 */
package com.symetor.mobile.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;

public class RegisterLengkapiDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private RegisterLengkapiDataActivity target;

  @UiThread
  public RegisterLengkapiDataActivity_ViewBinding(RegisterLengkapiDataActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterLengkapiDataActivity_ViewBinding(RegisterLengkapiDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.et_perusahaan = Utils.findRequiredViewAsType(source, R.id.et_perusahaan, "field 'et_perusahaan'", EditText.class);
    target.tv_perusahaan = Utils.findRequiredViewAsType(source, R.id.tv_perusahaan, "field 'tv_perusahaan'", TextView.class);
    target.et_npk = Utils.findRequiredViewAsType(source, R.id.et_npk, "field 'et_npk'", EditText.class);
    target.et_tanggal_lahir = Utils.findRequiredViewAsType(source, R.id.et_tanggal_lahir, "field 'et_tanggal_lahir'", EditText.class);
    target.tv_tanggal_lahir = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_lahir, "field 'tv_tanggal_lahir'", TextView.class);
    target.pin_gaji = Utils.findRequiredViewAsType(source, R.id.pin_gaji, "field 'pin_gaji'", Pinview.class);
    target.btn_lanjut = Utils.findRequiredViewAsType(source, R.id.btn_lanjut, "field 'btn_lanjut'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterLengkapiDataActivity target = this.target;
    // A second unbind fails here instead of nulling fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back_nav = null;
    target.et_perusahaan = null;
    target.tv_perusahaan = null;
    target.et_npk = null;
    target.et_tanggal_lahir = null;
    target.tv_tanggal_lahir = null;
    target.pin_gaji = null;
    target.btn_lanjut = null;
    target.btn_back = null;
  }
}
