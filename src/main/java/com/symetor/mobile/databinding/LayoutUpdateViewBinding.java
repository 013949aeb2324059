/*
 * Binds layout_update_view, exposing only its LinearLayout root; no child views are looked up.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symetor.mobile.R;

public final class LayoutUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutUpdateViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what prevents a binding whose root is null; the
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new LayoutUpdateViewBinding((LinearLayout) rootView);
  }
}
