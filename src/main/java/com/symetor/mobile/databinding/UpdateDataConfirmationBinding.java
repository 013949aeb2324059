/*
 * Binds the update_data_confirmation layout, a LinearLayout root holding two TextViews and a
 * MaterialEditText, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds description, etPassword and title in that order, returning a binding or throwing a
 * NullPointerException naming the first missing id.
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
import com.rengwuxian.materialedittext.MaterialEditText;

public final class UpdateDataConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * A MaterialEditText rather than a plain EditText, so the layout must declare that class under
   * et_password or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final TextView title;

  private UpdateDataConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull MaterialEditText etPassword,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.etPassword = etPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDataConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDataConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.update_data_confirmation, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDataConfirmationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws a ClassCastException here.
      return new UpdateDataConfirmationBinding((LinearLayout) rootView, description, etPassword,
          title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name,
    // so a missing title gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
