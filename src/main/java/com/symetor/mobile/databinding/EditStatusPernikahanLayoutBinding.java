/*
 * Wraps the edit_status_pernikahan_layout tree, exposing its RelativeLayout root, two
 * RadioButtons, their RadioGroup and an ActionProcessButton as final fields. inflate builds the
 * tree and passes it to bind, which resolves each child by id in field order and constructs the
 * binding only when all four are present, throwing otherwise.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class EditStatusPernikahanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioBelumMenikah;

  @NonNull
  public final RadioButton radioMenikah;

  @NonNull
  public final RadioGroup rbButton;

  @NonNull
  public final ActionProcessButton ubahStatus;

  private EditStatusPernikahanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioBelumMenikah, @NonNull RadioButton radioMenikah,
      @NonNull RadioGroup rbButton, @NonNull ActionProcessButton ubahStatus) {
    this.rootView = rootView;
    this.radioBelumMenikah = radioBelumMenikah;
    this.radioMenikah = radioMenikah;
    this.rbButton = rbButton;
    this.ubahStatus = ubahStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStatusPernikahanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStatusPernikahanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params, and the addView
    // below attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_status_pernikahan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStatusPernikahanLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed check breaks out here past the return, so the throw sees id set to the missing
    // child.
    missingId: {
      id = R.id.radio_belum_menikah;
      RadioButton radioBelumMenikah = ViewBindings.findChildViewById(rootView, id);
      if (radioBelumMenikah == null) {
        break missingId;
      }

      id = R.id.radio_menikah;
      RadioButton radioMenikah = ViewBindings.findChildViewById(rootView, id);
      if (radioMenikah == null) {
        break missingId;
      }

      id = R.id.rb_button;
      // rb_button is also used by the edit_jenis_kelamin layout; the lookup stays inside this
      // root, so the group found is this layout's own.
      RadioGroup rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.ubah_status;
      ActionProcessButton ubahStatus = ViewBindings.findChildViewById(rootView, id);
      if (ubahStatus == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for any other root type.
      return new EditStatusPernikahanLayoutBinding((RelativeLayout) rootView, radioBelumMenikah,
          radioMenikah, rbButton, ubahStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
