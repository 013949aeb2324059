/*
 * Wraps the views of the activity_register_lengkapi_data layout in one object, so callers reach
 * them as typed fields instead of repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * tree that was already inflated. bind looks up each required id under that root and either
 * returns a fully populated instance or throws. The private constructor is called only from bind
 * after every check has passed, so no instance ever holds a null view.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityRegisterLengkapiDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final Button btnLanjut;

  @NonNull
  public final MaterialEditText etNpk;

  @NonNull
  public final MaterialEditText etPerusahaan;

  @NonNull
  public final MaterialEditText etTanggalLahir;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final Pinview pinGaji;

  @NonNull
  public final ScrollView scContent;

  @NonNull
  public final TextView tvPerusahaan;

  @NonNull
  public final TextView tvTanggalLahir;

  private ActivityRegisterLengkapiDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageButton btnBackNav, @NonNull Button btnLanjut,
      @NonNull MaterialEditText etNpk, @NonNull MaterialEditText etPerusahaan,
      @NonNull MaterialEditText etTanggalLahir, @NonNull LinearLayout navbar,
      @NonNull Pinview pinGaji, @NonNull ScrollView scContent, @NonNull TextView tvPerusahaan,
      @NonNull TextView tvTanggalLahir) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackNav = btnBackNav;
    this.btnLanjut = btnLanjut;
    this.etNpk = etNpk;
    this.etPerusahaan = etPerusahaan;
    this.etTanggalLahir = etTanggalLahir;
    this.navbar = navbar;
    this.pinGaji = pinGaji;
    this.scContent = scContent;
    this.tvPerusahaan = tvPerusahaan;
    this.tvTanggalLahir = tvTanggalLahir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLengkapiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no LayoutParams from a
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLengkapiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so a given parent only supplies the
    // root's LayoutParams and the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register_lengkapi_data, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and a NullPointerException is thrown before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLengkapiDataBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in field order, and each id is assigned before its lookup, so if et_npk
      // and pin_gaji are both absent the block exits at et_npk and only that one is reported.
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; a root that is not a ViewGroup therefore fails at this first
      // check.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_lanjut;
      Button btnLanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.et_npk;
      MaterialEditText etNpk = ViewBindings.findChildViewById(rootView, id);
      if (etNpk == null) {
        break missingId;
      }

      id = R.id.et_perusahaan;
      MaterialEditText etPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (etPerusahaan == null) {
        break missingId;
      }

      id = R.id.et_tanggal_lahir;
      MaterialEditText etTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (etTanggalLahir == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.pin_gaji;
      Pinview pinGaji = ViewBindings.findChildViewById(rootView, id);
      if (pinGaji == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_perusahaan;
      TextView tvPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tvPerusahaan == null) {
        break missingId;
      }

      id = R.id.tv_tanggal_lahir;
      TextView tvTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalLahir == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ActivityRegisterLengkapiDataBinding((ConstraintLayout) rootView, btnBack,
          btnBackNav, btnLanjut, etNpk, etPerusahaan, etTanggalLahir, navbar, pinGaji, scContent,
          tvPerusahaan, tvTanggalLahir);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, ending for example in id/et_npk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
