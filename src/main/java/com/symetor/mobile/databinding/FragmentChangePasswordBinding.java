/*
 * Binds the fragment_change_password layout: two buttons and three MaterialEditText fields inside
 * a FrameLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind searches below the root for each required view in turn and stops at the first one missing.
 * The private constructor stores the results in final public fields, so callers read the views
 * directly after one successful bind.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBatalkanperubahan;

  @NonNull
  public final Button btnGantipassword;

  @NonNull
  public final MaterialEditText etPasswordBaru;

  @NonNull
  public final MaterialEditText etPasswordLama;

  @NonNull
  public final MaterialEditText etRePasswordBaru;

  private FragmentChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBatalkanperubahan, @NonNull Button btnGantipassword,
      @NonNull MaterialEditText etPasswordBaru, @NonNull MaterialEditText etPasswordLama,
      @NonNull MaterialEditText etRePasswordBaru) {
    this.rootView = rootView;
    this.btnBatalkanperubahan = btnBatalkanperubahan;
    this.btnGantipassword = btnGantipassword;
    this.etPasswordBaru = etPasswordBaru;
    this.etPasswordLama = etPasswordLama;
    this.etRePasswordBaru = etRePasswordBaru;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; all five public fields are views found below it.
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order, and the block exits at the first null. If both et_password_baru
    // and et_password_lama are missing, only R.id.et_password_baru is reported.
    missingId: {
      id = R.id.btn_batalkanperubahan;
      Button btnBatalkanperubahan = ViewBindings.findChildViewById(rootView, id);
      if (btnBatalkanperubahan == null) {
        break missingId;
      }

      id = R.id.btn_gantipassword;
      Button btnGantipassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGantipassword == null) {
        break missingId;
      }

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

      return new FragmentChangePasswordBinding((FrameLayout) rootView, btnBatalkanperubahan,
          btnGantipassword, etPasswordBaru, etPasswordLama, etRePasswordBaru);
    }
    // getResourceName turns the last tried id into its full resource name for the exception
    // message. For example, the name ends in et_re_password_baru when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
