/*
 * Binds the finger_auth_layout view tree, a LinearLayout root with three TextViews found by id.
 * inflate hands the new root to bind. bind returns a binding only when all three ids resolve, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FingerAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView usePassword;

  @NonNull
  public final TextView wrongPassword;

  private FingerAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView usePassword,
      @NonNull TextView wrongPassword) {
    this.rootView = rootView;
    this.description = description;
    this.usePassword = usePassword;
    this.wrongPassword = wrongPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. The parent, if any, gives layout parameters and
    // is attached to only when requested, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.finger_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerAuthLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id broke out of the block.
    int id;
    // Any null lookup leaves this block early, so the constructor call at its end runs only when
    // all three views exist.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.use_password;
      TextView usePassword = ViewBindings.findChildViewById(rootView, R.id.use_password);
      if (usePassword == null) {
        break missingId;
      }

      id = R.id.wrong_password;
      TextView wrongPassword = ViewBindings.findChildViewById(rootView, R.id.wrong_password);
      if (wrongPassword == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the three lookups succeed, so a wrongly typed
      // root gives ClassCastException, not the missing-view message.
      return new FingerAuthLayoutBinding((LinearLayout) rootView, description, usePassword,
          wrongPassword);
    }
    // For example, an absent wrong_password yields a message ending in the name
    // package:id/wrong_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
