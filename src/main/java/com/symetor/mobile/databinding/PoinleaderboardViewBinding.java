/*
 * Binds the poinleaderboard_view layout, whose root must be a LinearLayout, to five typed child
 * views. inflate creates the tree, and bind looks up img_profil, tv_company, tv_name, tv_poin and
 * tv_ranking in that order before calling the private constructor. The first ID not found ends
 * binding with a NullPointerException that names it.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PoinleaderboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfil;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvRanking;

  /**
   * Only bind calls this, after every lookup has succeeded. Four adjacent TextView parameters mean
   * a reordered argument would compile unnoticed.
   */
  private PoinleaderboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfil, @NonNull TextView tvCompany, @NonNull TextView tvName,
      @NonNull TextView tvPoin, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.imgProfil = imgProfil;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPoin = tvPoin;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoinleaderboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. The root is added to it afterwards,
   * and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PoinleaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poinleaderboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoinleaderboardViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so that the exception below can name the missing view.
    int id;
    // Breaking out leaves id set to the failed lookup. For example, if img_profil is present but
    // tv_company is not, the exception names tv_company and the last three IDs go unchecked.
    missingId: {
      id = R.id.img_profil;
      CircleImageView imgProfil = ViewBindings.findChildViewById(rootView, id);
      if (imgProfil == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      TextView tvPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after the lookups, so a root of another type fails
      // with ClassCastException only once all five children have been found.
      return new PoinleaderboardViewBinding((LinearLayout) rootView, imgProfil, tvCompany, tvName,
          tvPoin, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
