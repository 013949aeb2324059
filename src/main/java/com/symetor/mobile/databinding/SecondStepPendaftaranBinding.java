/*
 * Binds the second_step_pendaftaran layout: a LinearLayout root, exposed both as rootView and as
 * activityMain, plus an ImageView and two LinearLayout descendants found by ID. inflate builds the
 * tree and passes it to bind. bind checks each descendant in order and builds the binding only
 * when all three are present.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class SecondStepPendaftaranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final LinearLayout openGallery;

  @NonNull
  public final LinearLayout takePicture;

  private SecondStepPendaftaranBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView imgContainer,
      @NonNull LinearLayout openGallery, @NonNull LinearLayout takePicture) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imgContainer = imgContainer;
    this.openGallery = openGallery;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.second_step_pendaftaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondStepPendaftaranBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    LinearLayout activityMain = (LinearLayout) rootView;

    // The root cast just above runs before any lookup, so a root of the wrong class fails with
    // ClassCastException before a missing descendant can be reported.
    int id;
    // Lookups run in the order img_container, open_gallery, take_picture. The first one that
    // returns null breaks out with id still set to its ID, so only that ID is named in the
    // exception.
    missingId: {
      id = R.id.img_container;
      ImageView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      LinearLayout openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.take_picture;
      LinearLayout takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      return new SecondStepPendaftaranBinding((LinearLayout) rootView, activityMain, imgContainer,
          openGallery, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
