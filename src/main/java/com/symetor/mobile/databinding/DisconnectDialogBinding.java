/*
 * Wraps the disconnect_dialog layout, exposing its LinearLayout root and three MaterialEditText
 * children as final fields. inflate turns the resource into a tree, and bind resolves each child
 * by id in turn and throws on the first one absent, so callers get either a full binding or an
 * exception.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DisconnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etNopes;

  @NonNull
  public final MaterialEditText etPassword;

  private DisconnectDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialEditText etEmail,
      @NonNull MaterialEditText etNopes, @NonNull MaterialEditText etPassword) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etNopes = etNopes;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the addView below is the only attach path; it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.disconnect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup assigns id first, so breaking out leaves the throw below with the id of the
    // missing view, e.g. et_nopes when et_email resolves but that field does not.
    missingId: {
      id = R.id.et_email;
      MaterialEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nopes;
      MaterialEditText etNopes = ViewBindings.findChildViewById(rootView, id);
      if (etNopes == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to LinearLayout.
      return new DisconnectDialogBinding((LinearLayout) rootView, etEmail, etNopes, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
