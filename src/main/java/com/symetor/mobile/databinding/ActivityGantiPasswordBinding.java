/*
 * Binds the password-change layout, whose root LinearLayout also serves as activityMain, to typed
 * fields for two buttons, three MaterialEditText inputs and one TextView. Callers reach bind
 * either directly or through inflate, which inflates the layout detached and attaches it only on
 * request. bind checks six children in a fixed order and throws on the first that is absent. Only
 * then does it run the private constructor, so every public field of a returned binding is
 * non-null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityGantiPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; it comes from casting the root, not from a child lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnAbaikangantipassword;

  /**
   * If the layout declares a different class for this ID, the generic lookup in bind fails with
   * ClassCastException at assignment.
   */
  @NonNull
  public final ActionProcessButton btnGantipassword;

  @NonNull
  public final MaterialEditText etPasswordBaru;

  @NonNull
  public final MaterialEditText etPasswordLama;

  @NonNull
  public final MaterialEditText etRePasswordBaru;

  @NonNull
  public final TextView tvGantiUntukSiapa;

  private ActivityGantiPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnAbaikangantipassword,
      @NonNull ActionProcessButton btnGantipassword, @NonNull MaterialEditText etPasswordBaru,
      @NonNull MaterialEditText etPasswordLama, @NonNull MaterialEditText etRePasswordBaru,
      @NonNull TextView tvGantiUntukSiapa) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnAbaikangantipassword = btnAbaikangantipassword;
    this.btnGantipassword = btnGantipassword;
    this.etPasswordBaru = etPasswordBaru;
    this.etPasswordLama = etPasswordLama;
    this.etRePasswordBaru = etRePasswordBaru;
    this.tvGantiUntukSiapa = tvGantiUntukSiapa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGantiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGantiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ganti_password, parent, false);
    // A true flag requires a non-null parent; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGantiPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast happens inside the labelled block before any lookup; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view NPE.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btn_abaikangantipassword;
      Button btnAbaikangantipassword = ViewBindings.findChildViewById(rootView, id);
      if (btnAbaikangantipassword == null) {
        break missingId;
      }

      id = R.id.btn_gantipassword;
      ActionProcessButton btnGantipassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGantipassword == null) {
        break missingId;
      }

      // IDs are checked in alphabetical order: et_password_baru before et_password_lama, then
      // et_re_password_baru. For example, if only et_password_lama is missing, the message names
      // that ID.
      id = R.id.et_password_baru;
      MaterialEditText etPasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordBaru == null) {
        break missingId;
      }

      id = R.id.et_password_lama;
      MaterialEditText etPasswordLama = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLama == null) {
        break missingId;
      }

      id = R.id.et_re_password_baru;
      MaterialEditText etRePasswordBaru = ViewBindings.findChildViewById(rootView, id);
      if (etRePasswordBaru == null) {
        break missingId;
      }

      id = R.id.tv_ganti_untuk_siapa;
      TextView tvGantiUntukSiapa = ViewBindings.findChildViewById(rootView, id);
      if (tvGantiUntukSiapa == null) {
        break missingId;
      }

      return new ActivityGantiPasswordBinding((LinearLayout) rootView, activityMain,
          btnAbaikangantipassword, btnGantipassword, etPasswordBaru, etPasswordLama,
          etRePasswordBaru, tvGantiUntukSiapa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
