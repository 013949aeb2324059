/*
 * Gives typed access to the two ActionProcessButtons, btn_batal and btn_setuju, of the
 * activity_disconnect_google layout, whose root must be a ConstraintLayout. The inflate methods
 * pass the new tree to bind. bind builds the binding only when both buttons are found, and
 * otherwise throws naming the first one missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityDisconnectGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionProcessButton btnBatal;

  @NonNull
  public final ActionProcessButton btnSetuju;

  /**
   * Both buttons share a type, so swapping the two arguments compiles but binds each field to the
   * other button.
   */
  private ActivityDisconnectGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionProcessButton btnBatal, @NonNull ActionProcessButton btnSetuju) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnSetuju = btnSetuju;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisconnectGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisconnectGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_disconnect_google, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisconnectGoogleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_batal;
      ActionProcessButton btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btn_setuju;
      ActionProcessButton btnSetuju = ViewBindings.findChildViewById(rootView, id);
      if (btnSetuju == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. If
      // btn_batal is missing, btn_setuju is never looked up.
      return new ActivityDisconnectGoogleBinding((ConstraintLayout) rootView, btnBatal, btnSetuju);
    }
    // E.g. "com.symetor.mobile:id/btn_setuju" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
