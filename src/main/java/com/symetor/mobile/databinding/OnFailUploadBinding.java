/*
 * Binds the on_fail_upload layout, pairing its LinearLayout root with the one TextView whose id is
 * fail_text. Both inflate overloads end in bind, which yields a binding only when that text view
 * is found and otherwise throws with its resource name.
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

public final class OnFailUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView failText;

  private OnFailUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView failText) {
    this.rootView = rootView;
    this.failText = failText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnFailUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnFailUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives suitable layout params without attaching; attaching next
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.on_fail_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnFailUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only id that can reach the exception is R.id.fail_text.
    missingId: {
      id = R.id.fail_text;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws a ClassCastException at this cast.
      return new OnFailUploadBinding((LinearLayout) rootView, failText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
