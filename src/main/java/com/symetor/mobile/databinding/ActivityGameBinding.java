/*
 * Holds typed references to a layout with a RelativeLayout root, a background ImageView, two
 * CardViews and a TextView. inflate creates the view tree, optionally attaches it to a parent, and
 * hands it to bind. bind checks that each of the four children exists, in a fixed order, before it
 * builds the binding, so a caller never receives a partly filled instance.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView rankingCardview;

  @NonNull
  public final CardView startCardview;

  @NonNull
  public final TextView startText;

  private ActivityGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull CardView rankingCardview, @NonNull CardView startCardview,
      @NonNull TextView startText) {
    this.rootView = rootView;
    this.background = background;
    this.rankingCardview = rankingCardview;
    this.startCardview = startCardview;
    this.startText = startText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it would return the
    // parent; this way bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both background and start_text are absent the error names
      // background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ranking_cardview;
      CardView rankingCardview = ViewBindings.findChildViewById(rootView, id);
      if (rankingCardview == null) {
        break missingId;
      }

      id = R.id.start_cardview;
      CardView startCardview = ViewBindings.findChildViewById(rootView, id);
      if (startCardview == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      return new ActivityGameBinding((RelativeLayout) rootView, background, rankingCardview,
          startCardview, startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
