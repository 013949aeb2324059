/*
 * Connects a KilasFragment to three card views found under a given root view, and later releases
 * them. The constructor looks up each card by id and fails if it is missing or is not a CardView.
 * unbind clears the fields and can run only once.
 */
package com.symetor.mobile.kilas_balik;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class KilasFragment_ViewBinding implements Unbinder {
  private KilasFragment target;

  @UiThread
  public KilasFragment_ViewBinding(KilasFragment target, View source) {
    this.target = target;

    target.mp_card = Utils.findRequiredViewAsType(source, R.id.mp_card, "field 'mp_card'", CardView.class);
    target.usage_card = Utils.findRequiredViewAsType(source, R.id.usage_card, "field 'usage_card'", CardView.class);
    target.poin_card = Utils.findRequiredViewAsType(source, R.id.poin_card, "field 'poin_card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KilasFragment target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mp_card = null;
    target.usage_card = null;
    target.poin_card = null;
  }
}
