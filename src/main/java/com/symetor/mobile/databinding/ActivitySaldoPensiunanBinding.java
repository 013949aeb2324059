/*
 * Binds the activity_saldo_pensiunan layout to typed view references. inflate builds the view tree
 * from the layout and hands its root to bind. bind finds each required child by ID and passes them
 * all to the private constructor. Only bind calls the constructor, and only after every lookup has
 * returned a view. So every public field of a returned instance is non-null and refers to a view
 * inside the tree returned by getRoot.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

@SuppressWarnings("ALL")
public final class ActivitySaldoPensiunanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given root to ConstraintLayout,
   * so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDatapeserta;

  @NonNull
  public final CardView cvSaldomp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvManfaatpensiun;

  @NonNull
  public final TextView tvNamapeserta;

  @NonNull
  public final TextView tvNomorpeserta;

  @NonNull
  public final TextView tvTglberhenti;

  @NonNull
  public final TextView tvUsiapeserta;

  /**
   * Private, so bind is the only way to get an instance. It stores the references exactly as
   * given, with no lookups or checks of its own.
   */
  private ActivitySaldoPensiunanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDatapeserta, @NonNull CardView cvSaldomp, @NonNull ImageView ivBack,
      @NonNull TextView tvManfaatpensiun, @NonNull TextView tvNamapeserta,
      @NonNull TextView tvNomorpeserta, @NonNull TextView tvTglberhenti,
      @NonNull TextView tvUsiapeserta) {
    this.rootView = rootView;
    this.cvDatapeserta = cvDatapeserta;
    this.cvSaldomp = cvSaldomp;
    this.ivBack = ivBack;
    this.tvManfaatpensiun = tvManfaatpensiun;
    this.tvNamapeserta = tvNamapeserta;
    this.tvNomorpeserta = tvNomorpeserta;
    this.tvTglberhenti = tvTglberhenti;
    this.tvUsiapeserta = tvUsiapeserta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaldoPensiunanBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent. The inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaldoPensiunanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflating with true would return
    // the parent instead of the layout's own root, and bind needs that root. When attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_saldo_pensiunan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaldoPensiunanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.cv_datapeserta;
      CardView cvDatapeserta = ViewBindings.findChildViewById(rootView, id);
      if (cvDatapeserta == null) {
        break missingId;
      }

      id = R.id.cv_saldomp;
      CardView cvSaldomp = ViewBindings.findChildViewById(rootView, id);
      if (cvSaldomp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_manfaatpensiun;
      TextView tvManfaatpensiun = ViewBindings.findChildViewById(rootView, id);
      if (tvManfaatpensiun == null) {
        break missingId;
      }

      id = R.id.tv_namapeserta;
      TextView tvNamapeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamapeserta == null) {
        break missingId;
      }

      id = R.id.tv_nomorpeserta;
      TextView tvNomorpeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorpeserta == null) {
        break missingId;
      }

      id = R.id.tv_tglberhenti;
      TextView tvTglberhenti = ViewBindings.findChildViewById(rootView, id);
      if (tvTglberhenti == null) {
        break missingId;
      }

      id = R.id.tv_usiapeserta;
      TextView tvUsiapeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvUsiapeserta == null) {
        break missingId;
      }

      return new ActivitySaldoPensiunanBinding((ConstraintLayout) rootView, cvDatapeserta, cvSaldomp,
          ivBack, tvManfaatpensiun, tvNamapeserta, tvNomorpeserta, tvTglberhenti, tvUsiapeserta);
    }
    // Reached only through a break. At that point id still holds the ID of the first lookup that
    // returned null, and getResourceName turns it into its full "package:id/name" form for the
    // message. For example, if cv_saldomp and tv_usiapeserta are both absent, the checks stop at
    // cv_saldomp and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
