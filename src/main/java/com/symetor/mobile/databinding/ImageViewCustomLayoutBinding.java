/*
 * Wraps image_view_custom_layout, whose root is itself a zoomable PhotoView. There are no children
 * to look up, so bind only checks the root for null and casts it.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symetor.mobile.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImageViewCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imageView;

  private ImageViewCustomLayoutBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent can still supply layout params, and it is added
    // afterwards only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_view_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewCustomLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding whose views were null would
    // be returned; here a null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    PhotoView imageView = (PhotoView) rootView;

    return new ImageViewCustomLayoutBinding((PhotoView) rootView, imageView);
  }
}
