/*
 * Binds the tanya_view layout: a CardView root, also kept as tanyaJawabCardview, and one required
 * TextView, tvQ. inflate builds the tree and passes it to bind. bind finds tv_q by ID and either
 * returns the binding or throws an exception naming the missing ID.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class TanyaViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by an ID search, so a
   * non-CardView root fails with ClassCastException before tv_q is looked up.
   */
  @NonNull
  public final CardView tanyaJawabCardview;

  @NonNull
  public final TextView tvQ;

  private TanyaViewBinding(@NonNull CardView rootView, @NonNull CardView tanyaJawabCardview,
      @NonNull TextView tvQ) {
    this.rootView = rootView;
    this.tanyaJawabCardview = tanyaJawabCardview;
    this.tvQ = tvQ;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TanyaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanyaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root is returned. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.tanya_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanyaViewBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    CardView tanyaJawabCardview = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_q;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      return new TanyaViewBinding((CardView) rootView, tanyaJawabCardview, tvQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
