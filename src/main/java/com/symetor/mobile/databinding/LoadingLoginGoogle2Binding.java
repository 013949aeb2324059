/*
 * Binds loading_login_google2, exposing only its ConstraintLayout root; no child views are looked
 * up. Both inflate overloads create the tree and hand the root to bind, which checks it for null
 * and casts it.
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

public final class LoadingLoginGoogle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingLoginGoogle2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLoginGoogle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLoginGoogle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_login_google2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLoginGoogle2Binding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check is what keeps getRoot from
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new LoadingLoginGoogle2Binding((ConstraintLayout) rootView);
  }
}
