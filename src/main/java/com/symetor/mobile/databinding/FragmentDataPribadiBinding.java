/*
 * Binds the views of the fragment_data_pribadi layout to typed final fields, following the same
 * inflate-then-bind path as the other bindings. inflate produces an unattached root, optionally
 * adds it to a parent, and calls bind. bind looks up twenty-six child views in a fixed order and
 * builds the binding only when all of them exist. It throws at the first absent one, naming its
 * resource, so a returned binding never holds a null field. The root must be a LinearLayout, which
 * getRoot and activityMain both return.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

/**
 * Built only through bind, since the constructor is private; it keeps references to one inflated
 * view tree and no other state.
 */
public final class FragmentDataPribadiBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind passes the single cast root for both.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ActionProcessButton btnSavedata;

  @NonNull
  public final EditText etAlamatrumah;

  @NonNull
  public final EditText etKecamatan;

  @NonNull
  public final EditText etKelurahan;

  @NonNull
  public final EditText etKodepos;

  @NonNull
  public final EditText etKotakab;

  @NonNull
  public final EditText etProvinsi;

  @NonNull
  public final EditText etRt;

  @NonNull
  public final EditText etRw;

  @NonNull
  public final EditText etTelponrumah;

  @NonNull
  public final ImageView ivFotoprofil;

  /**
   * Bound as a ProgressBar, so the view with id loading in this layout must be a ProgressBar or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJeniskelamin;

  /**
   * Typed EditText despite its prefix, so the layout must define tv_namalengkap as an editable
   * field, like the et fields.
   */
  @NonNull
  public final EditText tvNamalengkap;

  @NonNull
  public final TextView tvNotVerifiedPhone;

  @NonNull
  public final TextView tvNotelp;

  @NonNull
  public final TextView tvStatuspernikahan;

  @NonNull
  public final TextView tvTanggallahir;

  @NonNull
  public final TextView tvUmur;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final LinearLayout verifyEmailSection;

  @NonNull
  public final LinearLayout verifyPhoneSection;

  /**
   * Stores the arguments without checking them; bind has already proven each one non-null before
   * this runs.
   */
  private FragmentDataPribadiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ActionProcessButton btnSavedata,
      @NonNull EditText etAlamatrumah, @NonNull EditText etKecamatan, @NonNull EditText etKelurahan,
      @NonNull EditText etKodepos, @NonNull EditText etKotakab, @NonNull EditText etProvinsi,
      @NonNull EditText etRt, @NonNull EditText etRw, @NonNull EditText etTelponrumah,
      @NonNull ImageView ivFotoprofil, @NonNull ProgressBar loading,
      @NonNull NestedScrollView mainLayout, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tvEmail, @NonNull TextView tvJeniskelamin, @NonNull EditText tvNamalengkap,
      @NonNull TextView tvNotVerifiedPhone, @NonNull TextView tvNotelp,
      @NonNull TextView tvStatuspernikahan, @NonNull TextView tvTanggallahir,
      @NonNull TextView tvUmur, @NonNull TextView tvVerifyEmail, @NonNull TextView tvVerifyPhone,
      @NonNull LinearLayout verifyEmailSection, @NonNull LinearLayout verifyPhoneSection) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnSavedata = btnSavedata;
    this.etAlamatrumah = etAlamatrumah;
    this.etKecamatan = etKecamatan;
    this.etKelurahan = etKelurahan;
    this.etKodepos = etKodepos;
    this.etKotakab = etKotakab;
    this.etProvinsi = etProvinsi;
    this.etRt = etRt;
    this.etRw = etRw;
    this.etTelponrumah = etTelponrumah;
    this.ivFotoprofil = ivFotoprofil;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.refresh = refresh;
    this.tvEmail = tvEmail;
    this.tvJeniskelamin = tvJeniskelamin;
    this.tvNamalengkap = tvNamalengkap;
    this.tvNotVerifiedPhone = tvNotVerifiedPhone;
    this.tvNotelp = tvNotelp;
    this.tvStatuspernikahan = tvStatuspernikahan;
    this.tvTanggallahir = tvTanggallahir;
    this.tvUmur = tvUmur;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
    this.verifyEmailSection = verifyEmailSection;
    this.verifyPhoneSection = verifyPhoneSection;
  }

  /**
   * Returns the top of the bound tree, the one view to add to a container or hand to whatever
   * displays this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root has no parent-derived layout params until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentDataPribadiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the root handed to bind is the layout's
   * own top view and never the parent; the parent, when given, still shapes the generated layout
   * params.
   */
  @NonNull
  public static FragmentDataPribadiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_pribadi, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs before any lookup, so a root of another class throws
   * ClassCastException before any missing child could be reported.
   */
  @NonNull
  public static FragmentDataPribadiBinding bind(@NonNull View rootView) {
    // The root view itself is the activity_main layout.
    LinearLayout activityMain = (LinearLayout) rootView;
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks run in the order shown and stop at the first null; if every view exists except
    // verify_phone_section, all twenty-five earlier checks pass, id ends as
    // R.id.verify_phone_section, and that is the only name in the message.
    missingId: {
      // Each lookup searches below rootView and assigns to a typed local, so a view with this id
      // but another class fails with ClassCastException instead of a missing-view error.
      id = R.id.btn_savedata;
      ActionProcessButton btnSavedata = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedata == null) {
        break missingId;
      }

      id = R.id.et_alamatrumah;
      EditText etAlamatrumah = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatrumah == null) {
        break missingId;
      }

      id = R.id.et_kecamatan;
      EditText etKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (etKecamatan == null) {
        break missingId;
      }

      id = R.id.et_kelurahan;
      EditText etKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (etKelurahan == null) {
        break missingId;
      }

      id = R.id.et_kodepos;
      EditText etKodepos = ViewBindings.findChildViewById(rootView, id);
      if (etKodepos == null) {
        break missingId;
      }

      id = R.id.et_kotakab;
      EditText etKotakab = ViewBindings.findChildViewById(rootView, id);
      if (etKotakab == null) {
        break missingId;
      }

      id = R.id.et_provinsi;
      EditText etProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsi == null) {
        break missingId;
      }

      id = R.id.et_rt;
      EditText etRt = ViewBindings.findChildViewById(rootView, id);
      if (etRt == null) {
        break missingId;
      }

      id = R.id.et_rw;
      EditText etRw = ViewBindings.findChildViewById(rootView, id);
      if (etRw == null) {
        break missingId;
      }

      id = R.id.et_telponrumah;
      EditText etTelponrumah = ViewBindings.findChildViewById(rootView, id);
      if (etTelponrumah == null) {
        break missingId;
      }

      id = R.id.iv_fotoprofil;
      ImageView ivFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoprofil == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_jeniskelamin;
      TextView tvJeniskelamin = ViewBindings.findChildViewById(rootView, id);
      if (tvJeniskelamin == null) {
        break missingId;
      }

      id = R.id.tv_namalengkap;
      EditText tvNamalengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvNamalengkap == null) {
        break missingId;
      }

      id = R.id.tv_not_verified_phone;
      TextView tvNotVerifiedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerifiedPhone == null) {
        break missingId;
      }

      id = R.id.tv_notelp;
      TextView tvNotelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelp == null) {
        break missingId;
      }

      id = R.id.tv_statuspernikahan;
      TextView tvStatuspernikahan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuspernikahan == null) {
        break missingId;
      }

      id = R.id.tv_tanggallahir;
      TextView tvTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggallahir == null) {
        break missingId;
      }

      id = R.id.tv_umur;
      TextView tvUmur = ViewBindings.findChildViewById(rootView, id);
      if (tvUmur == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.verify_email_section;
      LinearLayout verifyEmailSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailSection == null) {
        break missingId;
      }

      id = R.id.verify_phone_section;
      LinearLayout verifyPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneSection == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the second cast of rootView yields the
      // same object already passed as activityMain.
      return new FragmentDataPribadiBinding((LinearLayout) rootView, activityMain, btnSavedata,
          etAlamatrumah, etKecamatan, etKelurahan, etKodepos, etKotakab, etProvinsi, etRt, etRw,
          etTelponrumah, ivFotoprofil, loading, mainLayout, refresh, tvEmail, tvJeniskelamin,
          tvNamalengkap, tvNotVerifiedPhone, tvNotelp, tvStatuspernikahan, tvTanggallahir, tvUmur,
          tvVerifyEmail, tvVerifyPhone, verifyEmailSection, verifyPhoneSection);
    }
    // Converts the numeric id of the failed lookup into its package:type/name resource name;
    // reusing the label's name is legal because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind and both inflate overloads, so a layout missing any required child
    // never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
