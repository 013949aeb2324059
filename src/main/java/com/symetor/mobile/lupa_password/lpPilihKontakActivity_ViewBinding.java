/*
 * Binds the back button and two cards of lpPilihKontakActivity to their layout views, and releases
 * them on unbind.
 */
package com.symetor.mobile.lupa_password;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class lpPilihKontakActivity_ViewBinding implements Unbinder {
  private lpPilihKontakActivity target;

  @UiThread
  public lpPilihKontakActivity_ViewBinding(lpPilihKontakActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public lpPilihKontakActivity_ViewBinding(lpPilihKontakActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // requested class, for example if card_via_sms were not a CardView.
    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.card_via_sms = Utils.findRequiredViewAsType(source, R.id.card_via_sms, "field 'card_via_sms'", CardView.class);
    target.card_via_email = Utils.findRequiredViewAsType(source, R.id.card_via_email, "field 'card_via_email'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lpPilihKontakActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.btn_back_nav = null;
    target.card_via_sms = null;
    target.card_via_email = null;
  }
}
