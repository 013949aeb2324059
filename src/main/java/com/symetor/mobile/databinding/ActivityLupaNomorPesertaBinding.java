/*
 * Binds the activity_lupa_nomor_peserta layout, whose root is a LinearLayout, to typed fields. The
 * fields cover buttons, two MaterialEditText fields, a TextView, a ProgressBar, a nested
 * LinearLayout, ActionProcessButtons and a WebView. Both inflate methods inflate the layout and
 * then call bind. bind first takes the root itself as activityMain and then looks up eleven child
 * ids in field order. It throws a NullPointerException naming the first absent id. getRoot and
 * activityMain return the same LinearLayout object.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityLupaNomorPesertaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the root view itself rather than a looked-up child, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnKembali;

  @NonNull
  public final ActionProcessButton btnKirim;

  @NonNull
  public final MaterialEditText etCaptcha;

  @NonNull
  public final MaterialEditText etNpk;

  /**
   * Typed as TextView, not MaterialEditText, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView etTanggallahir;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView spinner;

  @NonNull
  public final ActionProcessButton spinner2;

  @NonNull
  public final ActionProcessButton tryAgain;

  @NonNull
  public final WebView wvCaptcha;

  /**
   * Private, and reached only from bind after all eleven lookups have returned non-null views.
   */
  private ActivityLupaNomorPesertaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnKembali,
      @NonNull ActionProcessButton btnKirim, @NonNull MaterialEditText etCaptcha,
      @NonNull MaterialEditText etNpk, @NonNull TextView etTanggallahir,
      @NonNull ProgressBar loading, @NonNull LinearLayout noInternetLayout,
      @NonNull TextView spinner, @NonNull ActionProcessButton spinner2,
      @NonNull ActionProcessButton tryAgain, @NonNull WebView wvCaptcha) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnKembali = btnKembali;
    this.btnKirim = btnKirim;
    this.etCaptcha = etCaptcha;
    this.etNpk = etNpk;
    this.etTanggallahir = etTanggallahir;
    this.loading = loading;
    this.noInternetLayout = noInternetLayout;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.tryAgain = tryAgain;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLupaNomorPesertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLupaNomorPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params without attaching the view. The manual addView below
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lupa_nomor_peserta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a bind that casts at the end, this one casts the root at the top. A root that is not a
   * LinearLayout therefore throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static ActivityLupaNomorPesertaBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      // No lookup is needed for activityMain. The root is cast directly, so no missing-view error
      // can ever name it.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookup order: btn_kembali, btn_kirim, et_captcha, et_npk, et_tanggallahir, loading,
      // no_internet_layout, spinner, spinner2, try_again, wv_captcha. For example, if only
      // wv_captcha is absent, ten lookups succeed before the block is left and the message names
      // wv_captcha.
      id = R.id.btn_kembali;
      Button btnKembali = ViewBindings.findChildViewById(rootView, id);
      if (btnKembali == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      ActionProcessButton btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      MaterialEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_npk;
      MaterialEditText etNpk = ViewBindings.findChildViewById(rootView, id);
      if (etNpk == null) {
        break missingId;
      }

      id = R.id.et_tanggallahir;
      TextView etTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (etTanggallahir == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The id spinner is assigned to a TextView and spinner2 to an ActionProcessButton. A view of
      // the wrong class under either id throws ClassCastException on its assignment.
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      ActionProcessButton spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.try_again;
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (wvCaptcha == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityMain, so the two fields
      // share one object.
      return new ActivityLupaNomorPesertaBinding((LinearLayout) rootView, activityMain, btnKembali,
          btnKirim, etCaptcha, etNpk, etTanggallahir, loading, noInternetLayout, spinner, spinner2,
          tryAgain, wvCaptcha);
    }
    // getResourceName converts the int id kept in id into its package:id/entry name for the
    // exception text, for example ending in :id/wv_captcha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
