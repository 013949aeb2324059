/*
 * Binds the tanya_jawab_view layout, whose root is a CardView kept both as rootView and as
 * tanyaJawabCardview, plus two required TextViews, tvA and tvQ. inflate builds the tree from the
 * layout resource and passes it to bind. bind casts the root first, then searches tv_a before
 * tv_q, and builds the binding only when both exist.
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

public final class TanyaJawabViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tanyaJawabCardview;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvQ;

  private TanyaJawabViewBinding(@NonNull CardView rootView, @NonNull CardView tanyaJawabCardview,
      @NonNull TextView tvA, @NonNull TextView tvQ) {
    this.rootView = rootView;
    this.tanyaJawabCardview = tanyaJawabCardview;
    this.tvA = tvA;
    this.tvQ = tvQ;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TanyaJawabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TanyaJawabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView root is returned. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tanya_jawab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TanyaJawabViewBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    CardView tanyaJawabCardview = (CardView) rootView;

    int id;
    // If tv_a is missing, the exception names it even when tv_q is missing too, because tv_q is
    // never searched after the break.
    missingId: {
      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_q;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      return new TanyaJawabViewBinding((CardView) rootView, tanyaJawabCardview, tvA, tvQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
