/*
 * Connects PoinRankingActivity's view fields to the views in its layout, and disconnects them
 * again. Construction looks up each id, either in the window's decor view or in a given view, and
 * stores the result in the matching field. unbind nulls every field and refuses to run twice. A
 * view field added to or removed from the activity needs a matching line both in the constructor
 * and in unbind.
 */
package com.symetor.mobile.poin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class PoinRankingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PoinRankingActivity target;

  @UiThread
  public PoinRankingActivity_ViewBinding(PoinRankingActivity target) {
    // Delegates with the decor view, which contains the activity's content, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoinRankingActivity_ViewBinding(PoinRankingActivity target, View source) {
    this.target = target;

    // Each field is looked up by id and checked against the stated view type. A missing id or a
    // different type raises an error whose message names the quoted field.
    target.tv_firstPositionName = Utils.findRequiredViewAsType(source, R.id.firstPositionName, "field 'tv_firstPositionName'", TextView.class);
    target.tv_secondPositionName = Utils.findRequiredViewAsType(source, R.id.secondPositionName, "field 'tv_secondPositionName'", TextView.class);
    target.tv_thirdPositionName = Utils.findRequiredViewAsType(source, R.id.thirdPositionName, "field 'tv_thirdPositionName'", TextView.class);
    target.tv_fourthPositionName = Utils.findRequiredViewAsType(source, R.id.fourthPositionName, "field 'tv_fourthPositionName'", TextView.class);
    target.tv_fifthPositionName = Utils.findRequiredViewAsType(source, R.id.fifthPositionName, "field 'tv_fifthPositionName'", TextView.class);
    target.tv_myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'tv_myName'", TextView.class);
    // The company, points and profile views follow the same order as the names: five positions
    // first, then the user's own entry.
    target.tv_firstPositionCompany = Utils.findRequiredViewAsType(source, R.id.firstPositionCompany, "field 'tv_firstPositionCompany'", TextView.class);
    target.tv_secondPositionCompany = Utils.findRequiredViewAsType(source, R.id.secondPositionCompany, "field 'tv_secondPositionCompany'", TextView.class);
    target.tv_thirdPositionCompany = Utils.findRequiredViewAsType(source, R.id.thirdPositionCompany, "field 'tv_thirdPositionCompany'", TextView.class);
    target.tv_fourthPositionCompany = Utils.findRequiredViewAsType(source, R.id.fourthPositionCompany, "field 'tv_fourthPositionCompany'", TextView.class);
    target.tv_fifthPositionCompany = Utils.findRequiredViewAsType(source, R.id.fifthPositionCompany, "field 'tv_fifthPositionCompany'", TextView.class);
    target.tv_myCompany = Utils.findRequiredViewAsType(source, R.id.myCompany, "field 'tv_myCompany'", TextView.class);
    target.tv_firstPoints = Utils.findRequiredViewAsType(source, R.id.firstPoints, "field 'tv_firstPoints'", TextView.class);
    target.tv_secondPoints = Utils.findRequiredViewAsType(source, R.id.secondPoints, "field 'tv_secondPoints'", TextView.class);
    target.tv_thirdPoints = Utils.findRequiredViewAsType(source, R.id.thirdPoints, "field 'tv_thirdPoints'", TextView.class);
    target.tv_fourthPoints = Utils.findRequiredViewAsType(source, R.id.fourthPoints, "field 'tv_fourthPoints'", TextView.class);
    target.tv_fifthPoints = Utils.findRequiredViewAsType(source, R.id.fifthPoints, "field 'tv_fifthPoints'", TextView.class);
    target.tv_myPoints = Utils.findRequiredViewAsType(source, R.id.myPoints, "field 'tv_myPoints'", TextView.class);
    target.tv_myPositions = Utils.findRequiredViewAsType(source, R.id.myPositions, "field 'tv_myPositions'", TextView.class);
    // The profile ids must be ImageView and main_layout a NestedScrollView in the layout, or a
    // subclass of those types, for the type check to pass.
    target.firstProfile = Utils.findRequiredViewAsType(source, R.id.firstProfile, "field 'firstProfile'", ImageView.class);
    target.secondProfile = Utils.findRequiredViewAsType(source, R.id.secondProfile, "field 'secondProfile'", ImageView.class);
    target.thirdProfile = Utils.findRequiredViewAsType(source, R.id.thirdProfile, "field 'thirdProfile'", ImageView.class);
    target.fourthProfile = Utils.findRequiredViewAsType(source, R.id.fourthProfile, "field 'fourthProfile'", ImageView.class);
    target.fifthProfile = Utils.findRequiredViewAsType(source, R.id.fifthProfile, "field 'fifthProfile'", ImageView.class);
    target.myProfile = Utils.findRequiredViewAsType(source, R.id.myProfile, "field 'myProfile'", ImageView.class);
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoinRankingActivity target = this.target;
    // A second unbind finds target already null and throws instead of reaching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity was read into a local first, so its fields can still be cleared after this
    // reference is dropped.
    this.target = null;

    // Nulling every view field drops the activity's references to its views, so a later use fails
    // with a NullPointerException instead of touching stale views.
    target.tv_firstPositionName = null;
    target.tv_secondPositionName = null;
    target.tv_thirdPositionName = null;
    target.tv_fourthPositionName = null;
    target.tv_fifthPositionName = null;
    target.tv_myName = null;
    target.tv_firstPositionCompany = null;
    target.tv_secondPositionCompany = null;
    target.tv_thirdPositionCompany = null;
    target.tv_fourthPositionCompany = null;
    target.tv_fifthPositionCompany = null;
    target.tv_myCompany = null;
    target.tv_firstPoints = null;
    target.tv_secondPoints = null;
    target.tv_thirdPoints = null;
    target.tv_fourthPoints = null;
    target.tv_fifthPoints = null;
    target.tv_myPoints = null;
    target.tv_myPositions = null;
    target.firstProfile = null;
    target.secondProfile = null;
    target.thirdProfile = null;
    target.fourthProfile = null;
    target.fifthProfile = null;
    target.myProfile = null;
    target.main_layout = null;
  }
}
