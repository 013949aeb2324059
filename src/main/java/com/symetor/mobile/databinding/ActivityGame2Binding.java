/*
 * Wraps a layout whose only bound view is its root ConstraintLayout, exposed twice: as the
 * ViewBinding root and as gameContainer. Both inflate methods lead into bind, which does no child
 * lookups.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.symetor.mobile.R;

public final class ActivityGame2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout gameContainer;

  private ActivityGame2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout gameContainer) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGame2Binding bind(@NonNull View rootView) {
    // No child lookup happens here, so this guard is the only check on the input; a null root
    // gives an NPE whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gameContainer and rootView end up as the same object, so changes made through either field
    // affect one view.
    ConstraintLayout gameContainer = (ConstraintLayout) rootView;

    return new ActivityGame2Binding((ConstraintLayout) rootView, gameContainer);
  }
}
