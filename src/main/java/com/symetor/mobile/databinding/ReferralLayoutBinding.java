/*
 * Wraps an inflated referral layout whose root is a LinearLayout and holds typed references to its
 * ten required descendant views, so callers reach them through fields instead of repeated lookups.
 * Both inflate overloads build the view tree from R.layout.referral_layout and pass it to bind.
 * bind finds each descendant by ID in a fixed order and calls the private constructor only after
 * every lookup succeeds. Once built, every field is final and points into that same tree.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ReferralLayoutBinding implements ViewBinding {
  /**
   * The top of the tree; every public field below is a descendant of it, found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout layoutTersalin;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView shareFacebook;

  @NonNull
  public final ImageView shareInstagram;

  @NonNull
  public final ImageView shareLine;

  @NonNull
  public final ImageView shareMore;

  @NonNull
  public final ImageView shareWa;

  @NonNull
  public final TextView totalTeman;

  @NonNull
  public final TextView tvReferralCode;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned a view.
   */
  private ReferralLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCopy,
      @NonNull LinearLayout layoutTersalin, @NonNull ProgressBar loading,
      @NonNull ImageView shareFacebook, @NonNull ImageView shareInstagram,
      @NonNull ImageView shareLine, @NonNull ImageView shareMore, @NonNull ImageView shareWa,
      @NonNull TextView totalTeman, @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layoutTersalin = layoutTersalin;
    this.loading = loading;
    this.shareFacebook = shareFacebook;
    this.shareInstagram = shareInstagram;
    this.shareLine = shareLine;
    this.shareMore = shareMore;
    this.shareWa = shareWa;
    this.totalTeman = totalTeman;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent. A given parent is used only to build the root's layout params, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.referral_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLayoutBinding bind(@NonNull View rootView) {
    // Throws with the name of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if btn_copy is found but layout_tersalin is not,
    // the message names layout_tersalin and the later views are never searched.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById returns null when no descendant has the ID. A view with the ID but of
      // another class fails this typed assignment with ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layout_tersalin;
      LinearLayout layoutTersalin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTersalin == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.share_facebook;
      ImageView shareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) {
        break missingId;
      }

      id = R.id.share_instagram;
      ImageView shareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareInstagram == null) {
        break missingId;
      }

      id = R.id.share_line;
      ImageView shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.share_more;
      ImageView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_wa;
      ImageView shareWa = ViewBindings.findChildViewById(rootView, id);
      if (shareWa == null) {
        break missingId;
      }

      id = R.id.total_teman;
      TextView totalTeman = ViewBindings.findChildViewById(rootView, id);
      if (totalTeman == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast requires the inflated
      // root to be a LinearLayout.
      return new ReferralLayoutBinding((LinearLayout) rootView, btnCopy, layoutTersalin, loading,
          shareFacebook, shareInstagram, shareLine, shareMore, shareWa, totalTeman, tvReferralCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
