/*
 * Wraps a RelativeLayout holding a month and a year text view so callers reach both by field
 * instead of by ID lookup. Both inflate overloads delegate to bind. bind finds the two children,
 * fails on the first one absent and then hands them to the private constructor.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ViewDialogTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView yearName;

  private ViewDialogTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView monthName,
      @NonNull TextView yearName) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.yearName = yearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters come from it; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Month is checked before year, so if both are missing the exception names month_name.
      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.year_name;
      TextView yearName = ViewBindings.findChildViewById(rootView, id);
      if (yearName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewDialogTitleBinding((RelativeLayout) rootView, monthName, yearName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
