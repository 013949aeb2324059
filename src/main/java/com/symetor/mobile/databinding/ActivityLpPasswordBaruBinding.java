/*
 * Binds the activity_lp_password_baru layout to a ConstraintLayout root, a TextView, a Button and
 * two MaterialEditText fields. Both inflate methods inflate the layout and then pass the root to
 * bind. bind resolves the four child ids in order and throws a NullPointerException naming the
 * first one absent. On success, the private constructor only stores the views bind returned.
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

public final class ActivityLpPasswordBaruBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final MaterialEditText etPassword1;

  @NonNull
  public final MaterialEditText etPassword2;

  /**
   * Reachable only from bind, which rejects null for each view before calling it.
   */
  private ActivityLpPasswordBaruBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull Button btnSimpan, @NonNull MaterialEditText etPassword1,
      @NonNull MaterialEditText etPassword2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSimpan = btnSimpan;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpPasswordBaruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpPasswordBaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps the parent's layout params.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_lp_password_baru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only et_password2 is absent, the first three lookups succeed, id is left at
   * R.id.et_password2, and the exception names et_password2. etPassword1 and etPassword2 are
   * separate lookups, so each id must exist on its own.
   */
  @NonNull
  public static ActivityLpPasswordBaruBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.et_password1;
      MaterialEditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      MaterialEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup has succeeded. A root of another
      // type throws ClassCastException only at this point.
      return new ActivityLpPasswordBaruBinding((ConstraintLayout) rootView, btnBack, btnSimpan,
          etPassword1, etPassword2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
