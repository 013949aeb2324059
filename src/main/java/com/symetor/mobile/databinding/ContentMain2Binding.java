/*
 * Wraps the content_main2 layout, whose LinearLayout root is exposed both through getRoot and as
 * targetContainer; inflate builds the tree and passes it to bind.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symetor.mobile.R;

public final class ContentMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout targetContainer;

  private ContentMain2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout targetContainer) {
    this.rootView = rootView;
    this.targetContainer = targetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout params without attaching it;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.content_main2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMain2Binding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter; a root that is not a
    // LinearLayout would instead fail the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout is itself the target container.
    return new ContentMain2Binding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
