/*
 * Exposes the views of the first_question layout, which holds four Buttons, a ProgressBar, a
 * nested LinearLayout, an ActionProcessButton and a TextView. Its LinearLayout root also appears
 * as activityMain. inflate builds the tree and passes the root to bind. bind resolves the eight
 * children by id and returns a binding, or throws a NullPointerException naming the first id that
 * is absent.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class FirstQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button OptionA;

  @NonNull
  public final Button OptionB;

  @NonNull
  public final Button OptionC;

  @NonNull
  public final Button OptionD;

  /**
   * Refers to the root itself, not to a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ActionProcessButton tryAgain;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private FirstQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button OptionA,
      @NonNull Button OptionB, @NonNull Button OptionC, @NonNull Button OptionD,
      @NonNull LinearLayout activityMain, @NonNull ProgressBar loading,
      @NonNull LinearLayout noInternetLayout, @NonNull ActionProcessButton tryAgain,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.OptionA = OptionA;
    this.OptionB = OptionB;
    this.OptionC = OptionC;
    this.OptionD = OptionD;
    this.activityMain = activityMain;
    this.loading = loading;
    this.noInternetLayout = noInternetLayout;
    this.tryAgain = tryAgain;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only on request; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.first_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstQuestionBinding bind(@NonNull View rootView) {
    // Holds the id under search so the error path can name it after a break.
    int id;
    missingId: {
      // The four option buttons are checked first, so if Option_A and Option_C are both missing,
      // the error names Option_A.
      id = R.id.Option_A;
      Button OptionA = ViewBindings.findChildViewById(rootView, R.id.Option_A);
      if (OptionA == null) {
        break missingId;
      }

      id = R.id.Option_B;
      Button OptionB = ViewBindings.findChildViewById(rootView, R.id.Option_B);
      if (OptionB == null) {
        break missingId;
      }

      id = R.id.Option_C;
      Button OptionC = ViewBindings.findChildViewById(rootView, R.id.Option_C);
      if (OptionC == null) {
        break missingId;
      }

      id = R.id.Option_D;
      Button OptionD = ViewBindings.findChildViewById(rootView, R.id.Option_D);
      if (OptionD == null) {
        break missingId;
      }

      // Here the root cast sits between the lookups. With all four options present but a root that
      // is not a LinearLayout, ClassCastException is raised at this point, before loading and the
      // later views are searched.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView,
          R.id.no_internet_layout);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.try_again;
      // The view under try_again must be an ActionProcessButton; any other type fails with
      // ClassCastException at this assignment.
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, R.id.try_again);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_question);
      if (tvQuestion == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters, because several share a type and a
      // swap would still compile.
      return new FirstQuestionBinding((LinearLayout) rootView, OptionA, OptionB, OptionC, OptionD,
          activityMain, loading, noInternetLayout, tryAgain, tvQuestion);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
