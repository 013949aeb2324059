/*
 * Binds level_up_badge: a LinearLayout root holding an ImageView with id badge and a TextView with
 * id message. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * badge first, then message, and builds the binding only when both exist.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class LevelUpBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView message;

  private LevelUpBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.badge = badge;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; the addView below
    // attaches the root when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.level_up_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first miss, so when both views are absent the error names badge, not
    // message.
    missingId: {
      ImageView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        id = R.id.badge;
        break missingId;
      }

      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      return new LevelUpBadgeBinding((LinearLayout) rootView, badge, message);
    }
    // A missing message view is reported as com.symetor.mobile:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
