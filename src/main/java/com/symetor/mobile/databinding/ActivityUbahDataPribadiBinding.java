/*
 * Wraps an inflated activity_ubah_data_pribadi layout and holds typed references to seventeen
 * child views (five Button fields, eleven MaterialEditText fields and one ImageButton) plus the
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and
 * passes the resulting view to bind, or they call bind directly on a view tree they already have.
 * bind resolves every child by resource ID. It then either builds the object through the private
 * constructor or throws, so a returned instance never has a null view field. All references are
 * final and are set once in the constructor.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * A view binding class for the layout activity_ubah_data_pribadi
 */
public final class ActivityUbahDataPribadiBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that class; a layout with
   * another root type makes bind throw ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnBatalkanperubahan;

  @NonNull
  public final Button btnJeniskelamin;

  @NonNull
  public final Button btnSimpanperubahan;

  @NonNull
  public final Button btnStatuskeluarga;

  @NonNull
  public final Button btnTanggalLahir;

  @NonNull
  public final MaterialEditText etAlamatsuratmenyurat;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etHandphone;

  @NonNull
  public final MaterialEditText etKecamatan;

  @NonNull
  public final MaterialEditText etKelurahan;

  @NonNull
  public final MaterialEditText etKodepos;

  @NonNull
  public final MaterialEditText etKotakab;

  @NonNull
  public final MaterialEditText etNamalengkap;

  @NonNull
  public final MaterialEditText etProvinsi;

  @NonNull
  public final MaterialEditText etRt;

  @NonNull
  public final MaterialEditText etRw;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Private so that instances come only from bind, after each argument has already been checked
   * for null; it only stores the references.
   */
  private ActivityUbahDataPribadiBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnBatalkanperubahan, @NonNull Button btnJeniskelamin,
      @NonNull Button btnSimpanperubahan, @NonNull Button btnStatuskeluarga,
      @NonNull Button btnTanggalLahir, @NonNull MaterialEditText etAlamatsuratmenyurat,
      @NonNull MaterialEditText etEmail, @NonNull MaterialEditText etHandphone,
      @NonNull MaterialEditText etKecamatan, @NonNull MaterialEditText etKelurahan,
      @NonNull MaterialEditText etKodepos, @NonNull MaterialEditText etKotakab,
      @NonNull MaterialEditText etNamalengkap, @NonNull MaterialEditText etProvinsi,
      @NonNull MaterialEditText etRt, @NonNull MaterialEditText etRw,
      @NonNull ImageButton ibBack) {
    this.root = root;
    this.btnBatalkanperubahan = btnBatalkanperubahan;
    this.btnJeniskelamin = btnJeniskelamin;
    this.btnSimpanperubahan = btnSimpanperubahan;
    this.btnStatuskeluarga = btnStatuskeluarga;
    this.btnTanggalLahir = btnTanggalLahir;
    this.etAlamatsuratmenyurat = etAlamatsuratmenyurat;
    this.etEmail = etEmail;
    this.etHandphone = etHandphone;
    this.etKecamatan = etKecamatan;
    this.etKelurahan = etKelurahan;
    this.etKodepos = etKodepos;
    this.etKotakab = etKotakab;
    this.etNamalengkap = etNamalengkap;
    this.etProvinsi = etProvinsi;
    this.etRt = etRt;
    this.etRw = etRw;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, unchanged.
    return root;
  }

  @NonNull
  public static ActivityUbahDataPribadiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbahDataPribadiBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; a non-null parent only supplies the
    // layout params for the root here.
    View root = inflater.inflate(R.layout.activity_ubah_data_pribadi, parent, false);
    // Attaching is done separately with addView, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a full binding or throws, and on the throwing path the root has already
    // been added to parent if attachToParent was true.
    return ActivityUbahDataPribadiBinding.bind(root);
  }

  /**
   * Resolves the seventeen child views by ID among rootView's descendants; rootView itself must be
   * the layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityUbahDataPribadiBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out of it straight to the code below, skipping the
    // constructor call, and id still holds the ID that was being searched at that moment.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first in
      // the sequence is reported; for example, with both et_email and et_rw absent, the message
      // names et_email.
      id = R.id.btn_batalkanperubahan;
      Button btnBatalkanperubahan = ViewBindings.findChildViewById(rootView, id);
      if (btnBatalkanperubahan == null) {
        break missingId;
      }

      id = R.id.btn_jeniskelamin;
      Button btnJeniskelamin = ViewBindings.findChildViewById(rootView, id);
      if (btnJeniskelamin == null) {
        break missingId;
      }

      id = R.id.btn_simpanperubahan;
      Button btnSimpanperubahan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanperubahan == null) {
        break missingId;
      }

      id = R.id.btn_statuskeluarga;
      Button btnStatuskeluarga = ViewBindings.findChildViewById(rootView, id);
      if (btnStatuskeluarga == null) {
        break missingId;
      }

      id = R.id.btn_tanggal_lahir;
      Button btnTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (btnTanggalLahir == null) {
        break missingId;
      }

      id = R.id.et_alamatsuratmenyurat;
      MaterialEditText etAlamatsuratmenyurat = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatsuratmenyurat == null) {
        break missingId;
      }

      id = R.id.et_email;
      MaterialEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_handphone;
      MaterialEditText etHandphone = ViewBindings.findChildViewById(rootView, id);
      if (etHandphone == null) {
        break missingId;
      }

      id = R.id.et_kecamatan;
      MaterialEditText etKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (etKecamatan == null) {
        break missingId;
      }

      id = R.id.et_kelurahan;
      MaterialEditText etKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (etKelurahan == null) {
        break missingId;
      }

      id = R.id.et_kodepos;
      MaterialEditText etKodepos = ViewBindings.findChildViewById(rootView, id);
      if (etKodepos == null) {
        break missingId;
      }

      id = R.id.et_kotakab;
      MaterialEditText etKotakab = ViewBindings.findChildViewById(rootView, id);
      if (etKotakab == null) {
        break missingId;
      }

      id = R.id.et_namalengkap;
      MaterialEditText etNamalengkap = ViewBindings.findChildViewById(rootView, id);
      if (etNamalengkap == null) {
        break missingId;
      }

      id = R.id.et_provinsi;
      MaterialEditText etProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsi == null) {
        break missingId;
      }

      id = R.id.et_rt;
      MaterialEditText etRt = ViewBindings.findChildViewById(rootView, id);
      if (etRt == null) {
        break missingId;
      }

      id = R.id.et_rw;
      MaterialEditText etRw = ViewBindings.findChildViewById(rootView, id);
      if (etRw == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView happens
      // here, after the lookups.
      return new ActivityUbahDataPribadiBinding((ConstraintLayout) rootView, btnBatalkanperubahan,
          btnJeniskelamin, btnSimpanperubahan, btnStatuskeluarga, btnTanggalLahir,
          etAlamatsuratmenyurat, etEmail, etHandphone, etKecamatan, etKelurahan, etKodepos, etKotakab,
          etNamalengkap, etProvinsi, etRt, etRw, ibBack);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form, for
    // example ending in id/et_email when etEmail was the missing view; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so the caller gets this exception instead of a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
