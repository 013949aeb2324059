/*
 * Gives typed access to two NumberPickerWithColor widgets, for month and year, inside a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind returns an
 * instance only when both pickers are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.elrevan.monthyearpicker.custom_number_picker.NumberPickerWithColor;

public final class ViewMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerWithColor monthPicker;

  @NonNull
  public final NumberPickerWithColor yearPicker;

  private ViewMonthYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerWithColor monthPicker, @NonNull NumberPickerWithColor yearPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_month_year_picker, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthYearPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so the error after the block reports whichever
      // picker was not found, checking month first.
      id = R.id.month_picker;
      NumberPickerWithColor monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerWithColor yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ViewMonthYearPickerBinding((LinearLayout) rootView, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
