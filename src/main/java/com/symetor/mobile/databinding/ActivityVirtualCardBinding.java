/*
 * Binds the activity_virtual_card layout to typed fields for its root ConstraintLayout and seven
 * children, among them tv_namaperusahaan. Inflation runs through inflate into bind. bind returns
 * an instance only when every child id resolves; otherwise it throws before the private
 * constructor runs.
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

public final class ActivityVirtualCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivLogoQr;

  @NonNull
  public final CardView promosiCardview;

  @NonNull
  public final TextView tvNamaperusahaan;

  @NonNull
  public final TextView tvNamapeserta;

  @NonNull
  public final TextView tvNopes;

  @NonNull
  public final TextView tvTekanQr;

  private ActivityVirtualCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivLogoQr,
      @NonNull CardView promosiCardview, @NonNull TextView tvNamaperusahaan,
      @NonNull TextView tvNamapeserta, @NonNull TextView tvNopes, @NonNull TextView tvTekanQr) {
    // No validation here, because bind has already null-checked each argument, so the fields never
    // hold null.
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivLogoQr = ivLogoQr;
    this.promosiCardview = promosiCardview;
    this.tvNamaperusahaan = tvNamaperusahaan;
    this.tvNamapeserta = tvNamapeserta;
    this.tvNopes = tvNopes;
    this.tvTekanQr = tvTekanQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root. Attaching
    // is done separately below, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_virtual_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The failing id must already be in id when the break runs, which is why each assignment
      // comes before its lookup.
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

      id = R.id.promosi_cardview;
      CardView promosiCardview = ViewBindings.findChildViewById(rootView, id);
      if (promosiCardview == null) {
        break missingId;
      }

      // Example: a layout missing only tv_namaperusahaan passes ib_back, iv_logo_qr and
      // promosi_cardview, then breaks here with id equal to R.id.tv_namaperusahaan.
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

      id = R.id.tv_nopes;
      TextView tvNopes = ViewBindings.findChildViewById(rootView, id);
      if (tvNopes == null) {
        break missingId;
      }

      id = R.id.tv_tekan_qr;
      TextView tvTekanQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTekanQr == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other class throws ClassCastException
      // at this point.
      return new ActivityVirtualCardBinding((ConstraintLayout) rootView, ibBack, ivLogoQr,
          promosiCardview, tvNamaperusahaan, tvNamapeserta, tvNopes, tvTekanQr);
    }
    // Only reached through a break. The numeric id is turned into its resource name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
