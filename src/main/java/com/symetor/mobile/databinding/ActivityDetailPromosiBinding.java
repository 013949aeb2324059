/*
 * Gives typed access to ten views beneath the LinearLayout root of the activity_detail_promosi
 * layout. They are two Buttons, an ActionProcessButton, a FrameLayout, an ImageView, a
 * ProgressBar, a Slider and three TextViews. The inflate methods build the tree and pass it to
 * bind, and bind may also be handed a tree inflated elsewhere. bind resolves the views in the
 * order the fields are declared and returns a binding only when all ten exist, so no field of a
 * constructed instance is null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

import ss.com.bannerslider.Slider;

public final class ActivityDetailPromosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeskripsipromosi;

  @NonNull
  public final Button btnSpesifikasiproduk;

  @NonNull
  public final ActionProcessButton btnTertarik;

  @NonNull
  public final FrameLayout flKontenpromosi;

  /**
   * Declared as ImageView, so the layout element may be an ImageView or a subclass such as
   * ImageButton.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Slider promosiSlider;

  @NonNull
  public final TextView tvJudulpromosi;

  @NonNull
  public final TextView tvNamaproduk;

  @NonNull
  public final TextView tvTglAkhirPromosi;

  /**
   * Parameters are positional, and the two Buttons and the three TextViews share types. Swapping
   * arguments among them compiles yet binds the wrong view.
   */
  private ActivityDetailPromosiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeskripsipromosi, @NonNull Button btnSpesifikasiproduk,
      @NonNull ActionProcessButton btnTertarik, @NonNull FrameLayout flKontenpromosi,
      @NonNull ImageView ibBack, @NonNull ProgressBar loading, @NonNull Slider promosiSlider,
      @NonNull TextView tvJudulpromosi, @NonNull TextView tvNamaproduk,
      @NonNull TextView tvTglAkhirPromosi) {
    this.rootView = rootView;
    this.btnDeskripsipromosi = btnDeskripsipromosi;
    this.btnSpesifikasiproduk = btnSpesifikasiproduk;
    this.btnTertarik = btnTertarik;
    this.flKontenpromosi = flKontenpromosi;
    this.ibBack = ibBack;
    this.loading = loading;
    this.promosiSlider = promosiSlider;
    this.tvJudulpromosi = tvJudulpromosi;
    this.tvNamaproduk = tvNamaproduk;
    this.tvTglAkhirPromosi = tvTglAkhirPromosi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPromosiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPromosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; parent only supplies LayoutParams, and the check below
    // handles attaching.
    View root = inflater.inflate(R.layout.activity_detail_promosi, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPromosiBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and bypasses the return, so control falls to the
    // throw that follows.
    missingId: {
      id = R.id.btn_deskripsipromosi;
      Button btnDeskripsipromosi = ViewBindings.findChildViewById(rootView, id);
      if (btnDeskripsipromosi == null) {
        break missingId;
      }

      id = R.id.btn_spesifikasiproduk;
      Button btnSpesifikasiproduk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpesifikasiproduk == null) {
        break missingId;
      }

      id = R.id.btn_tertarik;
      // If the view with this id is not an ActionProcessButton, this assignment throws
      // ClassCastException rather than reporting a missing view.
      ActionProcessButton btnTertarik = ViewBindings.findChildViewById(rootView, id);
      if (btnTertarik == null) {
        break missingId;
      }

      id = R.id.fl_kontenpromosi;
      FrameLayout flKontenpromosi = ViewBindings.findChildViewById(rootView, id);
      if (flKontenpromosi == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.promosi_slider;
      Slider promosiSlider = ViewBindings.findChildViewById(rootView, id);
      if (promosiSlider == null) {
        break missingId;
      }

      id = R.id.tv_judulpromosi;
      TextView tvJudulpromosi = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulpromosi == null) {
        break missingId;
      }

      id = R.id.tv_namaproduk;
      TextView tvNamaproduk = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaproduk == null) {
        break missingId;
      }

      id = R.id.tv_tgl_akhir_promosi;
      TextView tvTglAkhirPromosi = ViewBindings.findChildViewById(rootView, id);
      if (tvTglAkhirPromosi == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityDetailPromosiBinding((LinearLayout) rootView, btnDeskripsipromosi,
          btnSpesifikasiproduk, btnTertarik, flKontenpromosi, ibBack, loading, promosiSlider,
          tvJudulpromosi, tvNamaproduk, tvTglAkhirPromosi);
    }
    // E.g. "com.symetor.mobile:id/tv_tgl_akhir_promosi" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; with btn_tertarik and loading both
    // absent, the message names btn_tertarik.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
