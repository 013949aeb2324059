/*
 * Gives typed access to the single button of the activity_change_password layout, whose root must
 * be a ConstraintLayout. inflate creates the root, optionally adds it to a parent, and binds it;
 * bind throws with the button's id name if it is absent.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkipchangepassword;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSkipchangepassword) {
    this.rootView = rootView;
    this.btnSkipchangepassword = btnSkipchangepassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a null parent only works with attachToParent
    // false.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // With one lookup, any failure reports btn_skipchangepassword.
      id = R.id.btn_skipchangepassword;
      Button btnSkipchangepassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipchangepassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnSkipchangepassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
