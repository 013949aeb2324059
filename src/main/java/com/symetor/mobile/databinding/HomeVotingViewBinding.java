/*
 * Binds the small voting layout home_voting_view, a LinearLayout holding a vote button and a
 * question text. inflate creates the tree and then calls bind, which checks btn_vote and then
 * tv_question. A new binding is returned only when both are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class HomeVotingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVote;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Unlike the other bindings, this one keeps no separate field for the root besides rootView.
   */
  private HomeVotingViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnVote,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnVote = btnVote;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVotingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVotingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only provides the root's layout parameters.
    View root = inflater.inflate(R.layout.home_voting_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVotingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so it still names the missing view after the block is
    // left early.
    int id;
    missingId: {
      id = R.id.btn_vote;
      Button btnVote = ViewBindings.findChildViewById(rootView, id);
      if (btnVote == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout and
      // lacks btn_vote therefore reports the missing id instead of a ClassCastException.
      return new HomeVotingViewBinding((LinearLayout) rootView, btnVote, tvQuestion);
    }
    // Reached only through a break; the resource name of id forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
