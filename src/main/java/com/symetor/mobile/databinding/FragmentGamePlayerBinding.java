/*
 * Binds the fragment_game_player layout, a ConstraintLayout root holding four Buttons, an
 * ImageButton, five TextViews, two LinearLayouts and a ProgressBar, to public typed fields. Either
 * inflate overload builds the tree and passes its root to bind, which looks the thirteen children
 * up in a fixed order and throws on the first one absent. The private constructor is reached only
 * after every lookup succeeds, so no field of a returned binding is null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentGamePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button OptionA;

  @NonNull
  public final Button OptionB;

  @NonNull
  public final Button OptionC;

  @NonNull
  public final Button OptionD;

  /**
   * A TextView rather than a Button, so only TextView methods are reachable through this field;
   * btnNext below is typed the same way.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNosoal;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Fourteen parameters are taken by position. The four Buttons, the five TextViews and the two
   * LinearLayouts each share a type, so reordering arguments at the call in bind still compiles
   * but stores the wrong view in a field.
   */
  private FragmentGamePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button OptionA,
      @NonNull Button OptionB, @NonNull Button OptionC, @NonNull Button OptionD,
      @NonNull TextView btnBack, @NonNull ImageButton btnBackNav, @NonNull TextView btnNext,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnContent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNosoal, @NonNull TextView tvPeriode,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.OptionA = OptionA;
    this.OptionB = OptionB;
    this.OptionC = OptionC;
    this.OptionD = OptionD;
    this.btnBack = btnBack;
    this.btnBackNav = btnBackNav;
    this.btnNext = btnNext;
    this.lnBottom = lnBottom;
    this.lnContent = lnContent;
    this.progressBar = progressBar;
    this.tvNosoal = tvNosoal;
    this.tvPeriode = tvPeriode;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root rather than parent. addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamePlayerBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both Option_A and tv_question are absent, only
      // Option_A is named in the exception.
      id = R.id.Option_A;
      Button OptionA = ViewBindings.findChildViewById(rootView, id);
      if (OptionA == null) {
        break missingId;
      }

      id = R.id.Option_B;
      Button OptionB = ViewBindings.findChildViewById(rootView, id);
      if (OptionB == null) {
        break missingId;
      }

      id = R.id.Option_C;
      Button OptionC = ViewBindings.findChildViewById(rootView, id);
      if (OptionC == null) {
        break missingId;
      }

      id = R.id.Option_D;
      Button OptionD = ViewBindings.findChildViewById(rootView, id);
      if (OptionD == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // The found view is cast to TextView on assignment. A view of an unrelated type under
      // btn_back throws ClassCastException here, while a Button passes because it extends
      // TextView.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_nosoal;
      TextView tvNosoal = ViewBindings.findChildViewById(rootView, id);
      if (tvNosoal == null) {
        break missingId;
      }

      id = R.id.tv_periode;
      TextView tvPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, and the argument order must keep matching the
      // constructor's parameter list.
      return new FragmentGamePlayerBinding((ConstraintLayout) rootView, OptionA, OptionB, OptionC,
          OptionD, btnBack, btnBackNav, btnNext, lnBottom, lnContent, progressBar, tvNosoal,
          tvPeriode, tvQuestion);
    }
    // With tv_periode absent, id is R.id.tv_periode at the break and the message ends with
    // package:id/tv_periode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
