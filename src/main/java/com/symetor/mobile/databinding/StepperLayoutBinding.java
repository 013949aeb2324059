/*
 * Wraps a layout whose root is itself a StepperLayout, with no descendant views looked up. bind
 * therefore needs no ID searches and cannot fail on a missing view.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symetor.mobile.R;
import com.stepstone.stepper.StepperLayout;

public final class StepperLayoutBinding implements ViewBinding {
  @NonNull
  private final StepperLayout rootView;

  @NonNull
  public final StepperLayout stepperLayout;

  private StepperLayoutBinding(@NonNull StepperLayout rootView,
      @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public StepperLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass through the cast unchanged and the binding
    // would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This field and rootView are the same object; a root of another class fails here with
    // ClassCastException.
    StepperLayout stepperLayout = (StepperLayout) rootView;

    return new StepperLayoutBinding((StepperLayout) rootView, stepperLayout);
  }
}
