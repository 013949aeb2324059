/*
 * Fills the three view fields of lpMasukanEmailActivity from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root. Each
 * lookup fails if the id is absent or the view has a different type.
 */
package com.symetor.mobile.lupa_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class lpMasukanEmailActivity_ViewBinding implements Unbinder {
  private lpMasukanEmailActivity target;

  @UiThread
  public lpMasukanEmailActivity_ViewBinding(lpMasukanEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lpMasukanEmailActivity_ViewBinding(lpMasukanEmailActivity target, View source) {
    this.target = target;

    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.btn_kirim = Utils.findRequiredViewAsType(source, R.id.btn_kirim, "field 'btn_kirim'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lpMasukanEmailActivity target = this.target;
    // target is nulled just below, so this check makes a repeated unbind fail instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_email = null;
    target.btn_kirim = null;
    target.btn_back = null;
  }
}
