/*
 * Copies view references from an inflated layout into five fields of a GameResultFragment and
 * clears them again. The constructor looks up each view by id and expected type and stores it on
 * the target. unbind nulls those same fields and drops the target, so one binding can be unbound
 * only once.
 */
package com.symetor.mobile.game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class GameResultFragment_ViewBinding implements Unbinder {
  private GameResultFragment target;

  @UiThread
  public GameResultFragment_ViewBinding(GameResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted string names the field in that error.
    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.tv_periode = Utils.findRequiredViewAsType(source, R.id.tv_periode, "field 'tv_periode'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.rv_rangkuman = Utils.findRequiredViewAsType(source, R.id.rv_rangkuman, "field 'rv_rangkuman'", RecyclerView.class);
    target.btn_selesai = Utils.findRequiredViewAsType(source, R.id.btn_selesai, "field 'btn_selesai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameResultFragment target = this.target;
    // The first unbind sets target to null on the next line, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back_nav = null;
    target.tv_periode = null;
    target.tv_score = null;
    target.rv_rangkuman = null;
    target.btn_selesai = null;
  }
}
