/*
 * Gives typed access to eleven views of the register layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the tree from R.layout.activity_register and call
 * bind. bind looks up each child by id in field order, breaks out at the first absent one and
 * throws with its resource name, or else builds the binding. The root has no public field of its
 * own, so callers reach it only through getRoot.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final Button btnLanjut;

  @NonNull
  public final TextView btnPrivacy;

  /**
   * The four input fields are MaterialEditText views; bind assigns each lookup result to this type
   * without a check, so the layout element must be that class or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialEditText etEmail;

  @NonNull
  public final MaterialEditText etNohp;

  @NonNull
  public final MaterialEditText etPassword1;

  @NonNull
  public final MaterialEditText etPassword2;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final ScrollView scContent;

  /**
   * Parameters are positional and several share a type (two TextViews, two LinearLayouts, four
   * MaterialEditTexts), so swapping two of them in the call from bind compiles but binds the wrong
   * views.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageButton btnBackNav, @NonNull Button btnLanjut, @NonNull TextView btnPrivacy,
      @NonNull MaterialEditText etEmail, @NonNull MaterialEditText etNohp,
      @NonNull MaterialEditText etPassword1, @NonNull MaterialEditText etPassword2,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout navbar, @NonNull ScrollView scContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackNav = btnBackNav;
    this.btnLanjut = btnLanjut;
    this.btnPrivacy = btnPrivacy;
    this.etEmail = etEmail;
    this.etNohp = etNohp;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.lnBottom = lnBottom;
    this.navbar = navbar;
    this.scContent = scContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params only; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Nothing is cast to ConstraintLayout until the constructor call, so a missing child is
    // reported before a wrong root type is noticed.
    missingId: {
      // id keeps the last id tried: with btn_back present but btn_back_nav absent, the break
      // leaves R.id.btn_back_nav in id, and no later view is checked.
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_lanjut;
      Button btnLanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjut == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.et_email;
      MaterialEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nohp;
      MaterialEditText etNohp = ViewBindings.findChildViewById(rootView, id);
      if (etNohp == null) {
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

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnBack, btnBackNav,
          btnLanjut, btnPrivacy, etEmail, etNohp, etPassword1, etPassword2, lnBottom, navbar,
          scContent);
    }
    // getResourceName expands the id into a package:id/entry string for the message, e.g. one
    // ending in id/sc_content when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
