/*
 * Gives typed access to the two ActionProcessButton views of the activity_connect_google layout,
 * under a ConstraintLayout root. inflate builds the root and binds it; bind resolves btn_batal,
 * then btn_setuju, and throws naming whichever it misses first.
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

public final class ActivityConnectGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ActionProcessButton comes from the processbutton library; both fields use it.
   */
  @NonNull
  public final ActionProcessButton btnBatal;

  @NonNull
  public final ActionProcessButton btnSetuju;

  private ActivityConnectGoogleBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityConnectGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given. The parent still supplies layout params,
    // and addView below attaches only on request.
    View root = inflater.inflate(R.layout.activity_connect_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectGoogleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // If btn_batal is present but btn_setuju is not, id still equals R.id.btn_setuju at the
      // break, so the message names btn_setuju.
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

      // Casting after both lookups means a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      return new ActivityConnectGoogleBinding((ConstraintLayout) rootView, btnBatal, btnSetuju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
