/*
 * Wraps the activity_virtual_card2 layout in an object that holds its root ConstraintLayout and
 * ten child views as fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The constructor is private and only bind calls it, so every field of a
 * returned instance has passed its null check.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityVirtualCard2Binding implements ViewBinding {
  /**
   * Returned by getRoot(). Its ConstraintLayout type depends on the cast in bind, so a root of any
   * other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivLogoQr;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final CardView promosiCardview;

  @NonNull
  public final TextView tvNamapeserta;

  @NonNull
  public final TextView tvNopes;

  @NonNull
  public final TextView tvTanggallahir;

  @NonNull
  public final TextView tvTanggalmulaikerja;

  @NonNull
  public final TextView tvTanggalpeserta;

  @NonNull
  public final TextView tvTekanQr;

  private ActivityVirtualCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivLogoQr, @NonNull ImageView ivQrcode,
      @NonNull CardView promosiCardview, @NonNull TextView tvNamapeserta,
      @NonNull TextView tvNopes, @NonNull TextView tvTanggallahir,
      @NonNull TextView tvTanggalmulaikerja, @NonNull TextView tvTanggalpeserta,
      @NonNull TextView tvTekanQr) {
    // Only assigns, because bind has already null-checked every argument before calling here.
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivLogoQr = ivLogoQr;
    this.ivQrcode = ivQrcode;
    this.promosiCardview = promosiCardview;
    this.tvNamapeserta = tvNamapeserta;
    this.tvNopes = tvNopes;
    this.tvTanggallahir = tvTanggallahir;
    this.tvTanggalmulaikerja = tvTanggalmulaikerja;
    this.tvTanggalpeserta = tvTanggalpeserta;
    this.tvTekanQr = tvTekanQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root, and bind needs the layout root. A given parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_virtual_card2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualCard2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after any break it holds the id whose lookup returned
      // null.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_qr;
      ImageView ivLogoQr = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoQr == null) {
        break missingId;
      }

      // The checks run top to bottom. If iv_qrcode and tv_nopes were both absent, this break fires
      // first and the message names iv_qrcode, never tv_nopes.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.promosi_cardview;
      CardView promosiCardview = ViewBindings.findChildViewById(rootView, id);
      if (promosiCardview == null) {
        break missingId;
      }

      id = R.id.tv_namapeserta;
      TextView tvNamapeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamapeserta == null) {
        break missingId;
      }

      id = R.id.tv_nopes;
      TextView tvNopes = ViewBindings.findChildViewById(rootView, id);
      if (tvNopes == null) {
        break missingId;
      }

      id = R.id.tv_tanggallahir;
      TextView tvTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggallahir == null) {
        break missingId;
      }

      id = R.id.tv_tanggalmulaikerja;
      TextView tvTanggalmulaikerja = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalmulaikerja == null) {
        break missingId;
      }

      id = R.id.tv_tanggalpeserta;
      TextView tvTanggalpeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalpeserta == null) {
        break missingId;
      }

      id = R.id.tv_tekan_qr;
      TextView tvTekanQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTekanQr == null) {
        break missingId;
      }

      // Even with all ten children found, a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new ActivityVirtualCard2Binding((ConstraintLayout) rootView, ibBack, ivLogoQr,
          ivQrcode, promosiCardview, tvNamapeserta, tvNopes, tvTanggallahir,
          tvTanggalmulaikerja, tvTanggalpeserta, tvTekanQr);
    }
    // getResourceName gives the id's package:type/entry name, so the message ends in a form like
    // id/iv_qrcode rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
