/*
 * Gives typed access to the views of the activity_register_verifikasi layout, a Pinview and a
 * TimerTextView from outside libraries among platform widgets. Either inflate overload inflates
 * that layout and passes the resulting root to bind, which can also be used on its own for a tree
 * inflated elsewhere. bind resolves ten ids one at a time and returns a new instance only if every
 * one is found; the first absent id stops it with an exception naming that id. An instance keeps
 * no state beyond the final view references it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.goodiebag.pinview.Pinview;

import pl.kitek.timertextview.TimerTextView;

public final class ActivityRegisterVerifikasiBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final TextView btnKirimUlang;

  @NonNull
  public final Button btnKonfirmasi;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TimerTextView timerText;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNohp;

  @NonNull
  public final TextView tvTidakMenerima;

  /**
   * Only bind calls this, and only once all ten views were found, so every field is non-null for
   * the life of the instance.
   */
  private ActivityRegisterVerifikasiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageButton btnBackNav, @NonNull TextView btnKirimUlang,
      @NonNull Button btnKonfirmasi, @NonNull LinearLayout navbar, @NonNull Pinview pinview,
      @NonNull TimerTextView timerText, @NonNull TextView tvEmail, @NonNull TextView tvNohp,
      @NonNull TextView tvTidakMenerima) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackNav = btnBackNav;
    this.btnKirimUlang = btnKirimUlang;
    this.btnKonfirmasi = btnKonfirmasi;
    this.navbar = navbar;
    this.pinview = pinview;
    this.timerText = timerText;
    this.tvEmail = tvEmail;
    this.tvNohp = tvNohp;
    this.tvTidakMenerima = tvTidakMenerima;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself; any
    // attachment the caller asks for happens on the next lines.
    View root = inflater.inflate(R.layout.activity_register_verifikasi, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVerifikasiBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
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

      // btn_kirim_ulang is bound as a TextView, not a Button; the lookup returns whatever view
      // carries the id, and the assignment throws ClassCastException if that view is not a
      // TextView.
      id = R.id.btn_kirim_ulang;
      TextView btnKirimUlang = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimUlang == null) {
        break missingId;
      }

      id = R.id.btn_konfirmasi;
      Button btnKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfirmasi == null) {
        break missingId;
      }

      id = R.id.navbar;
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.timerText;
      TimerTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_nohp;
      TextView tvNohp = ViewBindings.findChildViewById(rootView, id);
      if (tvNohp == null) {
        break missingId;
      }

      id = R.id.tv_tidak_menerima;
      TextView tvTidakMenerima = ViewBindings.findChildViewById(rootView, id);
      if (tvTidakMenerima == null) {
        break missingId;
      }

      // Only reached after all ten checks pass; a root that is not a ConstraintLayout fails the
      // cast here.
      return new ActivityRegisterVerifikasiBinding((ConstraintLayout) rootView, btnBack, btnBackNav,
          btnKirimUlang, btnKonfirmasi, navbar, pinview, timerText, tvEmail, tvNohp,
          tvTidakMenerima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the result of bind never needs a null check; a
    // caller that must tolerate a missing view has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
