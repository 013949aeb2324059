/*
 * Binds the konten_promosi layout, whose ConstraintLayout root must contain a ViewPager with id
 * viewPagerKontenPromosi. Both inflate overloads end in bind, which either returns a binding
 * holding the root and that pager or throws when the pager cannot be found.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.symetor.mobile.R;

public final class KontenPromosiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPagerKontenPromosi;

  private KontenPromosiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPagerKontenPromosi) {
    this.rootView = rootView;
    this.viewPagerKontenPromosi = viewPagerKontenPromosi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KontenPromosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KontenPromosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it build layout params for the root; addView
    // only runs when attachToParent is true and then dereferences parent.
    View root = inflater.inflate(R.layout.konten_promosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KontenPromosiBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block leaves either through the return or, with id set to the
    // pager's id, to the throw.
    missingId: {
      ViewPager viewPagerKontenPromosi = ViewBindings.findChildViewById(rootView, R.id.viewPagerKontenPromosi);
      if (viewPagerKontenPromosi == null) {
        id = R.id.viewPagerKontenPromosi;
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new KontenPromosiBinding((ConstraintLayout) rootView, viewPagerKontenPromosi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
