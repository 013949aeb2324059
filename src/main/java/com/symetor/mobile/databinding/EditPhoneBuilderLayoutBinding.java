/*
 * Wraps the edit_phone_builder_layout tree, exposing its RelativeLayout root and four child views
 * as final fields. The inflate overloads build the tree and hand it to bind, which resolves each
 * child by id in a fixed order and throws on the first one missing, so the returned binding never
 * holds a null view.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class EditPhoneBuilderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText editPassword;

  @NonNull
  public final MaterialEditText editPhone;

  @NonNull
  public final TextView nomorTerdaftar;

  @NonNull
  public final ActionProcessButton ubahPhone;

  private EditPhoneBuilderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText editPassword, @NonNull MaterialEditText editPhone,
      @NonNull TextView nomorTerdaftar, @NonNull ActionProcessButton ubahPhone) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.nomorTerdaftar = nomorTerdaftar;
    this.ubahPhone = ubahPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhoneBuilderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhoneBuilderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches instead and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.edit_phone_builder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhoneBuilderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out past the return, leaving id set to the child that could not
    // be found.
    missingId: {
      // editPassword is also used by the email layout; the search is limited to this root, so each
      // layout gets its own field.
      id = R.id.editPassword;
      MaterialEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      MaterialEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.nomor_terdaftar;
      TextView nomorTerdaftar = ViewBindings.findChildViewById(rootView, id);
      if (nomorTerdaftar == null) {
        break missingId;
      }

      id = R.id.ubah_phone;
      ActionProcessButton ubahPhone = ViewBindings.findChildViewById(rootView, id);
      if (ubahPhone == null) {
        break missingId;
      }

      return new EditPhoneBuilderLayoutBinding((RelativeLayout) rootView, editPassword, editPhone,
          nomorTerdaftar, ubahPhone);
    }
    // For example, if editPhone is absent, the message carries that id's resource name and
    // editPassword is not mentioned, since it resolved first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
