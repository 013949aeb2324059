/*
 * Fills the three view fields of lpMasukanNoHpActivity from a root view and nulls them on unbind.
 * With one argument, the constructor takes the activity window's decor view as the root. A lookup
 * fails when its id is missing or the view is of another type.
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

public class lpMasukanNoHpActivity_ViewBinding implements Unbinder {
  private lpMasukanNoHpActivity target;

  @UiThread
  public lpMasukanNoHpActivity_ViewBinding(lpMasukanNoHpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lpMasukanNoHpActivity_ViewBinding(lpMasukanNoHpActivity target, View source) {
    this.target = target;

    target.et_nohp = Utils.findRequiredViewAsType(source, R.id.et_nohp, "field 'et_nohp'", EditText.class);
    target.btn_kirim = Utils.findRequiredViewAsType(source, R.id.btn_kirim, "field 'btn_kirim'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lpMasukanNoHpActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nohp = null;
    target.btn_kirim = null;
    target.btn_back = null;
  }
}
