/*
 * Connects GameFragment's four annotated view fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.symetor.mobile.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  @UiThread
  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
    target.start_cardview = Utils.findRequiredViewAsType(source, R.id.start_cardview, "field 'start_cardview'", CardView.class);
    target.ranking_cardview = Utils.findRequiredViewAsType(source, R.id.ranking_cardview, "field 'ranking_cardview'", CardView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    // Unbinding twice is rejected, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_text = null;
    target.start_cardview = null;
    target.ranking_cardview = null;
    target.background = null;
  }
}
