/*
 * Wraps an inflated activity_upload_form layout whose root is a LinearLayout and exposes nineteen
 * typed view references. These include TextView fields, an ActionProcessButton, two
 * MaterialEditText fields, two ImageView fields, an AVLoadingIndicatorView, a NestedScrollView, a
 * Toolbar and a WebView. inflate produces the view tree and passes it to bind, which looks up
 * eighteen children by ID and calls the private constructor only if all of them are found.
 * activityMain is not looked up: bind takes it straight from rootView, so it and getRoot return
 * the same object.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityUploadFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, because bind assigns it from rootView rather than by an ID lookup;
   * changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView btnFoto;

  @NonNull
  public final TextView btnFotoKtp;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnGalleryKtp;

  @NonNull
  public final ActionProcessButton btnKirim;

  @NonNull
  public final MaterialEditText etCaptcha;

  @NonNull
  public final MaterialEditText etNpk;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final ImageView imgHolderKtp;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView nmp;

  @NonNull
  public final TextView spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPath1;

  @NonNull
  public final TextView tvPath2;

  @NonNull
  public final WebView wvCaptcha;

  /**
   * Private so that instances come only from bind, after each looked-up argument has been checked
   * for null.
   */
  private ActivityUploadFormBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout activityMain, @NonNull TextView btnFoto, @NonNull TextView btnFotoKtp,
      @NonNull TextView btnGallery, @NonNull TextView btnGalleryKtp,
      @NonNull ActionProcessButton btnKirim, @NonNull MaterialEditText etCaptcha,
      @NonNull MaterialEditText etNpk, @NonNull ImageButton ibBack, @NonNull ImageView imgHolder,
      @NonNull ImageView imgHolderKtp, @NonNull AVLoadingIndicatorView loading,
      @NonNull NestedScrollView mainLayout, @NonNull TextView nmp, @NonNull TextView spinner,
      @NonNull Toolbar toolbar, @NonNull TextView tvPath1, @NonNull TextView tvPath2,
      @NonNull WebView wvCaptcha) {
    this.root = root;
    this.activityMain = activityMain;
    this.btnFoto = btnFoto;
    this.btnFotoKtp = btnFotoKtp;
    this.btnGallery = btnGallery;
    this.btnGalleryKtp = btnGalleryKtp;
    this.btnKirim = btnKirim;
    this.etCaptcha = etCaptcha;
    this.etNpk = etNpk;
    this.ibBack = ibBack;
    this.imgHolder = imgHolder;
    this.imgHolderKtp = imgHolderKtp;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.nmp = nmp;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvPath1 = tvPath1;
    this.tvPath2 = tvPath2;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the same object held in activityMain.
    return root;
  }

  @NonNull
  public static ActivityUploadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFormBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // attaching happens afterwards through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityUploadFormBinding.bind(root);
  }

  /**
   * rootView must be a LinearLayout: it is cast at the very start for activityMain, so a different
   * root type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityUploadFormBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it, skipping the constructor
    // call, with id left at the ID that was not found.
    missingId: {
      // Unlike the other fields, activityMain needs no lookup and cannot be null here, so it has
      // no break check.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookups run in this fixed order; for example, if both btn_kirim and wv_captcha are absent,
      // btn_kirim is reported because it is checked earlier.
      id = R.id.btn_foto;
      TextView btnFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnFoto == null) {
        break missingId;
      }

      id = R.id.btn_foto_ktp;
      TextView btnFotoKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnFotoKtp == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_gallery_ktp;
      TextView btnGalleryKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryKtp == null) {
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

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imgHolder;
      ImageView imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.imgHolder_ktp;
      ImageView imgHolderKtp = ViewBindings.findChildViewById(rootView, id);
      if (imgHolderKtp == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nmp;
      TextView nmp = ViewBindings.findChildViewById(rootView, id);
      if (nmp == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_path1;
      TextView tvPath1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPath1 == null) {
        break missingId;
      }

      id = R.id.tv_path2;
      TextView tvPath2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPath2 == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (wvCaptcha == null) {
        break missingId;
      }

      // The second cast of rootView repeats the first one, so root and activityMain hold the same
      // LinearLayout.
      return new ActivityUploadFormBinding((LinearLayout) rootView, activityMain, btnFoto,
          btnFotoKtp, btnGallery, btnGalleryKtp, btnKirim, etCaptcha, etNpk, ibBack, imgHolder,
          imgHolderKtp, loading, mainLayout, nmp, spinner, toolbar, tvPath1, tvPath2, wvCaptcha);
    }
    // getResourceName turns the integer ID into its full name in package:type/entry form, for
    // example ending in id/tv_path2 when that view was missing; it throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so the caller gets this exception instead of a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
