/*
 * Connects a CompanyProfileFragment to the views of its inflated layout and later lets them go.
 * The constructor finds each required view id inside the given root view and stores it, cast to
 * the declared type, in the matching fragment field. unbind() undoes this by nulling the same
 * fields, so it must come after construction and may run only once per binding.
 */
package com.symetor.mobile.profile.perusahaan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class CompanyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. The constructor sets it and unbind() clears it, and null
   * here marks the binding as already released.
   */
  private CompanyProfileFragment target;

  /**
   * Must run on the UI thread after source is inflated. Each lookup searches source's view tree,
   * and a missing id or wrong view class throws an error naming the quoted field. Construction
   * then stops, and later fields stay unassigned.
   */
  @UiThread
  public CompanyProfileFragment_ViewBinding(CompanyProfileFragment target, View source) {
    this.target = target;

    target.ln_company_mainlayout = Utils.findRequiredViewAsType(source, R.id.ln_company_mainlayout, "field 'ln_company_mainlayout'", LinearLayout.class);
    target.tv_NamaPerusahaan = Utils.findRequiredViewAsType(source, R.id.tv_NamaPerusahaan, "field 'tv_NamaPerusahaan'", TextView.class);
    target.tv_NomorPeserta = Utils.findRequiredViewAsType(source, R.id.tv_NomorPeserta, "field 'tv_NomorPeserta'", TextView.class);
    target.tv_npk = Utils.findRequiredViewAsType(source, R.id.tv_npk, "field 'tv_npk'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_TanggalMulaiBekerja = Utils.findRequiredViewAsType(source, R.id.tv_TanggalMulaiBekerja, "field 'tv_TanggalMulaiBekerja'", TextView.class);
    target.tv_TanggalTerdaftarMenjadiPesertaDPA = Utils.findRequiredViewAsType(source, R.id.tv_TanggalTerdaftarMenjadiPesertaDPA, "field 'tv_TanggalTerdaftarMenjadiPesertaDPA'", TextView.class);
    target.tv_NmBank = Utils.findRequiredViewAsType(source, R.id.tv_NmBank, "field 'tv_NmBank'", TextView.class);
    target.tv_KodeMstrBank = Utils.findRequiredViewAsType(source, R.id.tv_KodeMstrBank, "field 'tv_KodeMstrBank'", TextView.class);
    // The account-holder and account-number fields are typed EditText, not TextView. The views
    // under these ids must therefore be EditText instances, or the lookup fails.
    target.tv_AnRek = Utils.findRequiredViewAsType(source, R.id.tv_AnRek, "field 'tv_AnRek'", EditText.class);
    target.tv_NoRek = Utils.findRequiredViewAsType(source, R.id.tv_NoRek, "field 'tv_NoRek'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.ic_edit2 = Utils.findRequiredViewAsType(source, R.id.ic_edit2, "field 'ic_edit2'", ImageView.class);
    target.ic_edit3 = Utils.findRequiredViewAsType(source, R.id.ic_edit3, "field 'ic_edit3'", ImageView.class);
    target.ic_edit4 = Utils.findRequiredViewAsType(source, R.id.ic_edit4, "field 'ic_edit4'", ImageView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", LinearLayout.class);
    target.tv_judul_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_judul_disclaimer, "field 'tv_judul_disclaimer'", TextView.class);
    target.tv_body_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_body_disclaimer, "field 'tv_body_disclaimer'", TextView.class);
    target.tv_TanggalMulaiBekerja_text = Utils.findRequiredViewAsType(source, R.id.tv_TanggalMulaiBekerja_text, "field 'tv_TanggalMulaiBekerja_text'", TextView.class);
    target.tv_NmBank_text = Utils.findRequiredViewAsType(source, R.id.tv_NmBank_text, "field 'tv_NmBank_text'", TextView.class);
    target.tv_NoRek_text = Utils.findRequiredViewAsType(source, R.id.tv_NoRek_text, "field 'tv_NoRek_text'", TextView.class);
    target.tv_AnRek_text = Utils.findRequiredViewAsType(source, R.id.tv_AnRek_text, "field 'tv_AnRek_text'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides this must still call it, or the fragment keeps its
   * view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyProfileFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the binding drops the fragment while the local copy finishes
    // the work below.
    this.target = null;

    // After these assignments, fragment code that reads any of these fields sees null rather than
    // a view from the released layout.
    target.ln_company_mainlayout = null;
    target.tv_NamaPerusahaan = null;
    target.tv_NomorPeserta = null;
    target.tv_npk = null;
    target.tv_email = null;
    target.tv_TanggalMulaiBekerja = null;
    target.tv_TanggalTerdaftarMenjadiPesertaDPA = null;
    target.tv_NmBank = null;
    target.tv_KodeMstrBank = null;
    target.tv_AnRek = null;
    target.tv_NoRek = null;
    target.refresh = null;
    target.ic_edit2 = null;
    target.ic_edit3 = null;
    target.ic_edit4 = null;
    target.disclaimer = null;
    target.tv_judul_disclaimer = null;
    target.tv_body_disclaimer = null;
    target.tv_TanggalMulaiBekerja_text = null;
    target.tv_NmBank_text = null;
    target.tv_NoRek_text = null;
    target.tv_AnRek_text = null;
  }
}
