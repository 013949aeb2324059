/*
 * Holds typed references to the views of the temp layout, whose root is a FrameLayout. The inflate
 * methods build the view tree and hand its root to bind. bind finds each required descendant by id
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once in the private constructor, so a
 * binding only exists for a tree in which every view was found.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class TempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ActionProcessButton btnLogin;

  @NonNull
  public final Button btnLoginwithgoogle;

  @NonNull
  public final Button btnLupaNopes;

  @NonNull
  public final Button btnLupaPassword;

  @NonNull
  public final EditText etNopes;

  @NonNull
  public final EditText etPassword;

  private TempBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull ActionProcessButton btnLogin, @NonNull Button btnLoginwithgoogle,
      @NonNull Button btnLupaNopes, @NonNull Button btnLupaPassword, @NonNull EditText etNopes,
      @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLogin = btnLogin;
    this.btnLoginwithgoogle = btnLoginwithgoogle;
    this.btnLupaNopes = btnLupaNopes;
    this.btnLupaPassword = btnLupaPassword;
    this.etNopes = etNopes;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent, when given, still supplies layout params, and attaching is done on the
    // next lines instead.
    View root = inflater.inflate(R.layout.temp, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.activity_main;
      // Here activityMain is searched for below the root rather than being the root itself.
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      RelativeLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.btn_login;
      ActionProcessButton btnLogin = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws a ClassCastException if the given root is not a FrameLayout, and that
      // check happens only after all seven lookups succeed.
      return new TempBinding((FrameLayout) rootView, activityMain, btnLogin, btnLoginwithgoogle,
          btnLupaNopes, btnLupaPassword, etNopes, etPassword);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, so a missing btn_login yields a message ending in id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
