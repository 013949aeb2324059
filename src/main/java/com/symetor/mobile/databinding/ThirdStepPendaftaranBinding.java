/*
 * Binds the third_step_pendaftaran layout, a LinearLayout root with an ImageView and two
 * LinearLayout descendants, to typed fields. bind casts the root first, then finds the three
 * descendants by id in order. It either returns the binding or throws a NullPointerException
 * naming the first missing id. The root doubles as activityMain.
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

public final class ThirdStepPendaftaranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate descendant.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final LinearLayout openGallery;

  @NonNull
  public final LinearLayout takePicture;

  private ThirdStepPendaftaranBinding(@NonNull LinearLayout rootView,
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
  public static ThirdStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; the parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.third_step_pendaftaran, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdStepPendaftaranBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the missing view's id.
    int id;
    missingId: {
      // The cast comes first, so a non-LinearLayout root throws a ClassCastException before any
      // lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.img_container;
      // Lookups run in field order; if both img_container and take_picture are absent, only
      // img_container is reported.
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

      // rootView and root are the same LinearLayout, filling rootView and activityMain.
      return new ThirdStepPendaftaranBinding((LinearLayout) rootView, root, imgContainer,
          openGallery, takePicture);
    }
    // Only reached via a break; getResourceName turns the id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
