/*
 * Binds the promosi_view layout to typed fields. inflate builds the tree, and bind casts the root
 * to CoordinatorLayout and then finds eight children by ID in a fixed order: a Slider, an
 * ImageView, a NestedScrollView, a CardView and four TextViews. The root is kept both as the
 * private rootView returned by getRoot and as the public activityMain field, which are the same
 * object. A child that cannot be found stops binding with a NullPointerException naming the first
 * missing ID, so a partly filled binding is never returned.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PromosiViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same reference as rootView, set from the single cast at the start of bind.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * Slider comes from the ss.com.bannerslider library. The lookup only checks that a view with
   * event_slider exists, and assigning it to this type fails with ClassCastException if it is
   * another class.
   */
  @NonNull
  public final Slider eventSlider;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final CardView promosiCardview;

  @NonNull
  public final TextView tvJudulpromosi;

  @NonNull
  public final TextView tvNamaMitra;

  @NonNull
  public final TextView tvNamaproduk;

  @NonNull
  public final TextView tvReleaseDate;

  /**
   * Private, so every instance comes from bind with all ten arguments non-null. Four TextView
   * parameters sit side by side, so their order must match bind's call exactly.
   */
  private PromosiViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull Slider eventSlider,
      @NonNull ImageView ivCover, @NonNull NestedScrollView mainLayout,
      @NonNull CardView promosiCardview, @NonNull TextView tvJudulpromosi,
      @NonNull TextView tvNamaMitra, @NonNull TextView tvNamaproduk,
      @NonNull TextView tvReleaseDate) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.eventSlider = eventSlider;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.promosiCardview = promosiCardview;
    this.tvJudulpromosi = tvJudulpromosi;
    this.tvNamaMitra = tvNamaMitra;
    this.tvNamaproduk = tvNamaproduk;
    this.tvReleaseDate = tvReleaseDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get LayoutParams, then adds the root itself when
   * attachToParent is true. With a null parent, that flag must be false.
   */
  @NonNull
  public static PromosiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promosi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosiViewBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a CoordinatorLayout fails before any child ID is
    // checked.
    CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

    // Each lookup stores its ID so that the exception below can name the missing view.
    int id;
    // Lookups follow field order and stop at the first miss. For example, if event_slider and
    // iv_cover are found but main_layout is not, id holds R.id.main_layout and the remaining five
    // IDs are skipped.
    missingId: {
      id = R.id.event_slider;
      Slider eventSlider = ViewBindings.findChildViewById(rootView, id);
      if (eventSlider == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // R.id.main_layout is the same constant PoinRankingBinding uses, since R.id has one value
      // per name. The search is limited to views under this root, so the two layouts do not
      // interfere.
      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.promosi_cardview;
      CardView promosiCardview = ViewBindings.findChildViewById(rootView, id);
      if (promosiCardview == null) {
        break missingId;
      }

      id = R.id.tv_judulpromosi;
      TextView tvJudulpromosi = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulpromosi == null) {
        break missingId;
      }

      id = R.id.tv_nama_mitra;
      TextView tvNamaMitra = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaMitra == null) {
        break missingId;
      }

      id = R.id.tv_namaproduk;
      TextView tvNamaproduk = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaproduk == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      return new PromosiViewBinding((CoordinatorLayout) rootView, activityMain, eventSlider,
          ivCover, mainLayout, promosiCardview, tvJudulpromosi, tvNamaMitra, tvNamaproduk,
          tvReleaseDate);
    }
    // Converts the numeric ID into its package:id/name form for the message. An ID missing from
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
