/*
 * Binds the activity_voting layout to typed fields: a root ConstraintLayout and nineteen children.
 * These include four option slots, each with a card, an image and a text view, plus question,
 * participant-count, label and button views. Both inflate overloads feed the inflated root into
 * bind, which checks all nineteen ids one after another and throws a NullPointerException naming
 * the first absent one. Instances come only from bind through the private constructor, so callers
 * can use every field without null checks.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityVotingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final Button btnKirim;

  /**
   * cardOption1 to cardOption4, imgOption1 to imgOption4 and tvOption1 to tvOption4 line up by
   * number, one set per option slot. bind requires all four slots.
   */
  @NonNull
  public final CardView cardOption1;

  @NonNull
  public final CardView cardOption2;

  @NonNull
  public final CardView cardOption3;

  @NonNull
  public final CardView cardOption4;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgOption1;

  @NonNull
  public final ImageView imgOption2;

  @NonNull
  public final ImageView imgOption3;

  @NonNull
  public final ImageView imgOption4;

  @NonNull
  public final TextView labelVote;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView tvJumlahParticipans;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Arguments arrive in the same order bind looked them up. The constructor only assigns and adds
   * no checks.
   */
  private ActivityVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackNav, @NonNull Button btnKirim, @NonNull CardView cardOption1,
      @NonNull CardView cardOption2, @NonNull CardView cardOption3, @NonNull CardView cardOption4,
      @NonNull ImageView icon, @NonNull ImageView imgOption1, @NonNull ImageView imgOption2,
      @NonNull ImageView imgOption3, @NonNull ImageView imgOption4, @NonNull TextView labelVote,
      @NonNull LinearLayout lnContent, @NonNull TextView tvJumlahParticipans,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvOption3,
      @NonNull TextView tvOption4, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnBackNav = btnBackNav;
    this.btnKirim = btnKirim;
    this.cardOption1 = cardOption1;
    this.cardOption2 = cardOption2;
    this.cardOption3 = cardOption3;
    this.cardOption4 = cardOption4;
    this.icon = icon;
    this.imgOption1 = imgOption1;
    this.imgOption2 = imgOption2;
    this.imgOption3 = imgOption3;
    this.imgOption4 = imgOption4;
    this.labelVote = labelVote;
    this.lnContent = lnContent;
    this.tvJumlahParticipans = tvJumlahParticipans;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and its layout_ attributes are not applied until
    // the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent. Adding
    // to the parent happens just below.
    View root = inflater.inflate(R.layout.activity_voting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, with the id assigned first so that a break leaves it naming
      // the view that was not found.
      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      // findChildViewById is generic, so the assignment casts to Button. A view with this id that
      // is not a Button throws ClassCastException instead of reaching the null check.
      Button btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.card_option_1;
      CardView cardOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption1 == null) {
        break missingId;
      }

      id = R.id.card_option_2;
      CardView cardOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption2 == null) {
        break missingId;
      }

      id = R.id.card_option_3;
      CardView cardOption3 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption3 == null) {
        break missingId;
      }

      // Example: a voting layout with only three option cards passes cards 1 to 3 and breaks here
      // on card_option_4. It never reaches img_option_1 or the text views, so the error names
      // card_option_4 even if other ids are missing too.
      id = R.id.card_option_4;
      CardView cardOption4 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption4 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_option_1;
      ImageView imgOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption1 == null) {
        break missingId;
      }

      id = R.id.img_option_2;
      ImageView imgOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption2 == null) {
        break missingId;
      }

      id = R.id.img_option_3;
      ImageView imgOption3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption3 == null) {
        break missingId;
      }

      id = R.id.img_option_4;
      ImageView imgOption4 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption4 == null) {
        break missingId;
      }

      id = R.id.label_vote;
      TextView labelVote = ViewBindings.findChildViewById(rootView, id);
      if (labelVote == null) {
        break missingId;
      }

      id = R.id.ln_content;
      // Typed as LinearLayout, so the view with this id must be a LinearLayout for the cast on
      // assignment to succeed.
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.tv_jumlah_participans;
      TextView tvJumlahParticipans = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahParticipans == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option_4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      // Last of the nineteen checks; passing it means every required child was found.
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout here, so any other root class throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityVotingBinding((ConstraintLayout) rootView, btnBackNav, btnKirim,
          cardOption1, cardOption2, cardOption3, cardOption4, icon, imgOption1, imgOption2,
          imgOption3, imgOption4, labelVote, lnContent, tvJumlahParticipans, tvOption1, tvOption2,
          tvOption3, tvOption4, tvQuestion);
    }
    // Reached only through a break. getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
