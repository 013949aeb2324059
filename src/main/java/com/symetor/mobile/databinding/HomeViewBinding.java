/*
 * Binds the home_view layout, whose root is a CoordinatorLayout, to typed fields for a card with a
 * slider, title, date and two clickable views. Both inflate methods build the tree and then call
 * bind. bind searches the descendants of the given root for seven ids in a fixed order and fills a
 * new instance only when all are found. The id variable tracks the current lookup so the failure
 * path can name the missing view.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import ss.com.bannerslider.Slider;

public final class HomeViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same view as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * click and onclick are separate ids with different view types, a LinearLayout and an ImageView.
   * Each must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final CardView homeCardview;

  @NonNull
  public final Slider ivCover;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ImageView onclick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private HomeViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull LinearLayout click,
      @NonNull CardView homeCardview, @NonNull Slider ivCover, @NonNull NestedScrollView mainLayout,
      @NonNull ImageView onclick, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.click = click;
    this.homeCardview = homeCardview;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.onclick = onclick;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so the parent only supplies the root's layout parameters
    // during inflation.
    View root = inflater.inflate(R.layout.home_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all seven ids resolve under rootView. Otherwise it throws
   * NullPointerException naming the first missing id, such as "com.symetor.mobile:id/click".
   */
  @NonNull
  public static HomeViewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that it still holds the failing id after a break from the
    // labeled block.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong class throws ClassCastException rather than
      // the missing-id error.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.home_cardview;
      CardView homeCardview = ViewBindings.findChildViewById(rootView, id);
      if (homeCardview == null) {
        break missingId;
      }

      // iv_cover, main_layout, onclick, tv_date and tv_title are the same resource ids used by the
      // article card binding. Each bind searches only the tree it is given, so the shared ids do
      // not clash.
      id = R.id.iv_cover;
      Slider ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.onclick;
      ImageView onclick = ViewBindings.findChildViewById(rootView, id);
      if (onclick == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast again to fill the typed rootView.
      return new HomeViewBinding((CoordinatorLayout) rootView, activityMain, click, homeCardview,
          ivCover, mainLayout, onclick, tvDate, tvTitle);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
