/*
 * Wraps the edit_profile_picture_layout tree, a LinearLayout root holding three TextViews exposed
 * as final fields. Both inflate overloads funnel into bind, which finds each TextView by id and
 * throws on the first absent one, so a returned binding has all three set.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class EditProfilePictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deletePicture;

  @NonNull
  public final TextView openGallery;

  @NonNull
  public final TextView takePicture;

  private EditProfilePictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deletePicture, @NonNull TextView openGallery,
      @NonNull TextView takePicture) {
    this.rootView = rootView;
    this.deletePicture = deletePicture;
    this.openGallery = openGallery;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then calling addView only on request, means parent must be
    // non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_profile_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePictureLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.delete_picture;
      TextView deletePicture = ViewBindings.findChildViewById(rootView, id);
      if (deletePicture == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      TextView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.take_picture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      return new EditProfilePictureLayoutBinding((LinearLayout) rootView, deletePicture, openGallery,
          takePicture);
    }
    // Lookups go delete_picture, open_gallery, take_picture, so if all three are missing only
    // delete_picture is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
