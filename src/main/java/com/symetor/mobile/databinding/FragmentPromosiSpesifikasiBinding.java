/*
 * Inflates R.layout.fragment_promosi_spesifikasi and binds its FrameLayout root and the WebView
 * with id wv_spesifikasi_promosi. inflate always hands its result to bind. bind builds the binding
 * when the WebView is found, and otherwise throws a NullPointerException naming that id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentPromosiSpesifikasiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvSpesifikasiPromosi;

  private FragmentPromosiSpesifikasiBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvSpesifikasiPromosi) {
    this.rootView = rootView;
    this.wvSpesifikasiPromosi = wvSpesifikasiPromosi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosiSpesifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosiSpesifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build the root's layout params; attaching happens in
    // addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promosi_spesifikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosiSpesifikasiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.wv_spesifikasi_promosi;
      WebView wvSpesifikasiPromosi = ViewBindings.findChildViewById(rootView, id);
      if (wvSpesifikasiPromosi == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentPromosiSpesifikasiBinding((FrameLayout) rootView, wvSpesifikasiPromosi);
    }
    // The numeric id becomes its full resource name, so the message shows which view is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
