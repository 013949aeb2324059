/*
 * Connects the four ButterKnife-annotated fields of lpPasswordBaruActivity to views in its layout,
 * and clears them again on unbind.
 */
package com.symetor.mobile.lupa_password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class lpPasswordBaruActivity_ViewBinding implements Unbinder {
  private lpPasswordBaruActivity target;

  @UiThread
  public lpPasswordBaruActivity_ViewBinding(lpPasswordBaruActivity target) {
    // Without an explicit root, the search starts from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lpPasswordBaruActivity_ViewBinding(lpPasswordBaruActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the given text, if
    // the id is absent or the view has another type.
    target.et_password1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'et_password1'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.btn_simpan = Utils.findRequiredViewAsType(source, R.id.btn_simpan, "field 'btn_simpan'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lpPasswordBaruActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password1 = null;
    target.et_password2 = null;
    target.btn_simpan = null;
    target.btn_back = null;
  }
}
