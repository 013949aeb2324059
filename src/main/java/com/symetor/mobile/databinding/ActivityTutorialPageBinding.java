/*
 * Binds the activity_tutorial_page layout, giving typed access to its skip button and ViewPager
 * under a ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * finds both children by ID and builds the binding only if neither is missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.symetor.mobile.R;

@SuppressWarnings("ALL")
public final class ActivityTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSkiptologin;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private. Only bind calls it, with views already confirmed non-null.
   */
  private ActivityTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSkiptologin, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSkiptologin = btnSkiptologin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent; the parent only lends
    // layout params. attachToParent true then adds the root by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.btn_skiptologin;
      Button btnSkiptologin = ViewBindings.findChildViewById(rootView, id);
      if (btnSkiptologin == null) {
        break missingId;
      }

      // Looked up after btn_skiptologin, so when both views are absent the exception names
      // btn_skiptologin.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTutorialPageBinding((ConstraintLayout) rootView, btnSkiptologin,
          viewPager);
    }
    // getResourceName gives the qualified "package:id/name" form of the stored id, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
