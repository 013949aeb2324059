/*
 * Binds the layout from R.layout.activity_login_with_google: a LinearLayout root and one
 * ViewFlipper. inflate builds it and passes it to bind. bind requires the flipper to be present.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityLoginWithGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding exposes.
   */
  @NonNull
  public final ViewFlipper vfLoadinggoogle;

  private ActivityLoginWithGoogleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper vfLoadinggoogle) {
    this.rootView = rootView;
    this.vfLoadinggoogle = vfLoadinggoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginWithGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_with_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithGoogleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, the only id this block can report missing is vf_loadinggoogle.
    missingId: {
      id = R.id.vf_loadinggoogle;
      ViewFlipper vfLoadinggoogle = ViewBindings.findChildViewById(rootView, id);
      if (vfLoadinggoogle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLoginWithGoogleBinding((LinearLayout) rootView, vfLoadinggoogle);
    }
    // The message ends with the full name, package:id/vf_loadinggoogle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
