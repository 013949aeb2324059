/*
 * Wraps kegiatan_view, a LinearLayout root holding a cover image, two card views, and date and
 * title text. inflate creates the tree and bind looks up the five children in order. bind throws
 * naming the first missing id. Unlike the bindings that cast the root first, this one casts the
 * root only when it builds the result.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class KegiatanViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView kegiatanCardview;

  @NonNull
  public final CardView kegiatanCardview2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private KegiatanViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull CardView kegiatanCardview, @NonNull CardView kegiatanCardview2,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.kegiatanCardview = kegiatanCardview;
    this.kegiatanCardview2 = kegiatanCardview2;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KegiatanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KegiatanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so a non-null parent still supplies layout params, then added
    // only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kegiatan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KegiatanViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No root cast comes before the lookups, so a root of the wrong ViewGroup type is caught
      // only by the final cast, after all five children are found. A root that is not a ViewGroup
      // makes the first lookup return null, so iv_cover is reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.kegiatan_cardview;
      // kegiatan_cardview and kegiatan_cardview2 are separate required ids, and a missing one
      // reports its own name.
      CardView kegiatanCardview = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanCardview == null) {
        break missingId;
      }

      id = R.id.kegiatan_cardview2;
      CardView kegiatanCardview2 = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanCardview2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new KegiatanViewBinding((LinearLayout) rootView, ivCover, kegiatanCardview,
          kegiatanCardview2, tvDate, tvTitle);
    }
    // The reported name is the one for the id from the lookup that broke out, such as
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
