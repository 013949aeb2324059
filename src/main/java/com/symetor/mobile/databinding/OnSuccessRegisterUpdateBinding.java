/*
 * Wraps the on_success_register_update layout as a binding that holds just its LinearLayout root,
 * with no child views bound by id.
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

public final class OnSuccessRegisterUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnSuccessRegisterUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnSuccessRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnSuccessRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params but is not attached here; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.on_success_register_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnSuccessRegisterUpdateBinding bind(@NonNull View rootView) {
    // A null root is refused with the message rootView even though it is annotated non-null; a
    // root of another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnSuccessRegisterUpdateBinding((LinearLayout) rootView);
  }
}
