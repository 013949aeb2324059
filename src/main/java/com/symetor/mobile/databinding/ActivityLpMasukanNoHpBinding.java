/*
 * Binds the activity_lp_masukan_no_hp layout to typed fields: a ConstraintLayout root plus a
 * TextView, a Button and a MaterialEditText found beneath it. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up each required child by id, in field order. If
 * every child is found, it hands them to the private constructor. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityLpMasukanNoHpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final MaterialEditText etNohp;

  /**
   * Private, so instances come only through bind or inflate, and bind has already checked every
   * argument against null.
   */
  private ActivityLpMasukanNoHpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull Button btnKirim, @NonNull MaterialEditText etNohp) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnKirim = btnKirim;
    this.etNohp = etNohp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpMasukanNoHpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpMasukanNoHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag still lets a non-null parent supply layout params, while the add itself
    // happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lp_masukan_no_hp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpMasukanNoHpBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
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

      id = R.id.et_nohp;
      MaterialEditText etNohp = ViewBindings.findChildViewById(rootView, id);
      if (etNohp == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view error.
      return new ActivityLpMasukanNoHpBinding((ConstraintLayout) rootView, btnBack, btnKirim,
          etNohp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
