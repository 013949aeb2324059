/*
 * Holds typed references to the activity_virtual_card_qr layout: its root ConstraintLayout plus
 * six children, including iv_qrcode and tv_go_to_profile. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the six ids in order and throws a
 * NullPointerException for the first one that is absent, so a returned instance always has all
 * fields set.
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

public final class ActivityVirtualCardQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final CardView promosiCardview;

  @NonNull
  public final TextView tvGoToProfile;

  @NonNull
  public final TextView tvNamaperusahaan;

  @NonNull
  public final TextView tvNamapeserta;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityVirtualCardQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivQrcode,
      @NonNull CardView promosiCardview, @NonNull TextView tvGoToProfile,
      @NonNull TextView tvNamaperusahaan, @NonNull TextView tvNamapeserta) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivQrcode = ivQrcode;
    this.promosiCardview = promosiCardview;
    this.tvGoToProfile = tvGoToProfile;
    this.tvNamaperusahaan = tvNamaperusahaan;
    this.tvNamapeserta = tvNamapeserta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityVirtualCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the layout root. Attaching is
    // done by the check below.
    View root = inflater.inflate(R.layout.activity_virtual_card_qr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualCardQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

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

      // Example: if tv_go_to_profile is absent, ib_back, iv_qrcode and promosi_cardview pass and
      // this break fires, so the later ids are never looked up.
      id = R.id.tv_go_to_profile;
      TextView tvGoToProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToProfile == null) {
        break missingId;
      }

      id = R.id.tv_namaperusahaan;
      TextView tvNamaperusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaperusahaan == null) {
        break missingId;
      }

      id = R.id.tv_namapeserta;
      TextView tvNamapeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamapeserta == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all six
      // lookups succeed.
      return new ActivityVirtualCardQrBinding((ConstraintLayout) rootView, ibBack, ivQrcode,
          promosiCardview, tvGoToProfile, tvNamaperusahaan, tvNamapeserta);
    }
    // Builds the error text from the resource name of whichever id was set when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
