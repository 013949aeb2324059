/*
 * Wraps the edit_tgl_bekerja_layout tree, exposing its RelativeLayout root, three Buttons, a
 * TextView and an ActionProcessButton as final fields. Callers inflate the resource or bind an
 * existing tree; either way bind resolves all five children by id in field order and throws on the
 * first one missing, so a returned binding has every field non-null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class EditTglBekerjaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button spinnerBulan;

  @NonNull
  public final Button spinnerTahun;

  @NonNull
  public final Button spinnerTgl;

  @NonNull
  public final TextView tglMulaiKerja;

  @NonNull
  public final ActionProcessButton ubahPhone;

  private EditTglBekerjaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button spinnerBulan, @NonNull Button spinnerTahun, @NonNull Button spinnerTgl,
      @NonNull TextView tglMulaiKerja, @NonNull ActionProcessButton ubahPhone) {
    this.rootView = rootView;
    this.spinnerBulan = spinnerBulan;
    this.spinnerTahun = spinnerTahun;
    this.spinnerTgl = spinnerTgl;
    this.tglMulaiKerja = tglMulaiKerja;
    this.ubahPhone = ubahPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTglBekerjaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTglBekerjaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below does it on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.edit_tgl_bekerja_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTglBekerjaLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out past the return, leaving id holding the view that was missing.
    missingId: {
      id = R.id.spinner_bulan;
      Button spinnerBulan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBulan == null) {
        break missingId;
      }

      id = R.id.spinner_tahun;
      Button spinnerTahun = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTahun == null) {
        break missingId;
      }

      id = R.id.spinner_tgl;
      Button spinnerTgl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTgl == null) {
        break missingId;
      }

      id = R.id.tgl_mulai_kerja;
      TextView tglMulaiKerja = ViewBindings.findChildViewById(rootView, id);
      if (tglMulaiKerja == null) {
        break missingId;
      }

      // The ubah_phone id is shared with edit_phone_builder_layout; because the search is bounded
      // by this root, the button bound here is this layout's own.
      id = R.id.ubah_phone;
      ActionProcessButton ubahPhone = ViewBindings.findChildViewById(rootView, id);
      if (ubahPhone == null) {
        break missingId;
      }

      return new EditTglBekerjaLayoutBinding((RelativeLayout) rootView, spinnerBulan, spinnerTahun,
          spinnerTgl, tglMulaiKerja, ubahPhone);
    }
    // With five lookups in order, e.g. spinner_bulan present but spinner_tahun missing, the
    // message names spinner_tahun, and spinner_tgl onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
