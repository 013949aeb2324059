/*
 * Wraps the custom_menu_notif_layout tree, exposing its FrameLayout root and two child views as
 * final fields. Both inflate overloads end in bind, which fails fast if a child is absent, so a
 * returned binding holds no null view.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class CustomMenuNotifLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMenuNotif;

  @NonNull
  public final TextView tvMenuNotifBadge;

  private CustomMenuNotifLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMenuNotif, @NonNull TextView tvMenuNotifBadge) {
    this.rootView = rootView;
    this.ivMenuNotif = ivMenuNotif;
    this.tvMenuNotifBadge = tvMenuNotifBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuNotifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuNotifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_menu_notif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuNotifLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return, reaching the throw with id naming
    // the missing view.
    missingId: {
      id = R.id.iv_menu_notif;
      ImageView ivMenuNotif = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuNotif == null) {
        break missingId;
      }

      id = R.id.tv_menu_notif_badge;
      TextView tvMenuNotifBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuNotifBadge == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CustomMenuNotifLayoutBinding((FrameLayout) rootView, ivMenuNotif,
          tvMenuNotifBadge);
    }
    // Lookups run in field order, so if both views are missing only iv_menu_notif is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
