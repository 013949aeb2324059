/*
 * Binds the poin_ranking layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by ID and passes all of them to the private
 * constructor. The root must be a CoordinatorLayout, and it is stored twice: as the private
 * rootView returned by getRoot and as the public activityMain field. Twenty-six child views are
 * looked up in a fixed order: five groups named first to fifth with four views each, a five-view
 * group prefixed my, and mainLayout. The first one not found stops binding with an exception
 * naming its ID, and instances hold only view references and no other state.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; every field is final and
 * set once in the constructor.
 */
public final class PoinRankingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private so callers reach it through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view once and passes that one reference
   * for both fields.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * The first-to-fifth groups each hold a Points, PositionCompany and PositionName TextView plus a
   * CircleImageView Profile. Each view is found by an ID spelled exactly like its field name.
   */
  @NonNull
  public final TextView fifthPoints;

  @NonNull
  public final TextView fifthPositionCompany;

  @NonNull
  public final TextView fifthPositionName;

  @NonNull
  public final CircleImageView fifthProfile;

  @NonNull
  public final TextView firstPoints;

  @NonNull
  public final TextView firstPositionCompany;

  @NonNull
  public final TextView firstPositionName;

  @NonNull
  public final CircleImageView firstProfile;

  @NonNull
  public final TextView fourthPoints;

  @NonNull
  public final TextView fourthPositionCompany;

  @NonNull
  public final TextView fourthPositionName;

  @NonNull
  public final CircleImageView fourthProfile;

  /**
   * Unlike its neighbours, this field is looked up by R.id.main_layout, so renaming the field and
   * renaming the ID are separate changes.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  /**
   * The my group has five views, including myPositions, which is one more TextView than each
   * numbered group has.
   */
  @NonNull
  public final TextView myCompany;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final TextView myPositions;

  @NonNull
  public final CircleImageView myProfile;

  @NonNull
  public final TextView secondPoints;

  @NonNull
  public final TextView secondPositionCompany;

  @NonNull
  public final TextView secondPositionName;

  @NonNull
  public final CircleImageView secondProfile;

  @NonNull
  public final TextView thirdPoints;

  @NonNull
  public final TextView thirdPositionCompany;

  @NonNull
  public final TextView thirdPositionName;

  @NonNull
  public final CircleImageView thirdProfile;

  /**
   * Private, so every instance comes through bind, which guarantees that no argument is null. Many
   * parameters share the TextView type, so a swapped argument in bind's call would still compile
   * and silently bind the wrong view.
   */
  private PoinRankingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull TextView fifthPoints,
      @NonNull TextView fifthPositionCompany, @NonNull TextView fifthPositionName,
      @NonNull CircleImageView fifthProfile, @NonNull TextView firstPoints,
      @NonNull TextView firstPositionCompany, @NonNull TextView firstPositionName,
      @NonNull CircleImageView firstProfile, @NonNull TextView fourthPoints,
      @NonNull TextView fourthPositionCompany, @NonNull TextView fourthPositionName,
      @NonNull CircleImageView fourthProfile, @NonNull NestedScrollView mainLayout,
      @NonNull TextView myCompany, @NonNull TextView myName, @NonNull TextView myPoints,
      @NonNull TextView myPositions, @NonNull CircleImageView myProfile,
      @NonNull TextView secondPoints, @NonNull TextView secondPositionCompany,
      @NonNull TextView secondPositionName, @NonNull CircleImageView secondProfile,
      @NonNull TextView thirdPoints, @NonNull TextView thirdPositionCompany,
      @NonNull TextView thirdPositionName, @NonNull CircleImageView thirdProfile) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.fifthPoints = fifthPoints;
    this.fifthPositionCompany = fifthPositionCompany;
    this.fifthPositionName = fifthPositionName;
    this.fifthProfile = fifthProfile;
    this.firstPoints = firstPoints;
    this.firstPositionCompany = firstPositionCompany;
    this.firstPositionName = firstPositionName;
    this.firstProfile = firstProfile;
    this.fourthPoints = fourthPoints;
    this.fourthPositionCompany = fourthPositionCompany;
    this.fourthPositionName = fourthPositionName;
    this.fourthProfile = fourthProfile;
    this.mainLayout = mainLayout;
    this.myCompany = myCompany;
    this.myName = myName;
    this.myPoints = myPoints;
    this.myPositions = myPositions;
    this.myProfile = myProfile;
    this.secondPoints = secondPoints;
    this.secondPositionCompany = secondPositionCompany;
    this.secondPositionName = secondPositionName;
    this.secondProfile = secondProfile;
    this.thirdPoints = thirdPoints;
    this.thirdPositionCompany = thirdPositionCompany;
    this.thirdPositionName = thirdPositionName;
    this.thirdProfile = thirdProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * caller must attach the root itself.
   */
  @NonNull
  public static PoinRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root's layout_ attributes become
   * LayoutParams for that parent. It then adds the root only when asked, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static PoinRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poin_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CoordinatorLayout and NullPointerException if
   * any required child is absent; it never returns null.
   */
  @NonNull
  public static PoinRankingBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a wrong root type fails before any child ID is
    // checked.
    CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

    // Each lookup stores its ID so that the exception below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found. Lookups run in field order, so only the first
    // missing view is reported. For example, if fifthPoints is found but fifthPositionCompany is
    // not, the message names fifthPositionCompany and the remaining twenty-four IDs are never
    // checked.
    missingId: {
      id = R.id.fifthPoints;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID. A view of another class with this ID fails with ClassCastException on assignment to
      // the typed variable.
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

      id = R.id.fifthProfile;
      CircleImageView fifthProfile = ViewBindings.findChildViewById(rootView, id);
      if (fifthProfile == null) {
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

      id = R.id.firstProfile;
      CircleImageView firstProfile = ViewBindings.findChildViewById(rootView, id);
      if (firstProfile == null) {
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

      id = R.id.fourthProfile;
      CircleImageView fourthProfile = ViewBindings.findChildViewById(rootView, id);
      if (fourthProfile == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Uses the same ID name as PromosiViewBinding, but the search is confined to this root's
      // subtree, so the two layouts do not clash.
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

      id = R.id.myProfile;
      CircleImageView myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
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

      id = R.id.secondProfile;
      CircleImageView secondProfile = ViewBindings.findChildViewById(rootView, id);
      if (secondProfile == null) {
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

      id = R.id.thirdProfile;
      CircleImageView thirdProfile = ViewBindings.findChildViewById(rootView, id);
      if (thirdProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Casting rootView again here cannot
      // fail, because the same cast already passed at the start.
      return new PoinRankingBinding((CoordinatorLayout) rootView, activityMain, fifthPoints,
          fifthPositionCompany, fifthPositionName, fifthProfile, firstPoints, firstPositionCompany,
          firstPositionName, firstProfile, fourthPoints, fourthPositionCompany, fourthPositionName,
          fourthProfile, mainLayout, myCompany, myName, myPoints, myPositions, myProfile,
          secondPoints, secondPositionCompany, secondPositionName, secondProfile, thirdPoints,
          thirdPositionCompany, thirdPositionName, thirdProfile);
    }
    // getResourceName turns the numeric ID into a package:id/name string, for example
    // <package>:id/myPoints when myPoints was the first missing view. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException, with its message, for any layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
