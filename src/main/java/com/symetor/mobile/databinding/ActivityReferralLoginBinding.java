/*
 * Binds the referral login layout, whose root must be a LinearLayout, to one object holding that
 * root and three child views. inflate builds the tree from R.layout.activity_referral_login and
 * delegates to bind. bind looks up btn_lewati, btn_proses and referral_code in that order and
 * throws, naming the first one that is absent.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityReferralLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView btnLewati;

  @NonNull
  public final ActionProcessButton btnProses;

  @NonNull
  public final EditText referralCode;

  /**
   * Only bind calls this, after all three lookups succeed; rootView and activityMain are the same
   * object.
   */
  private ActivityReferralLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView btnLewati,
      @NonNull ActionProcessButton btnProses, @NonNull EditText referralCode) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnLewati = btnLewati;
    this.btnProses = btnProses;
    this.referralCode = referralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; when attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_referral_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before any child
      // is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btn_lewati;
      TextView btnLewati = ViewBindings.findChildViewById(rootView, id);
      if (btnLewati == null) {
        break missingId;
      }

      id = R.id.btn_proses;
      ActionProcessButton btnProses = ViewBindings.findChildViewById(rootView, id);
      if (btnProses == null) {
        break missingId;
      }

      id = R.id.referral_code;
      EditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      return new ActivityReferralLoginBinding((LinearLayout) rootView, activityMain, btnLewati,
          btnProses, referralCode);
    }
    // id holds whichever lookup failed first, e.g. R.id.btn_proses if only that view is absent,
    // and getResourceName turns it into a package:id/btn_proses string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
