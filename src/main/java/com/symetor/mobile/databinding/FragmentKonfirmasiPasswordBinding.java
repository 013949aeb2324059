/*
 * Binds the views of the fragment_konfirmasi_password layout to typed public fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required id below the root in a fixed order and builds the instance only when all of them are
 * found. The root LinearLayout is not looked up but reused as activityMain. A missing view aborts
 * the whole bind with an exception that names the first id not found, so no partly filled instance
 * is ever returned.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import ss.com.bannerslider.Slider;

public final class FragmentKonfirmasiPasswordBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also handed out as activityMain, so both references
   * point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ActionProcessButton btnKonfirmasi;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final Slider eventSlider;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final CardView promosiCardview;

  /**
   * Private so that every instance comes from bind, after all presence checks have passed.
   */
  private FragmentKonfirmasiPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ActionProcessButton btnKonfirmasi,
      @NonNull MaterialEditText etPassword, @NonNull Slider eventSlider,
      @NonNull ImageView ivCover, @NonNull NestedScrollView mainLayout,
      @NonNull CardView promosiCardview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnKonfirmasi = btnKonfirmasi;
    this.etPassword = etPassword;
    this.eventSlider = eventSlider;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.promosiCardview = promosiCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonfirmasiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonfirmasiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_konfirmasi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonfirmasiPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must itself be a LinearLayout; casting it here, before any id check, means a
      // different root type throws ClassCastException instead of the missing-view message.
      LinearLayout activityMain = (LinearLayout) rootView;

      // id is reassigned before each lookup so that after a break it still holds the id that was
      // not found, for example R.id.et_password when only the password field is absent.
      id = R.id.btn_konfirmasi;
      ActionProcessButton btnKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfirmasi == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.event_slider;
      Slider eventSlider = ViewBindings.findChildViewById(rootView, id);
      if (eventSlider == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.promosi_cardview;
      CardView promosiCardview = ViewBindings.findChildViewById(rootView, id);
      if (promosiCardview == null) {
        break missingId;
      }

      return new FragmentKonfirmasiPasswordBinding((LinearLayout) rootView, activityMain,
          btnKonfirmasi, etPassword, eventSlider, ivCover, mainLayout, promosiCardview);
    }
    // Reached only through a break; converts the numeric id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
