/*
 * Keeps typed references to the views of the activity_poin_leaderboard layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind, which resolves the ten children by
 * ID before the holder is built. The children include a RecyclerView, previous and next
 * ImageButtons, and a CircleImageView from the de.hdodenhof library. A missing child ends binding
 * with a NullPointerException that names it.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPoinLeaderboardBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with the LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final CircleImageView imgProfilKu;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final RecyclerView rvPointLeaderboard;

  @NonNull
  public final TextView tvCompanyKu;

  @NonNull
  public final TextView tvNameKu;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvPoinKu;

  @NonNull
  public final TextView tvRankingKu;

  /**
   * Private so that bind stays the only way in, which makes every field a checked, non-null view.
   */
  private ActivityPoinLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrev,
      @NonNull CircleImageView imgProfilKu, @NonNull LinearLayout lnBottom,
      @NonNull RecyclerView rvPointLeaderboard, @NonNull TextView tvCompanyKu,
      @NonNull TextView tvNameKu, @NonNull TextView tvPeriode, @NonNull TextView tvPoinKu,
      @NonNull TextView tvRankingKu) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.imgProfilKu = imgProfilKu;
    this.lnBottom = lnBottom;
    this.rvPointLeaderboard = rvPointLeaderboard;
    this.tvCompanyKu = tvCompanyKu;
    this.tvNameKu = tvNameKu;
    this.tvPeriode = tvPeriode;
    this.tvPoinKu = tvPoinKu;
    this.tvRankingKu = tvRankingKu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoinLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoinLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, even when attachToParent is true; attachment happens on
    // the next line, so bind still receives the layout root and not the container.
    View root = inflater.inflate(R.layout.activity_poin_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // After bind, the caller can read the views from the returned holder.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the cast at the end would otherwise fail with
   * ClassCastException.
   */
  @NonNull
  public static ActivityPoinLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.img_profil_ku;
      // The declared CircleImageView type must match the element in the layout; a plain ImageView
      // there would fail this assignment.
      CircleImageView imgProfilKu = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilKu == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.rv_point_leaderboard;
      // Only the RecyclerView reference is stored; its adapter and layout manager are left to the
      // caller.
      RecyclerView rvPointLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvPointLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_company_ku;
      TextView tvCompanyKu = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyKu == null) {
        break missingId;
      }

      id = R.id.tv_name_ku;
      TextView tvNameKu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKu == null) {
        break missingId;
      }

      id = R.id.tv_periode;
      TextView tvPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tv_poin_ku;
      TextView tvPoinKu = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinKu == null) {
        break missingId;
      }

      id = R.id.tv_ranking_ku;
      TextView tvRankingKu = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingKu == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so the constructor never receives null.
      return new ActivityPoinLeaderboardBinding((LinearLayout) rootView, btnNext, btnPrev,
          imgProfilKu, lnBottom, rvPointLeaderboard, tvCompanyKu, tvNameKu, tvPeriode, tvPoinKu,
          tvRankingKu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name resolved just above, so the failing view can be
    // found in the layout file by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
