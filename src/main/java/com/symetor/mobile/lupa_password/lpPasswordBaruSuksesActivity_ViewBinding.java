/*
 * Binds the single back-to-login view of lpPasswordBaruSuksesActivity and sets it to null on
 * unbind.
 */
package com.symetor.mobile.lupa_password;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class lpPasswordBaruSuksesActivity_ViewBinding implements Unbinder {
  private lpPasswordBaruSuksesActivity target;

  @UiThread
  public lpPasswordBaruSuksesActivity_ViewBinding(lpPasswordBaruSuksesActivity target) {
    // Uses the decor view as root, which requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lpPasswordBaruSuksesActivity_ViewBinding(lpPasswordBaruSuksesActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a TextView.
    target.btn_back_to_login = Utils.findRequiredViewAsType(source, R.id.btn_back_to_login, "field 'btn_back_to_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lpPasswordBaruSuksesActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back_to_login = null;
  }
}
