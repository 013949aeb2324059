/*
 * Binds the activity_lp_masukkan_otp layout to typed fields: a ConstraintLayout root, four
 * TextViews, a Button, a Pinview and a TimerTextView. Both inflate methods inflate the layout
 * without attaching it, add it to the parent only on request, and then call bind. bind searches
 * below the root for each id in field order, so the first absent view decides the error. Once all
 * seven are found, the private constructor stores them; it does no checks of its own.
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
import com.goodiebag.pinview.Pinview;

import pl.kitek.timertextview.TimerTextView;

public final class ActivityLpMasukkanOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final TextView btnKirimUlang;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TimerTextView timerText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTidakMenerima;

  /**
   * Only bind calls this constructor, so every field is non-null once an instance exists.
   */
  private ActivityLpMasukkanOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull Button btnKirim, @NonNull TextView btnKirimUlang,
      @NonNull Pinview pinview, @NonNull TimerTextView timerText, @NonNull TextView tvDesc,
      @NonNull TextView tvTidakMenerima) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnKirim = btnKirim;
    this.btnKirimUlang = btnKirimUlang;
    this.pinview = pinview;
    this.timerText = timerText;
    this.tvDesc = tvDesc;
    this.tvTidakMenerima = tvTidakMenerima;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpMasukkanOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpMasukkanOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's layout params when a
    // parent is given. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lp_masukkan_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: btn_back, btn_kirim, btn_kirim_ulang, pinview, timerText, tv_desc,
   * tv_tidak_menerima. For example, if both pinview and tv_desc are absent, the block is left at
   * pinview, so the message names only pinview.
   */
  @NonNull
  public static ActivityLpMasukkanOtpBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_kirim_ulang;
      TextView btnKirimUlang = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimUlang == null) {
        break missingId;
      }

      id = R.id.pinview;
      // findChildViewById returns a generic View type that is assigned to Pinview. A view with
      // this id of another class therefore throws ClassCastException here; it is not reported as
      // missing.
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tidak_menerima;
      TextView tvTidakMenerima = ViewBindings.findChildViewById(rootView, id);
      if (tvTidakMenerima == null) {
        break missingId;
      }

      return new ActivityLpMasukkanOtpBinding((ConstraintLayout) rootView, btnBack, btnKirim,
          btnKirimUlang, pinview, timerText, tvDesc, tvTidakMenerima);
    }
    // getResourceName returns the full package:id/entry form, so the message ends with, for
    // example, :id/timerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
