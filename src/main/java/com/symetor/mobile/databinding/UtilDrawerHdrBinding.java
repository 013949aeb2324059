/*
 * Binds a drawer header layout, rooted in a FrameLayout, to typed fields for a button row, a
 * profile image and six text views. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * every child by ID before calling the private constructor. The resulting object holds only final
 * references, so it reflects the view tree as found at bind time and never looks children up
 * again.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class UtilDrawerHdrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnPoin;

  @NonNull
  public final ImageView ivFotoprofil;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNamapeserta;

  @NonNull
  public final TextView tvNoHp;

  @NonNull
  public final TextView tvNopes;

  @NonNull
  public final TextView tvNotVerifiedStatus;

  @NonNull
  public final TextView tvVerifiedStatus;

  private UtilDrawerHdrBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnPoin,
      @NonNull ImageView ivFotoprofil, @NonNull TextView tvEmail, @NonNull TextView tvNamapeserta,
      @NonNull TextView tvNoHp, @NonNull TextView tvNopes, @NonNull TextView tvNotVerifiedStatus,
      @NonNull TextView tvVerifiedStatus) {
    this.rootView = rootView;
    this.btnPoin = btnPoin;
    this.ivFotoprofil = ivFotoprofil;
    this.tvEmail = tvEmail;
    this.tvNamapeserta = tvNamapeserta;
    this.tvNoHp = tvNoHp;
    this.tvNopes = tvNopes;
    this.tvNotVerifiedStatus = tvNotVerifiedStatus;
    this.tvVerifiedStatus = tvVerifiedStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilDrawerHdrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilDrawerHdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater can build layout parameters from
    // the parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.util_drawer_hdr, parent, false);
    // Attaching requires a non-null parent; asking to attach with none throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilDrawerHdrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, on a miss, the error names the exact view;
      // with tv_email absent, id still holds R.id.tv_email and the later views are not checked.
      id = R.id.btn_poin;
      LinearLayout btnPoin = ViewBindings.findChildViewById(rootView, id);
      if (btnPoin == null) {
        break missingId;
      }

      id = R.id.iv_fotoprofil;
      ImageView ivFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoprofil == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_namapeserta;
      TextView tvNamapeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamapeserta == null) {
        break missingId;
      }

      id = R.id.tv_noHp;
      TextView tvNoHp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHp == null) {
        break missingId;
      }

      id = R.id.tv_nopes;
      TextView tvNopes = ViewBindings.findChildViewById(rootView, id);
      if (tvNopes == null) {
        break missingId;
      }

      id = R.id.tv_not_verified_status;
      TextView tvNotVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerifiedStatus == null) {
        break missingId;
      }

      id = R.id.tv_verified_status;
      TextView tvVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other view type throws
      // ClassCastException here.
      return new UtilDrawerHdrBinding((FrameLayout) rootView, btnPoin, ivFotoprofil, tvEmail,
          tvNamapeserta, tvNoHp, tvNopes, tvNotVerifiedStatus, tvVerifiedStatus);
    }
    // Reached only by a break, this turns the stored ID back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
