/*
 * Sets the five @BindView fields of PecahKendiActivity from a root view and clears them again on
 * unbind. The one-argument constructor uses the activity's decor view as that root, and the
 * two-argument one does the lookups.
 */
package com.symetor.mobile.pecah_kendi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class PecahKendiActivity_ViewBinding implements Unbinder {
  private PecahKendiActivity target;

  @UiThread
  public PecahKendiActivity_ViewBinding(PecahKendiActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PecahKendiActivity_ViewBinding(PecahKendiActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.tv_poin_total = Utils.findRequiredViewAsType(source, R.id.tv_poin_total, "field 'tv_poin_total'", TextView.class);
    target.tv_poin = Utils.findRequiredViewAsType(source, R.id.tv_poin, "field 'tv_poin'", TextView.class);
    target.tv_kendi_total = Utils.findRequiredViewAsType(source, R.id.tv_kendi_total, "field 'tv_kendi_total'", TextView.class);
    target.btn_leaderboard = Utils.findRequiredViewAsType(source, R.id.btn_leaderboard, "field 'btn_leaderboard'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PecahKendiActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back_nav = null;
    target.tv_poin_total = null;
    target.tv_poin = null;
    target.tv_kendi_total = null;
    target.btn_leaderboard = null;
  }
}
