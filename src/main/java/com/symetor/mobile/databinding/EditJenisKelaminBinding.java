/*
 * Wraps the edit_jenis_kelamin tree, exposing its RelativeLayout root, two RadioButtons, their
 * RadioGroup and an ActionProcessButton as final fields. bind looks the children up one by one and
 * throws on the first missing id, so a returned binding has all four non-null.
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

public final class EditJenisKelaminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioL;

  @NonNull
  public final RadioButton radioP;

  @NonNull
  public final RadioGroup rbButton;

  @NonNull
  public final ActionProcessButton ubahJk;

  private EditJenisKelaminBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioL,
      @NonNull RadioButton radioP, @NonNull RadioGroup rbButton,
      @NonNull ActionProcessButton ubahJk) {
    this.rootView = rootView;
    this.radioL = radioL;
    this.radioP = radioP;
    this.rbButton = rbButton;
    this.ubahJk = ubahJk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditJenisKelaminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditJenisKelaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.edit_jenis_kelamin, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditJenisKelaminBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out here past the return; id then still names the child that was not
    // found.
    missingId: {
      id = R.id.radio_l;
      RadioButton radioL = ViewBindings.findChildViewById(rootView, id);
      if (radioL == null) {
        break missingId;
      }

      id = R.id.radio_p;
      RadioButton radioP = ViewBindings.findChildViewById(rootView, id);
      if (radioP == null) {
        break missingId;
      }

      id = R.id.rb_button;
      // The RadioGroup is looked up separately from its buttons, so a layout that keeps the
      // buttons but drops rb_button still fails with that id.
      RadioGroup rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.ubah_jk;
      ActionProcessButton ubahJk = ViewBindings.findChildViewById(rootView, id);
      if (ubahJk == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type fails with ClassCastException.
      return new EditJenisKelaminBinding((RelativeLayout) rootView, radioL, radioP, rbButton,
          ubahJk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
