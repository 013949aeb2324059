/*
 * Binds the views of the fragment_kegiatan_pensiun layout: the RelativeLayout root, two buttons
 * and a LinearLayout container. The inflate overloads inflate the layout and pass its root to
 * bind, which casts the root, looks up the three child IDs in order and throws on the first one
 * missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentKegiatanPensiunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final Button btnPensiunan;

  @NonNull
  public final Button btnSaya;

  @NonNull
  public final LinearLayout container;

  private FragmentKegiatanPensiunBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull Button btnPensiunan,
      @NonNull Button btnSaya, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPensiunan = btnPensiunan;
    this.btnSaya = btnSaya;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKegiatanPensiunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes the addView call throw NullPointerException.
   */
  @NonNull
  public static FragmentKegiatanPensiunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_kegiatan_pensiun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKegiatanPensiunBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if all the child IDs are present.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // id names the view being searched for, so a break reports btnPensiunan, btnSaya or
      // container, whichever is found missing first.
      id = R.id.btnPensiunan;
      Button btnPensiunan = ViewBindings.findChildViewById(rootView, id);
      if (btnPensiunan == null) {
        break missingId;
      }

      id = R.id.btnSaya;
      Button btnSaya = ViewBindings.findChildViewById(rootView, id);
      if (btnSaya == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all three children were found, and the root is passed twice, once as the
      // root and once as activityMain.
      return new FragmentKegiatanPensiunBinding((RelativeLayout) rootView, activityMain,
          btnPensiunan, btnSaya, container);
    }
    // Converts the failing ID to its full resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
