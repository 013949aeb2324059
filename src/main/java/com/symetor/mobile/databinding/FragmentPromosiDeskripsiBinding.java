/*
 * Inflates R.layout.fragment_promosi_deskripsi and binds the FrameLayout root plus one WebView
 * found under id wv_deskripsi_promosi. Each inflate overload ends in bind. bind either returns a
 * binding with the WebView set or throws a NullPointerException naming the id.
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

public final class FragmentPromosiDeskripsiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvDeskripsiPromosi;

  private FragmentPromosiDeskripsiBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvDeskripsiPromosi) {
    this.rootView = rootView;
    this.wvDeskripsiPromosi = wvDeskripsiPromosi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosiDeskripsiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromosiDeskripsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though the inflater does not attach it.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_promosi_deskripsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosiDeskripsiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.wv_deskripsi_promosi;
      WebView wvDeskripsiPromosi = ViewBindings.findChildViewById(rootView, id);
      if (wvDeskripsiPromosi == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new FragmentPromosiDeskripsiBinding((FrameLayout) rootView, wvDeskripsiPromosi);
    }
    // Reached only when the WebView lookup returned null; id still holds
    // R.id.wv_deskripsi_promosi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
