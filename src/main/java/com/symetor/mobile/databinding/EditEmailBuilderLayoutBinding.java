/*
 * Wraps the edit_email_builder_layout tree, a RelativeLayout root with four child views exposed as
 * final fields. Callers either inflate the resource, optionally into a parent, or bind an existing
 * tree; both routes end in bind, which resolves children by id and returns only when all four are
 * found.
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

public final class EditEmailBuilderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText editEmail;

  @NonNull
  public final MaterialEditText editPassword;

  @NonNull
  public final TextView tvEmailTerdaftar;

  @NonNull
  public final ActionProcessButton ubahEmail;

  private EditEmailBuilderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText editEmail, @NonNull MaterialEditText editPassword,
      @NonNull TextView tvEmailTerdaftar, @NonNull ActionProcessButton ubahEmail) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.tvEmailTerdaftar = tvEmailTerdaftar;
    this.ubahEmail = ubahEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEmailBuilderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEmailBuilderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; attaching is left to the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_email_builder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEmailBuilderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // naming the first view not found.
    missingId: {
      // Lookups are confined to this root, so the editPassword id shared with the phone layout
      // resolves to this layout's own field.
      id = R.id.editEmail;
      MaterialEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPassword;
      MaterialEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.tv_email_terdaftar;
      TextView tvEmailTerdaftar = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTerdaftar == null) {
        break missingId;
      }

      id = R.id.ubah_email;
      ActionProcessButton ubahEmail = ViewBindings.findChildViewById(rootView, id);
      if (ubahEmail == null) {
        break missingId;
      }

      return new EditEmailBuilderLayoutBinding((RelativeLayout) rootView, editEmail, editPassword,
          tvEmailTerdaftar, ubahEmail);
    }
    // Resolves the failed int id to its resource name, e.g. one ending in ubah_email if only the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
