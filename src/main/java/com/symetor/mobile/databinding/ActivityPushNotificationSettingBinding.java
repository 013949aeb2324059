/*
 * Binds the views of the activity_push_notification_setting layout: two CheckBoxes, their
 * TextViews, an ActionProcessButton, a back ImageButton and a LinearLayout under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks up the
 * eight children in a fixed order and either returns the filled holder or throws for the first
 * absent view. The holder keeps only references; reading or changing checkbox state is left to its
 * users.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityPushNotificationSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; other code gets the top ConstraintLayout from there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionProcessButton btnSimpanNotif;

  @NonNull
  public final CheckBox cbNotifemail;

  @NonNull
  public final CheckBox cbNotifpush;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llBagianAtas;

  @NonNull
  public final TextView tvNotifemail;

  @NonNull
  public final TextView tvNotifpush;

  @NonNull
  public final TextView tvPenjelasan;

  /**
   * Only bind calls this, once all eight lookups have produced non-null views.
   */
  private ActivityPushNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionProcessButton btnSimpanNotif, @NonNull CheckBox cbNotifemail,
      @NonNull CheckBox cbNotifpush, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llBagianAtas, @NonNull TextView tvNotifemail,
      @NonNull TextView tvNotifpush, @NonNull TextView tvPenjelasan) {
    this.rootView = rootView;
    this.btnSimpanNotif = btnSimpanNotif;
    this.cbNotifemail = cbNotifemail;
    this.cbNotifpush = cbNotifpush;
    this.ibBack = ibBack;
    this.llBagianAtas = llBagianAtas;
    this.tvNotifemail = tvNotifemail;
    this.tvNotifpush = tvNotifpush;
    this.tvPenjelasan = tvPenjelasan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is done
    // separately below, so the return value is the layout root and not the container.
    View root = inflater.inflate(R.layout.activity_push_notification_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; another type fails the cast on the return line with
   * ClassCastException.
   */
  @NonNull
  public static ActivityPushNotificationSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups follow this order, so if both cb_notifemail and tv_penjelasan were missing, only
      // cb_notifemail would be reported.
      id = R.id.btn_simpan_notif;
      ActionProcessButton btnSimpanNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanNotif == null) {
        break missingId;
      }

      id = R.id.cb_notifemail;
      // If the layout holds a view of another class under this ID, the assignment fails with
      // ClassCastException rather than returning null.
      CheckBox cbNotifemail = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifemail == null) {
        break missingId;
      }

      id = R.id.cb_notifpush;
      CheckBox cbNotifpush = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifpush == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_bagian_atas;
      LinearLayout llBagianAtas = ViewBindings.findChildViewById(rootView, id);
      if (llBagianAtas == null) {
        break missingId;
      }

      id = R.id.tv_notifemail;
      TextView tvNotifemail = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifemail == null) {
        break missingId;
      }

      id = R.id.tv_notifpush;
      TextView tvNotifpush = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifpush == null) {
        break missingId;
      }

      id = R.id.tv_penjelasan;
      TextView tvPenjelasan = ViewBindings.findChildViewById(rootView, id);
      if (tvPenjelasan == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so each constructor argument is a
      // found view.
      return new ActivityPushNotificationSettingBinding((ConstraintLayout) rootView, btnSimpanNotif,
          cbNotifemail, cbNotifpush, ibBack, llBagianAtas, tvNotifemail, tvNotifpush, tvPenjelasan);
    }
    // The numeric ID is turned back into its full resource name, for example
    // com.symetor.mobile:id/tv_penjelasan, before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding; no partial holder is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
