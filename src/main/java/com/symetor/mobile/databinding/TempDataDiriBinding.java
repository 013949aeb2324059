/*
 * Holds typed references to the views of the temp_data_diri layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind casts the root,
 * then checks six descendants by id, and either returns a filled binding or throws a
 * NullPointerException naming the first id not found. activityMain is not searched for: it is the
 * root view itself, so rootView and activityMain refer to the same object.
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

public final class TempDataDiriBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * A Slider from the bannerslider library, so the layout must declare that class under iv_cover.
   */
  @NonNull
  public final Slider ivCover;

  @NonNull
  public final RelativeLayout kegiatanPensiunCardview;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ImageView onclick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private TempDataDiriBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull Slider ivCover,
      @NonNull RelativeLayout kegiatanPensiunCardview, @NonNull NestedScrollView mainLayout,
      @NonNull ImageView onclick, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivCover = ivCover;
    this.kegiatanPensiunCardview = kegiatanPensiunCardview;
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
  public static TempDataDiriBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempDataDiriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.temp_data_diri, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempDataDiriBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with a
      // ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.iv_cover;
      // The lookup's generic result is cast to the declared variable type on assignment. A view of
      // another class under this id therefore throws a ClassCastException rather than giving null.
      Slider ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.kegiatan_pensiun_cardview;
      RelativeLayout kegiatanPensiunCardview = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanPensiunCardview == null) {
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

      // Both rootView and root here are the same CoordinatorLayout, filling rootView and
      // activityMain.
      return new TempDataDiriBinding((CoordinatorLayout) rootView, root, ivCover,
          kegiatanPensiunCardview, mainLayout, onclick, tvDate, tvTitle);
    }
    // Only reached via a break. The numeric id is turned into its resource name, so the message
    // shows a readable name such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
