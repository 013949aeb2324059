/*
 * Wraps the claim-form layout: a root ConstraintLayout with a back ImageButton and a WebView, each
 * found once by ID. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind. Both routes end in bind, which finds each child and then
 * builds a holder whose fields never change.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityFillingFormKlaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final WebView wvFormklaim;

  private ActivityFillingFormKlaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull WebView wvFormklaim) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.wvFormklaim = wvFormklaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillingFormKlaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillingFormKlaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching, so the addView
    // below is the only attach and it happens at most once.
    View root = inflater.inflate(R.layout.activity_filling_form_klaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillingFormKlaimBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.wv_formklaim;
      WebView wvFormklaim = ViewBindings.findChildViewById(rootView, id);
      if (wvFormklaim == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFillingFormKlaimBinding((ConstraintLayout) rootView, ibBack, wvFormklaim);
    }
    // id still holds the last ID assigned before the break, so the message names exactly the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
