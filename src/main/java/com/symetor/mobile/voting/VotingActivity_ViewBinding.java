/*
 * Assigns each @BindView field of a VotingActivity from its layout by ID and clears them again on
 * unbind. The constructor fills sixteen fields and unbind nulls the same sixteen, so both lists
 * must change together when a bound field is added or removed.
 */
package com.symetor.mobile.voting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class VotingActivity_ViewBinding implements Unbinder {
  private VotingActivity target;

  @UiThread
  public VotingActivity_ViewBinding(VotingActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VotingActivity_ViewBinding(VotingActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the ID is absent or the view has
    // another type, so a layout mismatch shows up at bind time instead of as a later null.
    target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_jumlah_participans = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_participans, "field 'tv_jumlah_participans'", TextView.class);
    target.card_option_1 = Utils.findRequiredViewAsType(source, R.id.card_option_1, "field 'card_option_1'", CardView.class);
    target.img_option_1 = Utils.findRequiredViewAsType(source, R.id.img_option_1, "field 'img_option_1'", ImageView.class);
    target.tv_option_1 = Utils.findRequiredViewAsType(source, R.id.tv_option_1, "field 'tv_option_1'", TextView.class);
    target.card_option_2 = Utils.findRequiredViewAsType(source, R.id.card_option_2, "field 'card_option_2'", CardView.class);
    target.img_option_2 = Utils.findRequiredViewAsType(source, R.id.img_option_2, "field 'img_option_2'", ImageView.class);
    target.tv_option_2 = Utils.findRequiredViewAsType(source, R.id.tv_option_2, "field 'tv_option_2'", TextView.class);
    target.card_option_3 = Utils.findRequiredViewAsType(source, R.id.card_option_3, "field 'card_option_3'", CardView.class);
    target.img_option_3 = Utils.findRequiredViewAsType(source, R.id.img_option_3, "field 'img_option_3'", ImageView.class);
    target.tv_option_3 = Utils.findRequiredViewAsType(source, R.id.tv_option_3, "field 'tv_option_3'", TextView.class);
    target.card_option_4 = Utils.findRequiredViewAsType(source, R.id.card_option_4, "field 'card_option_4'", CardView.class);
    target.img_option_4 = Utils.findRequiredViewAsType(source, R.id.img_option_4, "field 'img_option_4'", ImageView.class);
    target.tv_option_4 = Utils.findRequiredViewAsType(source, R.id.tv_option_4, "field 'tv_option_4'", TextView.class);
    target.btn_kirim = Utils.findRequiredViewAsType(source, R.id.btn_kirim, "field 'btn_kirim'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VotingActivity target = this.target;
    // A second unbind is rejected; clearing target first marks this binding as used before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's view references, so any use of these fields after unbind meets
    // null.
    target.btn_back_nav = null;
    target.tv_question = null;
    target.tv_jumlah_participans = null;
    target.card_option_1 = null;
    target.img_option_1 = null;
    target.tv_option_1 = null;
    target.card_option_2 = null;
    target.img_option_2 = null;
    target.tv_option_2 = null;
    target.card_option_3 = null;
    target.img_option_3 = null;
    target.tv_option_3 = null;
    target.card_option_4 = null;
    target.img_option_4 = null;
    target.tv_option_4 = null;
    target.btn_kirim = null;
  }
}
