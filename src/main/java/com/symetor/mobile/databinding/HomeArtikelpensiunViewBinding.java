/*
 * Binds the article card layout home_artikelpensiun_view to typed fields whose root is a
 * CoordinatorLayout. The inflate methods create the tree from that resource and then hand it to
 * bind. bind resolves six child ids in order, returns a new binding when all are present, and
 * otherwise throws using the id it last searched for.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import ss.com.bannerslider.Slider;

public final class HomeArtikelpensiunViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView. bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final RelativeLayout artikelpensiunCardview;

  /**
   * A Slider from the bannerslider library, found through the iv_cover id, and not a plain
   * ImageView.
   */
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

  private HomeArtikelpensiunViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull RelativeLayout artikelpensiunCardview,
      @NonNull Slider ivCover, @NonNull NestedScrollView mainLayout, @NonNull ImageView onclick,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.artikelpensiunCardview = artikelpensiunCardview;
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
  public static HomeArtikelpensiunViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArtikelpensiunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; because false is passed, attaching happens
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.home_artikelpensiun_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArtikelpensiunViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still identifies which view was
    // missing.
    int id;
    missingId: {
      // Throws ClassCastException at once if the tree's root is not a CoordinatorLayout, before
      // any id is checked.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;
      id = R.id.artikelpensiun_cardview;
      RelativeLayout artikelpensiunCardview = ViewBindings.findChildViewById(rootView, id);
      if (artikelpensiunCardview == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed, in the order artikelpensiun_cardview,
      // iv_cover, main_layout, onclick, tv_date, tv_title.
      return new HomeArtikelpensiunViewBinding((CoordinatorLayout) rootView, activityMain,
          artikelpensiunCardview, ivCover, mainLayout, onclick, tvDate, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
