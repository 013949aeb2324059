/*
 * Holds typed references to the views with ids in the ranking layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the tree from
 * R.layout.activity_ranking and hands it to bind. bind finds each child by id, stops at the first
 * one that is absent and throws, and otherwise passes them all to the private constructor. The
 * root must be a CoordinatorLayout, and it is stored twice: as the private root returned by
 * getRoot and as the public activityMain field. All fields are final, so a binding reflects the
 * one tree it was built from.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

/**
 * Twenty-six public view fields plus the root: each rank from first to fifth has a name, a company
 * and a points TextView, and four further my* TextViews sit alongside the buttons, scroll view,
 * card and two header texts.
 */
public final class ActivityRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; it is the same object as
   * activityMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  /**
   * Fields and constructor parameters run in alphabetical order, not rank order, so fifth comes
   * before first; keep that in mind when matching the constructor call in bind.
   */
  @NonNull
  public final TextView fifthPoints;

  @NonNull
  public final TextView fifthPositionCompany;

  @NonNull
  public final TextView fifthPositionName;

  @NonNull
  public final TextView firstPoints;

  @NonNull
  public final TextView firstPositionCompany;

  @NonNull
  public final TextView firstPositionName;

  @NonNull
  public final TextView fourthPoints;

  @NonNull
  public final TextView fourthPositionCompany;

  @NonNull
  public final TextView fourthPositionName;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView myCompany;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final TextView myPositions;

  @NonNull
  public final CardView promosiCardview;

  @NonNull
  public final TextView secondPoints;

  @NonNull
  public final TextView secondPositionCompany;

  @NonNull
  public final TextView secondPositionName;

  @NonNull
  public final TextView thirdPoints;

  @NonNull
  public final TextView thirdPositionCompany;

  @NonNull
  public final TextView thirdPositionName;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and most share the TextView type, so reordering them here or in the
   * call from bind still compiles but puts a view in the wrong field. Only bind calls this, after
   * every lookup has succeeded.
   */
  private ActivityRankingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrev, @NonNull TextView fifthPoints,
      @NonNull TextView fifthPositionCompany, @NonNull TextView fifthPositionName,
      @NonNull TextView firstPoints, @NonNull TextView firstPositionCompany,
      @NonNull TextView firstPositionName, @NonNull TextView fourthPoints,
      @NonNull TextView fourthPositionCompany, @NonNull TextView fourthPositionName,
      @NonNull NestedScrollView mainLayout, @NonNull TextView myCompany, @NonNull TextView myName,
      @NonNull TextView myPoints, @NonNull TextView myPositions, @NonNull CardView promosiCardview,
      @NonNull TextView secondPoints, @NonNull TextView secondPositionCompany,
      @NonNull TextView secondPositionName, @NonNull TextView thirdPoints,
      @NonNull TextView thirdPositionCompany, @NonNull TextView thirdPositionName,
      @NonNull TextView tvPeriode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.fifthPoints = fifthPoints;
    this.fifthPositionCompany = fifthPositionCompany;
    this.fifthPositionName = fifthPositionName;
    this.firstPoints = firstPoints;
    this.firstPositionCompany = firstPositionCompany;
    this.firstPositionName = firstPositionName;
    this.fourthPoints = fourthPoints;
    this.fourthPositionCompany = fourthPositionCompany;
    this.fourthPositionName = fourthPositionName;
    this.mainLayout = mainLayout;
    this.myCompany = myCompany;
    this.myName = myName;
    this.myPoints = myPoints;
    this.myPositions = myPositions;
    this.promosiCardview = promosiCardview;
    this.secondPoints = secondPoints;
    this.secondPositionCompany = secondPositionCompany;
    this.secondPositionName = secondPositionName;
    this.thirdPoints = thirdPoints;
    this.thirdPositionCompany = thirdPositionCompany;
    this.thirdPositionName = thirdPositionName;
    this.tvPeriode = tvPeriode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching
    // separately below keeps the returned view as the inflated root rather than the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout, and NullPointerException
   * naming the first absent id otherwise.
   */
  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the activityMain view. This cast runs before any lookup, so a wrong
      // root type fails before any missing child could be reported.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      // Lookups run in field order and id keeps the last id tried, so only the first absent view
      // is reported: if btn_next is found and btn_prev is not, id still holds R.id.btn_prev when
      // the break fires.
      id = R.id.btn_next;
      // findChildViewById searches the views beneath the root, not the root itself, and returns
      // null when nothing matches.
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.fifthPoints;
      TextView fifthPoints = ViewBindings.findChildViewById(rootView, id);
      if (fifthPoints == null) {
        break missingId;
      }

      id = R.id.fifthPositionCompany;
      TextView fifthPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (fifthPositionCompany == null) {
        break missingId;
      }

      id = R.id.fifthPositionName;
      TextView fifthPositionName = ViewBindings.findChildViewById(rootView, id);
      if (fifthPositionName == null) {
        break missingId;
      }

      id = R.id.firstPoints;
      TextView firstPoints = ViewBindings.findChildViewById(rootView, id);
      if (firstPoints == null) {
        break missingId;
      }

      id = R.id.firstPositionCompany;
      TextView firstPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (firstPositionCompany == null) {
        break missingId;
      }

      id = R.id.firstPositionName;
      TextView firstPositionName = ViewBindings.findChildViewById(rootView, id);
      if (firstPositionName == null) {
        break missingId;
      }

      id = R.id.fourthPoints;
      TextView fourthPoints = ViewBindings.findChildViewById(rootView, id);
      if (fourthPoints == null) {
        break missingId;
      }

      id = R.id.fourthPositionCompany;
      TextView fourthPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (fourthPositionCompany == null) {
        break missingId;
      }

      id = R.id.fourthPositionName;
      TextView fourthPositionName = ViewBindings.findChildViewById(rootView, id);
      if (fourthPositionName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.myCompany;
      TextView myCompany = ViewBindings.findChildViewById(rootView, id);
      if (myCompany == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.myPoints;
      TextView myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.myPositions;
      TextView myPositions = ViewBindings.findChildViewById(rootView, id);
      if (myPositions == null) {
        break missingId;
      }

      id = R.id.promosi_cardview;
      CardView promosiCardview = ViewBindings.findChildViewById(rootView, id);
      if (promosiCardview == null) {
        break missingId;
      }

      id = R.id.secondPoints;
      TextView secondPoints = ViewBindings.findChildViewById(rootView, id);
      if (secondPoints == null) {
        break missingId;
      }

      id = R.id.secondPositionCompany;
      TextView secondPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (secondPositionCompany == null) {
        break missingId;
      }

      id = R.id.secondPositionName;
      TextView secondPositionName = ViewBindings.findChildViewById(rootView, id);
      if (secondPositionName == null) {
        break missingId;
      }

      id = R.id.thirdPoints;
      TextView thirdPoints = ViewBindings.findChildViewById(rootView, id);
      if (thirdPoints == null) {
        break missingId;
      }

      id = R.id.thirdPositionCompany;
      TextView thirdPositionCompany = ViewBindings.findChildViewById(rootView, id);
      if (thirdPositionCompany == null) {
        break missingId;
      }

      id = R.id.thirdPositionName;
      TextView thirdPositionName = ViewBindings.findChildViewById(rootView, id);
      if (thirdPositionName == null) {
        break missingId;
      }

      id = R.id.tv_periode;
      TextView tvPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; rootView is passed both as the root
      // and, through the earlier cast, as activityMain.
      return new ActivityRankingBinding((CoordinatorLayout) rootView, activityMain, btnNext,
          btnPrev, fifthPoints, fifthPositionCompany, fifthPositionName, firstPoints,
          firstPositionCompany, firstPositionName, fourthPoints, fourthPositionCompany,
          fourthPositionName, mainLayout, myCompany, myName, myPoints, myPositions, promosiCardview,
          secondPoints, secondPositionCompany, secondPositionName, thirdPoints,
          thirdPositionCompany, thirdPositionName, tvPeriode, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message ends in
    // something like id/btn_prev rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
