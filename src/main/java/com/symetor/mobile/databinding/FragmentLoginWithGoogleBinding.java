/*
 * Inflates or wraps the fragment_login_with_google layout and holds its eleven required views
 * under a FrameLayout root: four Buttons, three EditTexts, three ImageViews and a LinearLayout.
 * inflate builds the tree and delegates to bind. bind looks up all eleven ids in field order and
 * either returns the holder with every field non-null or throws a NullPointerException naming the
 * first id it cannot find. Because every view is required, a layout that lacks even one of them
 * cannot be bound.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentLoginWithGoogleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginwithgoogle;

  @NonNull
  public final Button btnLupaNopes;

  @NonNull
  public final Button btnLupaPassword;

  @NonNull
  public final EditText etEmailgoogle;

  @NonNull
  public final EditText etNopes;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLoginwithgoogle;

  @NonNull
  public final ImageView ivNopes;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout llLoginNormal;

  /**
   * Arguments are positional and several share a type, so at the call in bind, swapping two
   * Buttons or two EditTexts would still compile but would put the wrong view into a field; the
   * order here and in that call must stay the same.
   */
  private FragmentLoginWithGoogleBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnLoginwithgoogle, @NonNull Button btnLupaNopes,
      @NonNull Button btnLupaPassword, @NonNull EditText etEmailgoogle, @NonNull EditText etNopes,
      @NonNull EditText etPassword, @NonNull ImageView ivLoginwithgoogle,
      @NonNull ImageView ivNopes, @NonNull ImageView ivPassword,
      @NonNull LinearLayout llLoginNormal) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginwithgoogle = btnLoginwithgoogle;
    this.btnLupaNopes = btnLupaNopes;
    this.btnLupaPassword = btnLupaPassword;
    this.etEmailgoogle = etEmailgoogle;
    this.etNopes = etNopes;
    this.etPassword = etPassword;
    this.ivLoginwithgoogle = ivLoginwithgoogle;
    this.ivNopes = ivNopes;
    this.ivPassword = ivPassword;
    this.llLoginNormal = llLoginNormal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not yet attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the FrameLayout root itself rather than parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_login_with_google, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithGoogleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go from btn_login through ll_login_normal in field order; if both et_nopes and
    // iv_password are missing, id still holds R.id.et_nopes at the break, so only et_nopes appears
    // in the message and the later views are never looked up.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_loginwithgoogle;
      Button btnLoginwithgoogle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.et_emailgoogle;
      EditText etEmailgoogle = ViewBindings.findChildViewById(rootView, id);
      if (etEmailgoogle == null) {
        break missingId;
      }

      id = R.id.et_nopes;
      EditText etNopes = ViewBindings.findChildViewById(rootView, id);
      if (etNopes == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_loginwithgoogle;
      ImageView ivLoginwithgoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginwithgoogle == null) {
        break missingId;
      }

      id = R.id.iv_nopes;
      ImageView ivNopes = ViewBindings.findChildViewById(rootView, id);
      if (ivNopes == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ll_login_normal;
      LinearLayout llLoginNormal = ViewBindings.findChildViewById(rootView, id);
      if (llLoginNormal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout, even when all
      // eleven children were found.
      return new FragmentLoginWithGoogleBinding((FrameLayout) rootView, btnLogin,
          btnLoginwithgoogle, btnLupaNopes, btnLupaPassword, etEmailgoogle, etNopes, etPassword,
          ivLoginwithgoogle, ivNopes, ivPassword, llLoginNormal);
    }
    // getResourceName gives the full name, so a missing R.id.btn_lupa_password yields a message
    // ending in com.symetor.mobile:id/btn_lupa_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
