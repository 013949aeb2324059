/*
 * Binds the six views of the fragment_validasi_email layout (two Buttons, two MaterialEditText
 * inputs and two LinearLayout containers) to final fields. Both inflate overloads end in bind,
 * which looks each view up by id in declared order. It builds the binding only when all six are
 * present, so every public field is non-null; otherwise it throws with the name of the first id it
 * could not find.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentValidasiEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDoValidasiemail;

  @NonNull
  public final Button btnKirimValidasiemail;

  /**
   * The found views are cast to MaterialEditText, so the layout must declare et_email and
   * et_kodeunikemail as that class or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etKodeunikemail;

  @NonNull
  public final LinearLayout llInputValidasi;

  @NonNull
  public final LinearLayout llKirimemailValidasi;

  private FragmentValidasiEmailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDoValidasiemail, @NonNull Button btnKirimValidasiemail,
      @NonNull MaterialEditText etEmail, @NonNull MaterialEditText etKodeunikemail,
      @NonNull LinearLayout llInputValidasi, @NonNull LinearLayout llKirimemailValidasi) {
    this.rootView = rootView;
    this.btnDoValidasiemail = btnDoValidasiemail;
    this.btnKirimValidasiemail = btnKirimValidasiemail;
    this.etEmail = etEmail;
    this.etKodeunikemail = etKodeunikemail;
    this.llInputValidasi = llInputValidasi;
    this.llKirimemailValidasi = llKirimemailValidasi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater only for layout params and attachment happens here through
   * addView, so a non-null parent is needed whenever attachToParent is true.
   */
  @NonNull
  public static FragmentValidasiEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validasi_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks here with id left at the missing view's id. For example, if et_email
    // is absent, the two button lookups pass and the message names et_email.
    missingId: {
      id = R.id.btn_do_validasiemail;
      Button btnDoValidasiemail = ViewBindings.findChildViewById(rootView, id);
      if (btnDoValidasiemail == null) {
        break missingId;
      }

      id = R.id.btn_kirim_validasiemail;
      Button btnKirimValidasiemail = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimValidasiemail == null) {
        break missingId;
      }

      id = R.id.et_email;
      MaterialEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_kodeunikemail;
      MaterialEditText etKodeunikemail = ViewBindings.findChildViewById(rootView, id);
      if (etKodeunikemail == null) {
        break missingId;
      }

      id = R.id.ll_input_validasi;
      LinearLayout llInputValidasi = ViewBindings.findChildViewById(rootView, id);
      if (llInputValidasi == null) {
        break missingId;
      }

      id = R.id.ll_kirimemail_validasi;
      LinearLayout llKirimemailValidasi = ViewBindings.findChildViewById(rootView, id);
      if (llKirimemailValidasi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and runs only after all six views
      // were found.
      return new FragmentValidasiEmailBinding((FrameLayout) rootView, btnDoValidasiemail,
          btnKirimValidasiemail, etEmail, etKodeunikemail, llInputValidasi, llKirimemailValidasi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
