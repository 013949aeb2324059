/*
 * Wraps an inflated activity_validasi_data layout, whose root is a ConstraintLayout, and exposes
 * four child views: two Button fields, a FrameLayout and an ImageButton. inflate builds the view
 * tree and passes it to bind. bind resolves each child by ID and calls the private constructor
 * only when all four are present; otherwise it throws with the missing ID's resource name.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

/**
 * A view binding class for the layout activity_validasi_data
 */
public final class ActivityValidasiDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnValidasiemail;

  @NonNull
  public final Button btnValidasinohp;

  @NonNull
  public final FrameLayout flValidasi;

  @NonNull
  public final ImageButton ibBack;

  private ActivityValidasiDataBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnValidasiemail, @NonNull Button btnValidasinohp,
      @NonNull FrameLayout flValidasi, @NonNull ImageButton ibBack) {
    this.root = root;
    this.btnValidasiemail = btnValidasiemail;
    this.btnValidasinohp = btnValidasinohp;
    this.flValidasi = flValidasi;
    this.ibBack = ibBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityValidasiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidasiDataBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked, is done separately by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_validasi_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityValidasiDataBinding.bind(root);
  }

  @NonNull
  public static ActivityValidasiDataBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out here to the throw, with id left at that view's ID; for example, a
    // layout without fl_validasi passes both button lookups and fails on R.id.fl_validasi, so
    // ib_back is never searched.
    missingId: {
      id = R.id.btn_validasiemail;
      Button btnValidasiemail = ViewBindings.findChildViewById(rootView, id);
      if (btnValidasiemail == null) {
        break missingId;
      }

      id = R.id.btn_validasinohp;
      Button btnValidasinohp = ViewBindings.findChildViewById(rootView, id);
      if (btnValidasinohp == null) {
        break missingId;
      }

      id = R.id.fl_validasi;
      FrameLayout flValidasi = ViewBindings.findChildViewById(rootView, id);
      if (flValidasi == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a ConstraintLayout but has
      // all four children fails here with ClassCastException.
      return new ActivityValidasiDataBinding((ConstraintLayout) rootView, btnValidasiemail,
          btnValidasinohp, flValidasi, ibBack);
    }
    // getResourceName gives the full package:type/entry name, for example ending in
    // id/fl_validasi, and throws Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
