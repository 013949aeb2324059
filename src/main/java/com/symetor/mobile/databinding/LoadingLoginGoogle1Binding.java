/*
 * Binds loading_login_google1, exposing only its ConstraintLayout root; no child views are looked
 * up. Both inflate overloads create the tree and pass the root to bind, which checks it for null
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

public final class LoadingLoginGoogle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingLoginGoogle1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLoginGoogle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLoginGoogle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added by addView only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.loading_login_google1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLoginGoogle1Binding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new LoadingLoginGoogle1Binding((ConstraintLayout) rootView);
  }
}
