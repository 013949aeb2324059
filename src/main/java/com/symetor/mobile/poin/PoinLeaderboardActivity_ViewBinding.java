/*
 * Connects PoinLeaderboardActivity's view fields to the views in its layout, and disconnects them
 * again. The constructors look up each id and assign the view to the matching field, and unbind
 * sets them all back to null.
 */
package com.symetor.mobile.poin;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class PoinLeaderboardActivity_ViewBinding implements Unbinder {
  private PoinLeaderboardActivity target;

  @UiThread
  public PoinLeaderboardActivity_ViewBinding(PoinLeaderboardActivity target) {
    // Searches the window's decor view, which holds the whole content, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoinLeaderboardActivity_ViewBinding(PoinLeaderboardActivity target, View source) {
    this.target = target;

    // Each lookup checks the id and the view type. A missing id or a different type raises an
    // error whose message names the quoted field.
    target.rv_point_leaderboard = Utils.findRequiredViewAsType(source, R.id.rv_point_leaderboard, "field 'rv_point_leaderboard'", RecyclerView.class);
    target.tv_periode = Utils.findRequiredViewAsType(source, R.id.tv_periode, "field 'tv_periode'", TextView.class);
    target.btn_prev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btn_prev'", ImageButton.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", ImageButton.class);
    target.img_profil_ku = Utils.findRequiredViewAsType(source, R.id.img_profil_ku, "field 'img_profil_ku'", ImageView.class);
    target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking_ku, "field 'tv_ranking'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_ku, "field 'tv_name'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company_ku, "field 'tv_company'", TextView.class);
    target.tv_poin = Utils.findRequiredViewAsType(source, R.id.tv_poin_ku, "field 'tv_poin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoinLeaderboardActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so a later use fails with a
    // NullPointerException rather than reaching stale views.
    target.rv_point_leaderboard = null;
    target.tv_periode = null;
    target.btn_prev = null;
    target.btn_next = null;
    target.img_profil_ku = null;
    target.tv_ranking = null;
    target.tv_name = null;
    target.tv_company = null;
    target.tv_poin = null;
  }
}
