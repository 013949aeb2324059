/*
 * Links RegisterActivity's annotated view fields to the views in its layout and can release them
 * again. The one-argument constructor uses the window's decor view as the root, so the layout must
 * already be set; the two-argument one searches any given view. Each lookup throws if the id is
 * missing or the view has another type.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_nohp = Utils.findRequiredViewAsType(source, R.id.et_nohp, "field 'et_nohp'", EditText.class);
    target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.btn_lanjut = Utils.findRequiredViewAsType(source, R.id.btn_lanjut, "field 'btn_lanjut'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    target.btn_privacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btn_privacy'", TextView.class);
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException. It then nulls every
   * bound field so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back_nav = null;
    target.et_email = null;
    target.et_nohp = null;
    target.et_password1 = null;
    target.et_password2 = null;
    target.btn_lanjut = null;
    target.btn_back = null;
    target.btn_privacy = null;
  }
}
