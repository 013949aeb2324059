/*
 * Binds the activity_lp_pilih_kontak layout to a ConstraintLayout root and seven children: an
 * ImageButton, two CardViews, a LinearLayout and three TextViews. Both inflate methods produce the
 * root and pass it to bind. bind searches beneath the root for each id in field order. It stops at
 * the first absent one and throws a NullPointerException with that id's resource name. When all
 * seven are present, the private constructor stores them.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityLpPilihKontakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final CardView cardViaEmail;

  @NonNull
  public final CardView cardViaSms;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final TextView tvEmailKet;

  @NonNull
  public final TextView tvLp;

  @NonNull
  public final TextView tvPhoneKet;

  /**
   * Private, with bind as its only caller; every argument has passed bind's null check.
   */
  private ActivityLpPilihKontakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackNav, @NonNull CardView cardViaEmail,
      @NonNull CardView cardViaSms, @NonNull LinearLayout navbar, @NonNull TextView tvEmailKet,
      @NonNull TextView tvLp, @NonNull TextView tvPhoneKet) {
    this.rootView = rootView;
    this.btnBackNav = btnBackNav;
    this.cardViaEmail = cardViaEmail;
    this.cardViaSms = cardViaSms;
    this.navbar = navbar;
    this.tvEmailKet = tvEmailKet;
    this.tvLp = tvLp;
    this.tvPhoneKet = tvPhoneKet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpPilihKontakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpPilihKontakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. Attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lp_pilih_kontak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error text: btn_back_nav, card_via_email, card_via_sms, navbar,
   * tv_email_ket, tv_lp, tv_phone_ket. If card_via_sms and tv_lp are both absent, only
   * card_via_sms is reported.
   */
  @NonNull
  public static ActivityLpPilihKontakBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.card_via_email;
      CardView cardViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardViaEmail == null) {
        break missingId;
      }

      id = R.id.card_via_sms;
      CardView cardViaSms = ViewBindings.findChildViewById(rootView, id);
      if (cardViaSms == null) {
        break missingId;
      }

      id = R.id.navbar;
      // navbar is looked up only to be stored as a LinearLayout. A view with this id that is not a
      // LinearLayout throws ClassCastException on this assignment.
      LinearLayout navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.tv_email_ket;
      TextView tvEmailKet = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailKet == null) {
        break missingId;
      }

      id = R.id.tv_lp;
      TextView tvLp = ViewBindings.findChildViewById(rootView, id);
      if (tvLp == null) {
        break missingId;
      }

      id = R.id.tv_phone_ket;
      TextView tvPhoneKet = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneKet == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, so a root of another
      // type surfaces as ClassCastException here.
      return new ActivityLpPilihKontakBinding((ConstraintLayout) rootView, btnBackNav,
          cardViaEmail, cardViaSms, navbar, tvEmailKet, tvLp, tvPhoneKet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
