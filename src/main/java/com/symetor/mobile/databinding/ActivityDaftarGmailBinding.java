/*
 * Gives typed access to the views of the activity_daftar_gmail layout: edit fields from the
 * materialedittext library, buttons, a WebView and a LinearLayout child. inflate builds the root,
 * optionally attaches it and binds it; bind collects eight children by id and throws, naming the
 * first missing one. The root itself is also exposed as activityMain, so it is reachable through
 * two fields.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityDaftarGmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by a cast rather than a lookup, so it can never be the missing
   * view.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ActionProcessButton btnLoginwithgoogle;

  @NonNull
  public final Button btnLupaNopes;

  @NonNull
  public final Button btnLupaPassword;

  @NonNull
  public final MaterialEditText etCaptcha;

  @NonNull
  public final MaterialEditText etEmailgoogle;

  @NonNull
  public final MaterialEditText etNopes;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final WebView wvCaptcha;

  /**
   * Private. bind is the only caller, and it passes rootView twice: once as the root and once as
   * activityMain.
   */
  private ActivityDaftarGmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ActionProcessButton btnLoginwithgoogle,
      @NonNull Button btnLupaNopes, @NonNull Button btnLupaPassword,
      @NonNull MaterialEditText etCaptcha, @NonNull MaterialEditText etEmailgoogle,
      @NonNull MaterialEditText etNopes, @NonNull MaterialEditText etPassword,
      @NonNull LinearLayout llLoginGoogle, @NonNull WebView wvCaptcha) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLoginwithgoogle = btnLoginwithgoogle;
    this.btnLupaNopes = btnLupaNopes;
    this.btnLupaPassword = btnLupaPassword;
    this.etCaptcha = etCaptcha;
    this.etEmailgoogle = etEmailgoogle;
    this.etNopes = etNopes;
    this.etPassword = etPassword;
    this.llLoginGoogle = llLoginGoogle;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarGmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, as the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarGmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the attach decision is made below; parent, when given, only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_daftar_gmail, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarGmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException and no missing id is reported.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Eight lookups run in fixed order. If btn_loginwithgoogle and btn_lupa_nopes resolve but
      // btn_lupa_password does not, id stays R.id.btn_lupa_password and the message names it.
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

      id = R.id.et_captcha;
      MaterialEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_emailgoogle;
      MaterialEditText etEmailgoogle = ViewBindings.findChildViewById(rootView, id);
      if (etEmailgoogle == null) {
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

      id = R.id.ll_login_google;
      LinearLayout llLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (wvCaptcha == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to activityMain, so getRoot() and activityMain
      // return the same view.
      return new ActivityDaftarGmailBinding((LinearLayout) rootView, activityMain,
          btnLoginwithgoogle, btnLupaNopes, btnLupaPassword, etCaptcha, etEmailgoogle, etNopes,
          etPassword, llLoginGoogle, wvCaptcha);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
