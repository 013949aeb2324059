/*
 * Binds the activity_riwayat_points layout, whose root is a LinearLayout, to ten typed view fields
 * including a RecyclerView and an ActionProcessButton. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind on an existing tree. bind checks
 * each id in field order and throws on the first one it cannot find, so a returned binding has
 * every view set. Nothing here reads or changes the views' contents; it only locates them once.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityRiwayatPointsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ActionProcessButton btnPoinRanking;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageView ivMemberBadge;

  @NonNull
  public final RecyclerView rvRiwayatPoints;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvTotalPoinPeriode;

  @NonNull
  public final TextView tvTotalPoints;

  private ActivityRiwayatPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ActionProcessButton btnPoinRanking,
      @NonNull ImageButton btnPrev, @NonNull ImageView ivMemberBadge,
      @NonNull RecyclerView rvRiwayatPoints, @NonNull TextView tvMemberType,
      @NonNull TextView tvNextLevel, @NonNull TextView tvPeriode,
      @NonNull TextView tvTotalPoinPeriode, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPoinRanking = btnPoinRanking;
    this.btnPrev = btnPrev;
    this.ivMemberBadge = ivMemberBadge;
    this.rvRiwayatPoints = rvRiwayatPoints;
    this.tvMemberType = tvMemberType;
    this.tvNextLevel = tvNextLevel;
    this.tvPeriode = tvPeriode;
    this.tvTotalPoinPeriode = tvTotalPoinPeriode;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiwayatPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiwayatPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater hands back the LinearLayout root itself
    // and a given parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_riwayat_points, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView on null throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiwayatPointsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // If btn_prev and tv_periode are both absent, the block exits at btn_prev, the third check,
      // so only that id appears in the exception.
      id = R.id.btn_next;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_poin_ranking;
      // As with the platform views, a view under this id that is not an ActionProcessButton makes
      // this assignment throw ClassCastException.
      ActionProcessButton btnPoinRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnPoinRanking == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.iv_member_badge;
      ImageView ivMemberBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBadge == null) {
        break missingId;
      }

      id = R.id.rv_riwayat_points;
      // The RecyclerView is only located here; no adapter is set in this class, so it shows no
      // items until a caller gives it one.
      RecyclerView rvRiwayatPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvRiwayatPoints == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_periode;
      TextView tvPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tv_total_poin_periode;
      TextView tvTotalPoinPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoinPeriode == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new ActivityRiwayatPointsBinding((LinearLayout) rootView, btnNext, btnPoinRanking,
          btnPrev, ivMemberBadge, rvRiwayatPoints, tvMemberType, tvNextLevel, tvPeriode,
          tvTotalPoinPeriode, tvTotalPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with NullPointerException carrying the full resource name, so a
    // binding that is returned is never partially filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
