/*
 * Binds the activity_lp_password_baru_sukses layout, a ConstraintLayout root with one required
 * TextView, to typed fields. The inflate methods inflate the layout and call bind. bind finds the
 * single child by id or throws a NullPointerException naming it.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityLpPasswordBaruSuksesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackToLogin;

  /**
   * Private; bind is the only caller and passes a TextView it has already checked against null.
   */
  private ActivityLpPasswordBaruSuksesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackToLogin) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpPasswordBaruSuksesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpPasswordBaruSuksesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so a given parent still applies its layout params; the view is attached
    // below only if requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_lp_password_baru_sukses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpPasswordBaruSuksesBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    // With a single lookup, the only id this block can report is btn_back_to_login.
    missingId: {
      id = R.id.btn_back_to_login;
      TextView btnBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      return new ActivityLpPasswordBaruSuksesBinding((ConstraintLayout) rootView, btnBackToLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
