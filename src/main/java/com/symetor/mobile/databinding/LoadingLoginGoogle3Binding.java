/*
 * Binds loading_login_google3, exposing only its ConstraintLayout root; no child views are looked
 * up. Both inflate overloads build the tree and pass the root to bind, which checks it for null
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

public final class LoadingLoginGoogle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingLoginGoogle3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLoginGoogle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLoginGoogle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.loading_login_google3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLoginGoogle3Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new LoadingLoginGoogle3Binding((ConstraintLayout) rootView);
  }
}
