/*
 * Copies references to twenty-three views of a RankingActivity layout into the activity's fields,
 * and clears them again. One constructor takes the window's decor view as the search root, and the
 * other searches any given view. Each lookup checks the id and the type. unbind nulls the same
 * fields and drops the target, so a binding can be unbound only once.
 */
package com.symetor.mobile.game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the expected class. The cast also accepts subclasses of that
    // class.
    target.tv_firstPositionName = Utils.findRequiredViewAsType(source, R.id.firstPositionName, "field 'tv_firstPositionName'", TextView.class);
    target.tv_secondPositionName = Utils.findRequiredViewAsType(source, R.id.secondPositionName, "field 'tv_secondPositionName'", TextView.class);
    target.tv_thirdPositionName = Utils.findRequiredViewAsType(source, R.id.thirdPositionName, "field 'tv_thirdPositionName'", TextView.class);
    target.tv_fourthPositionName = Utils.findRequiredViewAsType(source, R.id.fourthPositionName, "field 'tv_fourthPositionName'", TextView.class);
    target.tv_fifthPositionName = Utils.findRequiredViewAsType(source, R.id.fifthPositionName, "field 'tv_fifthPositionName'", TextView.class);
    target.tv_myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'tv_myName'", TextView.class);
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
    // tv_title and tv_myPositions come after the ranking rows. The order of lookups only decides
    // which missing view is reported first.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_myPositions = Utils.findRequiredViewAsType(source, R.id.myPositions, "field 'tv_myPositions'", TextView.class);
    target.tv_periode = Utils.findRequiredViewAsType(source, R.id.tv_periode, "field 'tv_periode'", TextView.class);
    // The two navigation buttons are bound as ImageButton, unlike the text fields above, to match
    // the types RankingActivity declares.
    target.btn_prev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btn_prev'", ImageButton.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // The first unbind sets target to null on the next line, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in RankingActivity that reaches these fields gets null. For example, a
    // ranking response arriving after unbind would meet null views when it writes its text.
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
    target.tv_title = null;
    target.tv_myPositions = null;
    target.tv_periode = null;
    target.btn_prev = null;
    target.btn_next = null;
  }
}
