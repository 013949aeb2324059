/*
 * Binds the on_fail_register_update layout: a LinearLayout root and one TextView found by the id
 * fail_text. inflate builds the tree and passes it to bind. bind returns the binding when
 * fail_text exists and throws a NullPointerException naming it when it does not.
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

public final class OnFailRegisterUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failText;

  private OnFailRegisterUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView failText) {
    this.rootView = rootView;
    this.failText = failText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnFailRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnFailRegisterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params but is not attached to here; with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.on_fail_register_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnFailRegisterUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so on any break id is R.id.fail_text.
    missingId: {
      id = R.id.fail_text;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws a
      // ClassCastException.
      return new OnFailRegisterUpdateBinding((LinearLayout) rootView, failText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
