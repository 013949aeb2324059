/*
 * Binds the new_home_layout layout, whose root is a DrawerLayout containing a MaterialViewPager.
 * inflate builds the tree and passes it to bind. bind exposes the root twice, as rootView for
 * getRoot and as the public drawerLayout field, and looks up the pager by id, throwing if it is
 * absent.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.github.florent37.materialviewpager.MaterialViewPager;

public final class NewHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialViewPager materialViewPager;

  private NewHomeLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialViewPager materialViewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.materialViewPager = materialViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.new_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The drawer is the root view itself, so it comes from a cast rather than an id lookup. A
      // root that is not a DrawerLayout throws a ClassCastException here, before id is ever set.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.materialViewPager;
      MaterialViewPager materialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (materialViewPager == null) {
        break missingId;
      }

      return new NewHomeLayoutBinding((DrawerLayout) rootView, drawerLayout, materialViewPager);
    }
    // Only the pager lookup can break out of the block, so id is always R.id.materialViewPager at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
