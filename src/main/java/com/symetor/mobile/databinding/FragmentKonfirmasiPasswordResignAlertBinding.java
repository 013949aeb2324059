/*
 * Binds the two required views of the fragment_konfirmasi_password_resign_alert layout, a button
 * and a password field, to typed fields under a FrameLayout root. Inflation and binding follow one
 * path: either inflate overload creates the view tree and passes it to bind, which checks both ids
 * and throws if either is absent.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentKonfirmasiPasswordResignAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionProcessButton btnKonfirmasi;

  @NonNull
  public final MaterialEditText etPassword;

  /**
   * Private so that instances exist only after bind has found both views.
   */
  private FragmentKonfirmasiPasswordResignAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ActionProcessButton btnKonfirmasi, @NonNull MaterialEditText etPassword) {
    this.rootView = rootView;
    this.btnKonfirmasi = btnKonfirmasi;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonfirmasiPasswordResignAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonfirmasiPasswordResignAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand through addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_konfirmasi_password_resign_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonfirmasiPasswordResignAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_konfirmasi then et_password; when both are missing only btn_konfirmasi is
      // reported, because the first break leaves the block.
      id = R.id.btn_konfirmasi;
      ActionProcessButton btnKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfirmasi == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root type
      // shows up here as ClassCastException.
      return new FragmentKonfirmasiPasswordResignAlertBinding((FrameLayout) rootView,
          btnKonfirmasi, etPassword);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
