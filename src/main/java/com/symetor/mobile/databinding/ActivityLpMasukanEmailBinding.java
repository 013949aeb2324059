/*
 * Binds the views of the email entry layout: a back control, a send button and an email field
 * under a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind looks
 * up the three children in turn and throws on the first one missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityLpMasukanEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView even though it is named as a button, so the layout may use any TextView
   * subclass for this id.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final MaterialEditText etEmail;

  private ActivityLpMasukanEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull Button btnKirim, @NonNull MaterialEditText etEmail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnKirim = btnKirim;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpMasukanEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLpMasukanEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lp_masukan_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpMasukanEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run btn_back, btn_kirim, et_email, each storing its id first so a break reports
    // that view.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      Button btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.et_email;
      MaterialEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new ActivityLpMasukanEmailBinding((ConstraintLayout) rootView, btnBack, btnKirim,
          etEmail);
    }
    // For example, if btn_back and btn_kirim are found but et_email is not, the message ends with
    // package:id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
