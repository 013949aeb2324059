/*
 * Binds the views of layout R.layout.fragment_pengaturan to typed fields. The root
 * CoordinatorLayout is held under two names, and six children are found by id. Both inflate
 * overloads end in bind. bind returns a binding with every field set, or throws a
 * NullPointerException naming the first id it could not find. getRoot and activityMain return the
 * same object.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentPengaturanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field can never cause a missing-view error.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final LinearLayout btnConnectgmail;

  @NonNull
  public final LinearLayout btnDisconnectgmail;

  @NonNull
  public final LinearLayout btnGantipassword;

  @NonNull
  public final LinearLayout btnPrivacy;

  @NonNull
  public final LinearLayout btnSettingnotif;

  @NonNull
  public final ProgressBar loading;

  private FragmentPengaturanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull LinearLayout btnConnectgmail,
      @NonNull LinearLayout btnDisconnectgmail, @NonNull LinearLayout btnGantipassword,
      @NonNull LinearLayout btnPrivacy, @NonNull LinearLayout btnSettingnotif,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnConnectgmail = btnConnectgmail;
    this.btnDisconnectgmail = btnDisconnectgmail;
    this.btnGantipassword = btnGantipassword;
    this.btnPrivacy = btnPrivacy;
    this.btnSettingnotif = btnSettingnotif;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengaturanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPengaturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params for the root, while attaching is left to
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pengaturan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengaturanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any id is checked.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      // Lookups run in field order and stop at the first null. For example, if btn_connectgmail
      // and btn_disconnectgmail exist but btn_gantipassword does not, id holds
      // R.id.btn_gantipassword when the block is left.
      id = R.id.btn_connectgmail;
      LinearLayout btnConnectgmail = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectgmail == null) {
        break missingId;
      }

      id = R.id.btn_disconnectgmail;
      LinearLayout btnDisconnectgmail = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectgmail == null) {
        break missingId;
      }

      id = R.id.btn_gantipassword;
      LinearLayout btnGantipassword = ViewBindings.findChildViewById(rootView, id);
      if (btnGantipassword == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      LinearLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_settingnotif;
      LinearLayout btnSettingnotif = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingnotif == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentPengaturanBinding((CoordinatorLayout) rootView, activityMain,
          btnConnectgmail, btnDisconnectgmail, btnGantipassword, btnPrivacy, btnSettingnotif,
          loading);
    }
    // Only reached after a break; the exception text carries the full resource name of the id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
