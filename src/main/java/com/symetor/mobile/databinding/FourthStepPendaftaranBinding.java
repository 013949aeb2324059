/*
 * Binds the fourth_step_pendaftaran layout to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind. bind finds three required children and passes them, with the
 * root, to the private constructor. The root must be a LinearLayout and is exposed twice, through
 * getRoot and as activityMain.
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

public final class FourthStepPendaftaranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final LinearLayout openGallery;

  @NonNull
  public final LinearLayout takePicture;

  /**
   * Only bind calls this, so every instance holds views that have already been checked to be
   * non-null.
   */
  private FourthStepPendaftaranBinding(@NonNull LinearLayout rootView,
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
  public static FourthStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourthStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false stops the inflater from
    // attaching. Attaching is done below so that bind always receives the inflated root itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fourth_step_pendaftaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourthStepPendaftaranBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout activityMain = (LinearLayout) rootView;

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

      return new FourthStepPendaftaranBinding((LinearLayout) rootView, activityMain, imgContainer,
          openGallery, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
