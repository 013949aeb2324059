/*
 * Inflates R.layout.fragment_pengumuman and binds its single WebView, found by id
 * wv_isi_pengumuman, together with the FrameLayout root. Both inflate overloads end in bind. bind
 * returns a complete binding or throws a NullPointerException naming the id.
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

public final class FragmentPengumumanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvIsiPengumuman;

  private FragmentPengumumanBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvIsiPengumuman) {
    this.rootView = rootView;
    this.wvIsiPengumuman = wvIsiPengumuman;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengumumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPengumumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params from
    // it. addView then attaches by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pengumuman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengumumanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.wv_isi_pengumuman;
      WebView wvIsiPengumuman = ViewBindings.findChildViewById(rootView, id);
      if (wvIsiPengumuman == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though the
      // WebView was found.
      return new FragmentPengumumanBinding((FrameLayout) rootView, wvIsiPengumuman);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
