/*
 * Gives typed access to the views of the fasilitas_home_view layout, whose root is a
 * CoordinatorLayout that is also exposed as activityMain. inflate builds the tree and passes its
 * root to bind. bind resolves nine children by id, in field order. It then either constructs the
 * binding or throws a NullPointerException that names the first id it could not find. Instances
 * share no state, and once bind returns, every public field is non-null.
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

public final class FasilitasHomeViewBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as activityMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a separate child: bind takes it from the root itself, with no id lookup, so it can never
   * be the cause of a missing-view error.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * bind checks only that some view carries this id. A view of another type under the id fails
   * with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final Slider cover;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final RelativeLayout kegiatanPensiunCardview;

  @NonNull
  public final ImageView like;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ImageView onclick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  private FasilitasHomeViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull Slider cover, @NonNull ImageView dislike,
      @NonNull RelativeLayout kegiatanPensiunCardview, @NonNull ImageView like,
      @NonNull NestedScrollView mainLayout, @NonNull ImageView onclick, @NonNull TextView tvDate,
      @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.cover = cover;
    this.dislike = dislike;
    this.kegiatanPensiunCardview = kegiatanPensiunCardview;
    this.like = like;
    this.mainLayout = mainLayout;
    this.onclick = onclick;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FasilitasHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FasilitasHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned, then attaches manually.
    // The caller must supply a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fasilitas_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FasilitasHomeViewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error path after the block can report it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException at once, and the later constructor cast cannot fail.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.cover;
      Slider cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, R.id.dislike);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.kegiatan_pensiun_cardview;
      // Same rule as the other lookups: a missing id breaks to the error path, and a view of
      // another type under this id throws ClassCastException here.
      RelativeLayout kegiatanPensiunCardview = ViewBindings.findChildViewById(rootView,
          R.id.kegiatan_pensiun_cardview);
      if (kegiatanPensiunCardview == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, R.id.like);
      if (like == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.onclick;
      ImageView onclick = ViewBindings.findChildViewById(rootView, R.id.onclick);
      if (onclick == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as activityMain, so getRoot() and activityMain
      // return the same view.
      return new FasilitasHomeViewBinding((CoordinatorLayout) rootView, activityMain, cover,
          dislike, kegiatanPensiunCardview, like, mainLayout, onclick, tvDate, tvLike, tvTitle);
    }
    // Resolves the last attempted id to its resource name; if both like and tv_date were absent,
    // only like is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
