/*
 * Collects the eight required views of the activity_resign_alert layout, three CardViews and two
 * LinearLayouts among them, under one ConstraintLayout root. Both inflate overloads end in bind,
 * so the same lookups run whether the layout is inflated here or earlier by the caller. bind walks
 * the ids in a fixed order, stops at the first missing one and throws with its resource name;
 * otherwise it builds the binding in one constructor call.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityResignAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a reference read from it
   * stays the same for the life of this binding and points into rootView's tree.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivIsiFormKlaim;

  @NonNull
  public final LinearLayout llIsiFormKlaim;

  @NonNull
  public final LinearLayout llMpDidapat;

  @NonNull
  public final CardView mpDidapatCardview;

  @NonNull
  public final CardView resignalertCardview;

  @NonNull
  public final TextView tvIsiFormKlaim;

  @NonNull
  public final CardView ucapanResignalertCardview;

  /**
   * Private and called only from bind after all eight lookups returned non-null.
   */
  private ActivityResignAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivIsiFormKlaim,
      @NonNull LinearLayout llIsiFormKlaim, @NonNull LinearLayout llMpDidapat,
      @NonNull CardView mpDidapatCardview, @NonNull CardView resignalertCardview,
      @NonNull TextView tvIsiFormKlaim, @NonNull CardView ucapanResignalertCardview) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivIsiFormKlaim = ivIsiFormKlaim;
    this.llIsiFormKlaim = llIsiFormKlaim;
    this.llMpDidapat = llMpDidapat;
    this.mpDidapatCardview = mpDidapatCardview;
    this.resignalertCardview = resignalertCardview;
    this.tvIsiFormKlaim = tvIsiFormKlaim;
    this.ucapanResignalertCardview = ucapanResignalertCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResignAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root carries no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResignAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when a parent is given, so the return value is the
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_resign_alert, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, but bind only searches below the root, so the result
      // is the same either way; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResignAlertBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // With ll_mp_didapat and tv_isi_form_klaim both absent, the block exits at ll_mp_didapat,
      // the fourth check, and the later absence goes unreported.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_isi_form_klaim;
      ImageView ivIsiFormKlaim = ViewBindings.findChildViewById(rootView, id);
      if (ivIsiFormKlaim == null) {
        break missingId;
      }

      id = R.id.ll_isi_form_klaim;
      LinearLayout llIsiFormKlaim = ViewBindings.findChildViewById(rootView, id);
      if (llIsiFormKlaim == null) {
        break missingId;
      }

      id = R.id.ll_mp_didapat;
      LinearLayout llMpDidapat = ViewBindings.findChildViewById(rootView, id);
      if (llMpDidapat == null) {
        break missingId;
      }

      id = R.id.mp_didapat_cardview;
      CardView mpDidapatCardview = ViewBindings.findChildViewById(rootView, id);
      if (mpDidapatCardview == null) {
        break missingId;
      }

      id = R.id.resignalert_cardview;
      CardView resignalertCardview = ViewBindings.findChildViewById(rootView, id);
      if (resignalertCardview == null) {
        break missingId;
      }

      id = R.id.tv_isi_form_klaim;
      TextView tvIsiFormKlaim = ViewBindings.findChildViewById(rootView, id);
      if (tvIsiFormKlaim == null) {
        break missingId;
      }

      id = R.id.ucapan_resignalert_cardview;
      CardView ucapanResignalertCardview = ViewBindings.findChildViewById(rootView, id);
      if (ucapanResignalertCardview == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // view handed to bind is not a ConstraintLayout.
      return new ActivityResignAlertBinding((ConstraintLayout) rootView, ibBack, ivIsiFormKlaim,
          llIsiFormKlaim, llMpDidapat, mpDidapatCardview, resignalertCardview, tvIsiFormKlaim,
          ucapanResignalertCardview);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
