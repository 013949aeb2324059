/*
 * Connects GamePlayerFragment's eleven annotated view fields (navigation, question text, four
 * option buttons, back and next, progress bar) to views in the inflated layout, and clears them on
 * unbind.
 */
package com.symetor.mobile.game;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class GamePlayerFragment_ViewBinding implements Unbinder {
  private GamePlayerFragment target;

  @UiThread
  public GamePlayerFragment_ViewBinding(GamePlayerFragment target, View source) {
    this.target = target;

    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.tv_periode = Utils.findRequiredViewAsType(source, R.id.tv_periode, "field 'tv_periode'", TextView.class);
    target.tv_nosoal = Utils.findRequiredViewAsType(source, R.id.tv_nosoal, "field 'tv_nosoal'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    // These four buttons are later placed into optionButtons in this order, and that order sets
    // the answer index and letter.
    target.Option_A = Utils.findRequiredViewAsType(source, R.id.Option_A, "field 'Option_A'", Button.class);
    target.Option_B = Utils.findRequiredViewAsType(source, R.id.Option_B, "field 'Option_B'", Button.class);
    target.Option_C = Utils.findRequiredViewAsType(source, R.id.Option_C, "field 'Option_C'", Button.class);
    target.Option_D = Utils.findRequiredViewAsType(source, R.id.Option_D, "field 'Option_D'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePlayerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the fragment no longer holds the old view tree after
    // unbinding.
    target.btn_back_nav = null;
    target.tv_periode = null;
    target.tv_nosoal = null;
    target.tv_question = null;
    target.Option_A = null;
    target.Option_B = null;
    target.Option_C = null;
    target.Option_D = null;
    target.btn_back = null;
    target.btn_next = null;
    target.progressBar = null;
  }
}
