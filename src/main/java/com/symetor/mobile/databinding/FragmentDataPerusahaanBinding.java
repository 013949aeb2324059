/*
 * Binds the views of the fragment_data_perusahaan layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout unattached, add it to
 * a parent if asked, and pass the root to bind. bind finds fifteen child views in a fixed order
 * and hands them to the private constructor. If any child is absent, bind stops at the first
 * missing id and throws, so every binding it returns has all fields set. The root must be a
 * LinearLayout, and getRoot and activityMain give back that same object.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one holds references into a single inflated view tree.
 */
public final class FragmentDataPerusahaanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both arguments.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ActionProcessButton btnUbah;

  @NonNull
  public final ActionProcessButton btnUbahTgl;

  @NonNull
  public final ImageView ivFotoprofil;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvAnRek;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNamaPerusahaan;

  @NonNull
  public final TextView tvNmBank;

  @NonNull
  public final TextView tvNoRek;

  @NonNull
  public final TextView tvNomorPeserta;

  @NonNull
  public final TextView tvNpk;

  @NonNull
  public final TextView tvTanggalMulaiBekerja;

  @NonNull
  public final TextView tvTanggalTerdaftarMenjadiPesertaDPA;

  private FragmentDataPerusahaanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ActionProcessButton btnUbah,
      @NonNull ActionProcessButton btnUbahTgl, @NonNull ImageView ivFotoprofil,
      @NonNull AVLoadingIndicatorView loading, @NonNull NestedScrollView mainLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvAnRek, @NonNull TextView tvEmail,
      @NonNull TextView tvNamaPerusahaan, @NonNull TextView tvNmBank, @NonNull TextView tvNoRek,
      @NonNull TextView tvNomorPeserta, @NonNull TextView tvNpk,
      @NonNull TextView tvTanggalMulaiBekerja,
      @NonNull TextView tvTanggalTerdaftarMenjadiPesertaDPA) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnUbah = btnUbah;
    this.btnUbahTgl = btnUbahTgl;
    this.ivFotoprofil = ivFotoprofil;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.refresh = refresh;
    this.tvAnRek = tvAnRek;
    this.tvEmail = tvEmail;
    this.tvNamaPerusahaan = tvNamaPerusahaan;
    this.tvNmBank = tvNmBank;
    this.tvNoRek = tvNoRek;
    this.tvNomorPeserta = tvNomorPeserta;
    this.tvNpk = tvNpk;
    this.tvTanggalMulaiBekerja = tvTanggalMulaiBekerja;
    this.tvTanggalTerdaftarMenjadiPesertaDPA = tvTanggalTerdaftarMenjadiPesertaDPA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until something later
   * adds it to one.
   */
  @NonNull
  public static FragmentDataPerusahaanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and does any attaching itself, so bind receives the
   * layout's own root and not the parent; passing a parent still lets the inflater build layout
   * params that suit it.
   */
  @NonNull
  public static FragmentDataPerusahaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_perusahaan, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails at the first cast with a ClassCastException, before
   * any child lookup runs.
   */
  @NonNull
  public static FragmentDataPerusahaanBinding bind(@NonNull View rootView) {
    // The root view itself is the activity_main layout.
    LinearLayout activityMain = (LinearLayout) rootView;
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Only the first missing id is reported: if btn_ubah exists but btn_ubah_tgl does not, the
    // first check passes, id becomes R.id.btn_ubah_tgl, that lookup returns null, the break skips
    // every later check, and the message names btn_ubah_tgl even if later views are missing too.
    missingId: {
      // The result is assigned to a typed local, so a view with the right id but a different class
      // throws ClassCastException here rather than being reported as missing.
      id = R.id.btn_ubah;
      ActionProcessButton btnUbah = ViewBindings.findChildViewById(rootView, id);
      if (btnUbah == null) {
        break missingId;
      }

      id = R.id.btn_ubah_tgl;
      ActionProcessButton btnUbahTgl = ViewBindings.findChildViewById(rootView, id);
      if (btnUbahTgl == null) {
        break missingId;
      }

      id = R.id.iv_fotoprofil;
      ImageView ivFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoprofil == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_AnRek;
      TextView tvAnRek = ViewBindings.findChildViewById(rootView, id);
      if (tvAnRek == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_NamaPerusahaan;
      TextView tvNamaPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPerusahaan == null) {
        break missingId;
      }

      id = R.id.tv_NmBank;
      TextView tvNmBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNmBank == null) {
        break missingId;
      }

      id = R.id.tv_NoRek;
      TextView tvNoRek = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRek == null) {
        break missingId;
      }

      id = R.id.tv_NomorPeserta;
      TextView tvNomorPeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorPeserta == null) {
        break missingId;
      }

      id = R.id.tv_npk;
      TextView tvNpk = ViewBindings.findChildViewById(rootView, id);
      if (tvNpk == null) {
        break missingId;
      }

      id = R.id.tv_TanggalMulaiBekerja;
      TextView tvTanggalMulaiBekerja = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalMulaiBekerja == null) {
        break missingId;
      }

      id = R.id.tv_TanggalTerdaftarMenjadiPesertaDPA;
      TextView tvTanggalTerdaftarMenjadiPesertaDPA = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalTerdaftarMenjadiPesertaDPA == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root is cast again for the private
      // field and is the same object as activityMain.
      return new FragmentDataPerusahaanBinding((LinearLayout) rootView, activityMain, btnUbah,
          btnUbahTgl, ivFotoprofil, loading, mainLayout, refresh, tvAnRek, tvEmail,
          tvNamaPerusahaan, tvNmBank, tvNoRek, tvNomorPeserta, tvNpk, tvTanggalMulaiBekerja,
          tvTanggalTerdaftarMenjadiPesertaDPA);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message;
    // this String can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception leaves bind and both inflate overloads, so no partial binding ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
