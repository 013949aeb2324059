/*
 * Wraps the kegiatan_pensiun_view layout: a CoordinatorLayout root with a banner Slider, several
 * image views, a nested scroll container, a relative layout, and date, title and like-count text.
 * inflate builds the tree and bind resolves ten children by id in a fixed sequence. bind throws
 * with the resource name of the first child that is missing. All fields are final and set once in
 * the private constructor, so a binding always reflects the one tree it was bound to.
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

public final class KegiatanPensiunViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because the root is both the container and a named field.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final Slider cover;

  @NonNull
  public final ImageView delete;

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

  private KegiatanPensiunViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull Slider cover, @NonNull ImageView delete,
      @NonNull ImageView dislike, @NonNull RelativeLayout kegiatanPensiunCardview,
      @NonNull ImageView like, @NonNull NestedScrollView mainLayout, @NonNull ImageView onclick,
      @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.cover = cover;
    this.delete = delete;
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
  public static KegiatanPensiunViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KegiatanPensiunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so a non-null parent still gives it layout params, then added
    // only when requested; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kegiatan_pensiun_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KegiatanPensiunViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException without
      // a missing-id message.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      // The ten ids are checked in this order and only the first absent one is reported; if both
      // like and tv_like were missing, the message would name like, which is checked fifth.
      id = R.id.cover;
      // findChildViewById is generic, so a child that has this id but is a different type throws
      // ClassCastException at this assignment instead of returning null.
      Slider cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.kegiatan_pensiun_cardview;
      RelativeLayout kegiatanPensiunCardview = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanPensiunCardview == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // The search covers every descendant under the root's children, so main_layout may sit at
      // any depth; the root itself is never matched.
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Control reaches here only when every lookup found a view, so every @NonNull field holds a
      // real view.
      return new KegiatanPensiunViewBinding((CoordinatorLayout) rootView, activityMain, cover,
          delete, dislike, kegiatanPensiunCardview, like, mainLayout, onclick, tvDate, tvLike,
          tvTitle);
    }
    // id holds whichever lookup broke out last, and that id is turned into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
