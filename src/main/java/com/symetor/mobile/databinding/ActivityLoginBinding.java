/*
 * Binds the login screen's views: a back button, a register link, two process buttons, two reset
 * buttons, two text fields, a navbar and a TextInputLayout. inflate creates the layout from
 * R.layout.activity_login and passes its root to bind. bind takes the root itself as activityMain,
 * then looks up ten children in a fixed order. Only after all ten are found does it construct the
 * binding. Otherwise it throws with the name of the first id it could not find.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root itself, so getRoot and this field
   * return the same view.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageButton btnBackNav;

  /**
   * Declared as a TextView, not a Button, so the layout may use any TextView subclass for this id.
   */
  @NonNull
  public final TextView btnDaftar;

  @NonNull
  public final ActionProcessButton btnLogin;

  @NonNull
  public final ActionProcessButton btnLoginwithgoogle;

  @NonNull
  public final Button btnLupaNopes;

  @NonNull
  public final Button btnLupaPassword;

  @NonNull
  public final MaterialEditText etNopes;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Private; the only caller is bind, which supplies non-null views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ImageButton btnBackNav, @NonNull TextView btnDaftar,
      @NonNull ActionProcessButton btnLogin, @NonNull ActionProcessButton btnLoginwithgoogle,
      @NonNull Button btnLupaNopes, @NonNull Button btnLupaPassword,
      @NonNull MaterialEditText etNopes, @NonNull MaterialEditText etPassword,
      @NonNull LinearLayout navbar, @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnBackNav = btnBackNav;
    this.btnDaftar = btnDaftar;
    this.btnLogin = btnLogin;
    this.btnLoginwithgoogle = btnLoginwithgoogle;
    this.btnLupaNopes = btnLupaNopes;
    this.btnLupaPassword = btnLupaPassword;
    this.etNopes = etNopes;
    this.etPassword = etPassword;
    this.navbar = navbar;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, then addView is called on
   * request, so attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup below stores its id first, so a break out of this block leaves id on the missing
    // view.
    missingId: {
      // This cast comes before any id is set. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_daftar;
      TextView btnDaftar = ViewBindings.findChildViewById(rootView, id);
      if (btnDaftar == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ActionProcessButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_loginwithgoogle;
      ActionProcessButton btnLoginwithgoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginwithgoogle == null) {
        break missingId;
      }

      id = R.id.btn_lupa_nopes;
      Button btnLupaNopes = ViewBindings.findChildViewById(rootView, id);
      if (btnLupaNopes == null) {
        break missingId;
      }

      id = R.id.btn_lupa_password;
      Button btnLupaPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLupaPassword == null) {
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

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      // The tenth and last lookup; reaching the constructor means every field is non-null.
      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, activityMain, btnBackNav, btnDaftar,
          btnLogin, btnLoginwithgoogle, btnLupaNopes, btnLupaPassword, etNopes, etPassword, navbar,
          usernameTextInputLayout);
    }
    // For example, if all views up to et_password are found but navbar is absent, id is
    // R.id.navbar and the exception text ends with package:id/navbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
