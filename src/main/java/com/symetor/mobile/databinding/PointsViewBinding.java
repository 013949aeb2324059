/*
 * Binds the points_view layout, whose root must be a ConstraintLayout, to three TextViews. inflate
 * creates the tree and hands its root to bind, which finds tv_access_time, tv_plus_point and
 * tv_title in that order. The first missing ID stops binding with a NullPointerException that
 * names it.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class PointsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccessTime;

  @NonNull
  public final TextView tvPlusPoint;

  @NonNull
  public final TextView tvTitle;

  private PointsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAccessTime,
      @NonNull TextView tvPlusPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAccessTime = tvAccessTime;
    this.tvPlusPoint = tvPlusPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static PointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that the exception below can name the missing view.
    int id;
    // With all three views present the block returns. Otherwise id still holds the missing one,
    // for example R.id.tv_plus_point when only tv_access_time was found, and control drops to the
    // throw.
    missingId: {
      id = R.id.tv_access_time;
      TextView tvAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTime == null) {
        break missingId;
      }

      id = R.id.tv_plus_point;
      TextView tvPlusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a wrong root type surfaces only once
      // all three children exist.
      return new PointsViewBinding((ConstraintLayout) rootView, tvAccessTime, tvPlusPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
