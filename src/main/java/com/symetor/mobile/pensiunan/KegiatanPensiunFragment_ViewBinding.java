/*
 * Binds the two tab buttons of KegiatanPensiunFragment from the fragment's inflated view and nulls
 * them in unbind.
 */
package com.symetor.mobile.pensiunan;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class KegiatanPensiunFragment_ViewBinding implements Unbinder {
  private KegiatanPensiunFragment target;

  /**
   * Unlike the activity bindings, there is no one-argument form; the caller passes the inflated
   * root. Both lookups are required and fail on a missing or mistyped button.
   */
  @UiThread
  public KegiatanPensiunFragment_ViewBinding(KegiatanPensiunFragment target, View source) {
    this.target = target;

    target.btnPensiunan = Utils.findRequiredViewAsType(source, R.id.btnPensiunan, "field 'btnPensiunan'", Button.class);
    target.btnSaya = Utils.findRequiredViewAsType(source, R.id.btnSaya, "field 'btnSaya'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KegiatanPensiunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPensiunan = null;
    target.btnSaya = null;
  }
}
