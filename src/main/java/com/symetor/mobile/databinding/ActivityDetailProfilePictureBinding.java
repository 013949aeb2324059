/*
 * Gives typed access to the one PhotoView, id imageView, inside the LinearLayout root of the
 * activity_detail_profile_picture layout. The inflate methods create the tree and delegate to
 * bind. bind either wraps the root and the PhotoView or throws when that view cannot be found.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityDetailProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imageView;

  /**
   * Private, so an instance exists only after bind has found the PhotoView.
   */
  private ActivityDetailProfilePictureBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent, if any, only shapes the root's
    // LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_detail_profile_picture, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailProfilePictureBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when the PhotoView was found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityDetailProfilePictureBinding((LinearLayout) rootView, imageView);
    }
    // The message names the id, e.g. "com.symetor.mobile:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
