/*
 * Wraps the fragment_gambar1_promosi layout, a FrameLayout root holding one WebView, in a typed
 * holder. inflate builds the tree and passes the root to bind, which finds the web view by id and
 * throws if it is absent, so wvGambar1Promosi is never null on a returned binding.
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

public final class FragmentGambar1PromosiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvGambar1Promosi;

  private FragmentGambar1PromosiBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvGambar1Promosi) {
    this.rootView = rootView;
    this.wvGambar1Promosi = wvGambar1Promosi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGambar1PromosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGambar1PromosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is attached by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_gambar1_promosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGambar1PromosiBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.wv_gambar1_promosi;
      WebView wvGambar1Promosi = ViewBindings.findChildViewById(rootView, id);
      if (wvGambar1Promosi == null) {
        break missingId;
      }

      // Requires the bound root itself to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentGambar1PromosiBinding((FrameLayout) rootView, wvGambar1Promosi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
