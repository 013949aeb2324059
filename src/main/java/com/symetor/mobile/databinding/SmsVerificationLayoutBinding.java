/*
 * Binds the sms_verification_layout tree: a LinearLayout root, also kept as activityMain, and
 * eleven required descendants. These mix framework widgets with library ones: ActionProcessButton,
 * Slider, Pinview, TimerTextView, and AndroidX CardView and NestedScrollView. inflate creates the
 * tree from the layout resource and hands it to bind, which searches for each descendant by ID in
 * a fixed order. The constructor runs only after every search succeeds, so all fields are non-null
 * and point into one tree.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;

import pl.kitek.timertextview.TimerTextView;

import ss.com.bannerslider.Slider;

public final class SmsVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by an ID search.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView attempt;

  @NonNull
  public final ActionProcessButton btnVerifikasi;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Slider eventSlider;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView kirimLagi;

  @NonNull
  public final TextView mTextField;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final CardView promosiCardview;

  @NonNull
  public final TimerTextView timerText;

  /**
   * Private, so every instance comes through bind with all its view references already checked for
   * presence.
   */
  private SmsVerificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView attempt,
      @NonNull ActionProcessButton btnVerifikasi, @NonNull EditText etCode,
      @NonNull Slider eventSlider, @NonNull ImageView ivCover, @NonNull TextView kirimLagi,
      @NonNull TextView mTextField, @NonNull NestedScrollView mainLayout,
      @NonNull Pinview pinview, @NonNull CardView promosiCardview,
      @NonNull TimerTextView timerText) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.attempt = attempt;
    this.btnVerifikasi = btnVerifikasi;
    this.etCode = etCode;
    this.eventSlider = eventSlider;
    this.ivCover = ivCover;
    this.kirimLagi = kirimLagi;
    this.mTextField = mTextField;
    this.mainLayout = mainLayout;
    this.pinview = pinview;
    this.promosiCardview = promosiCardview;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this returns the layout root itself. A given parent only
    // shapes its layout params, and addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsVerificationLayoutBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    LinearLayout activityMain = (LinearLayout) rootView;

    // The root cast above happens first, so a non-LinearLayout root throws ClassCastException
    // before any descendant is searched.
    int id;
    // Each step sets id before searching, so a break leaves id at the first ID not found. For
    // example, if attempt, btn_verifikasi and et_code exist but event_slider does not, the
    // exception names event_slider and the remaining seven are never searched.
    missingId: {
      id = R.id.attempt;
      TextView attempt = ViewBindings.findChildViewById(rootView, id);
      if (attempt == null) {
        break missingId;
      }

      id = R.id.btn_verifikasi;
      // The lookup's type comes from this assignment, so a view with this ID that is not an
      // ActionProcessButton fails with ClassCastException instead of taking the missing-view path.
      ActionProcessButton btnVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifikasi == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.kirim_lagi;
      TextView kirimLagi = ViewBindings.findChildViewById(rootView, id);
      if (kirimLagi == null) {
        break missingId;
      }

      id = R.id.mTextField;
      TextView mTextField = ViewBindings.findChildViewById(rootView, id);
      if (mTextField == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Found by ID as a descendant, not the root; the root itself is the LinearLayout kept as
      // activityMain.
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.promosi_cardview;
      CardView promosiCardview = ViewBindings.findChildViewById(rootView, id);
      if (promosiCardview == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      return new SmsVerificationLayoutBinding((LinearLayout) rootView, activityMain, attempt,
          btnVerifikasi, etCode, eventSlider, ivCover, kirimLagi, mTextField, mainLayout, pinview,
          promosiCardview, timerText);
    }
    // Resolves id to its full resource name so the message shows the readable name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
