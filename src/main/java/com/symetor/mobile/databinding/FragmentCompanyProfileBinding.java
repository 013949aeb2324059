/*
 * Binds the fragment_company_profile layout: a LinearLayout root holding container layouts, a
 * SwipeRefreshLayout, image views, two EditText fields and many TextViews. inflate builds the tree
 * and hands the root to bind. bind searches below the root for 25 views, one ID at a time in the
 * listed order, and throws on the first one it cannot find. Once all are found, the private
 * constructor stores them with the root in final public fields. The root is held both as rootView,
 * which getRoot returns, and as lnCompanyMainlayout.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentCompanyProfileBinding implements ViewBinding {
  /**
   * Same object as lnCompanyMainlayout; this is the reference getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disclaimer;

  @NonNull
  public final ImageView icEdit2;

  @NonNull
  public final ImageView icEdit3;

  @NonNull
  public final ImageView icEdit4;

  @NonNull
  public final ImageView ivFotoprofil;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout lnCompanyMainlayout;

  @NonNull
  public final LinearLayout nmLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Required like every other view. bind attaches no refresh listener, so that is left to the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Typed as EditText, not TextView, despite the tv prefix; tvNoRek is the same.
   */
  @NonNull
  public final EditText tvAnRek;

  @NonNull
  public final TextView tvAnRekText;

  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJudulDisclaimer;

  @NonNull
  public final TextView tvKodeMstrBank;

  @NonNull
  public final TextView tvNamaPerusahaan;

  @NonNull
  public final TextView tvNmBank;

  @NonNull
  public final TextView tvNmBankText;

  @NonNull
  public final EditText tvNoRek;

  @NonNull
  public final TextView tvNoRekText;

  @NonNull
  public final TextView tvNomorPeserta;

  @NonNull
  public final TextView tvNpk;

  @NonNull
  public final TextView tvTanggalMulaiBekerja;

  @NonNull
  public final TextView tvTanggalMulaiBekerjaText;

  @NonNull
  public final TextView tvTanggalTerdaftarMenjadiPesertaDPA;

  /**
   * Takes the root plus 26 view arguments in field order. Only bind calls it, after every lookup
   * has succeeded.
   */
  private FragmentCompanyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disclaimer, @NonNull ImageView icEdit2, @NonNull ImageView icEdit3,
      @NonNull ImageView icEdit4, @NonNull ImageView ivFotoprofil, @NonNull RelativeLayout layout,
      @NonNull LinearLayout lnCompanyMainlayout, @NonNull LinearLayout nmLayout,
      @NonNull RelativeLayout profileLayout, @NonNull SwipeRefreshLayout refresh,
      @NonNull EditText tvAnRek, @NonNull TextView tvAnRekText, @NonNull TextView tvBodyDisclaimer,
      @NonNull TextView tvEmail, @NonNull TextView tvJudulDisclaimer,
      @NonNull TextView tvKodeMstrBank, @NonNull TextView tvNamaPerusahaan,
      @NonNull TextView tvNmBank, @NonNull TextView tvNmBankText, @NonNull EditText tvNoRek,
      @NonNull TextView tvNoRekText, @NonNull TextView tvNomorPeserta, @NonNull TextView tvNpk,
      @NonNull TextView tvTanggalMulaiBekerja, @NonNull TextView tvTanggalMulaiBekerjaText,
      @NonNull TextView tvTanggalTerdaftarMenjadiPesertaDPA) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.icEdit2 = icEdit2;
    this.icEdit3 = icEdit3;
    this.icEdit4 = icEdit4;
    this.ivFotoprofil = ivFotoprofil;
    this.layout = layout;
    this.lnCompanyMainlayout = lnCompanyMainlayout;
    this.nmLayout = nmLayout;
    this.profileLayout = profileLayout;
    this.refresh = refresh;
    this.tvAnRek = tvAnRek;
    this.tvAnRekText = tvAnRekText;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvEmail = tvEmail;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
    this.tvKodeMstrBank = tvKodeMstrBank;
    this.tvNamaPerusahaan = tvNamaPerusahaan;
    this.tvNmBank = tvNmBank;
    this.tvNmBankText = tvNmBankText;
    this.tvNoRek = tvNoRek;
    this.tvNoRekText = tvNoRekText;
    this.tvNomorPeserta = tvNomorPeserta;
    this.tvNpk = tvNpk;
    this.tvTanggalMulaiBekerja = tvTanggalMulaiBekerja;
    this.tvTanggalMulaiBekerjaText = tvTanggalMulaiBekerjaText;
    this.tvTanggalTerdaftarMenjadiPesertaDPA = tvTanggalTerdaftarMenjadiPesertaDPA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which contains every other field's view.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to take layout parameters from. It stays
    // unattached until the caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater. Attaching inside
    // inflate would return parent, so this way bind always gets the inflated root. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, not only one from inflate. It fails with
   * NullPointerException naming the first absent ID, or with ClassCastException if the root is not
   * a LinearLayout.
   */
  @NonNull
  public static FragmentCompanyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID in id before searching. The break after any null result therefore
    // leaves id naming the view that was missing.
    missingId: {
      // Lookups run in the order listed, so a layout lacking both disclaimer and tv_email reports
      // only disclaimer.
      id = R.id.disclaimer;
      LinearLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.ic_edit2;
      ImageView icEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit2 == null) {
        break missingId;
      }

      id = R.id.ic_edit3;
      ImageView icEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit3 == null) {
        break missingId;
      }

      id = R.id.ic_edit4;
      ImageView icEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit4 == null) {
        break missingId;
      }

      id = R.id.iv_fotoprofil;
      ImageView ivFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoprofil == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this view. Six lookups run first, so a missing
      // earlier view is reported before a wrong root type can throw ClassCastException here.
      LinearLayout lnCompanyMainlayout = (LinearLayout) rootView;

      id = R.id.nm_layout;
      LinearLayout nmLayout = ViewBindings.findChildViewById(rootView, id);
      if (nmLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // findChildViewById's result takes the declared EditText type. A view of another type under
      // this ID therefore fails with ClassCastException at this assignment.
      id = R.id.tv_AnRek;
      EditText tvAnRek = ViewBindings.findChildViewById(rootView, id);
      if (tvAnRek == null) {
        break missingId;
      }

      id = R.id.tv_AnRek_text;
      TextView tvAnRekText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnRekText == null) {
        break missingId;
      }

      id = R.id.tv_body_disclaimer;
      TextView tvBodyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_judul_disclaimer;
      TextView tvJudulDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_KodeMstrBank;
      TextView tvKodeMstrBank = ViewBindings.findChildViewById(rootView, id);
      if (tvKodeMstrBank == null) {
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

      id = R.id.tv_NmBank_text;
      TextView tvNmBankText = ViewBindings.findChildViewById(rootView, id);
      if (tvNmBankText == null) {
        break missingId;
      }

      id = R.id.tv_NoRek;
      EditText tvNoRek = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRek == null) {
        break missingId;
      }

      id = R.id.tv_NoRek_text;
      TextView tvNoRekText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRekText == null) {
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

      id = R.id.tv_TanggalMulaiBekerja_text;
      TextView tvTanggalMulaiBekerjaText = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalMulaiBekerjaText == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all 25 searched views exist.
      id = R.id.tv_TanggalTerdaftarMenjadiPesertaDPA;
      TextView tvTanggalTerdaftarMenjadiPesertaDPA = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalTerdaftarMenjadiPesertaDPA == null) {
        break missingId;
      }

      // rootView and lnCompanyMainlayout are both the root cast to LinearLayout, so the same
      // object fills two constructor slots.
      return new FragmentCompanyProfileBinding((LinearLayout) rootView, disclaimer, icEdit2, icEdit3,
          icEdit4, ivFotoprofil, layout, lnCompanyMainlayout, nmLayout, profileLayout, refresh,
          tvAnRek, tvAnRekText, tvBodyDisclaimer, tvEmail, tvJudulDisclaimer, tvKodeMstrBank,
          tvNamaPerusahaan, tvNmBank, tvNmBankText, tvNoRek, tvNoRekText, tvNomorPeserta, tvNpk,
          tvTanggalMulaiBekerja, tvTanggalMulaiBekerjaText, tvTanggalTerdaftarMenjadiPesertaDPA);
    }
    // Reached only through a break. getResourceName gives the full name of the ID left in id, and
    // the NullPointerException carries it. For example, the name ends in tv_npk when that view
    // alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
