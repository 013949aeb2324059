/*
 * Gives typed access to the fragment_game_result layout: a ConstraintLayout root holding a Button,
 * an ImageButton, three TextViews, two LinearLayouts, a ProgressBar and a RecyclerView. inflate
 * turns the layout into views and calls bind, which looks the nine children up in order. bind
 * stops at the first absent one with a NullPointerException naming its id, and otherwise passes
 * all of them to the private constructor, so every field of a returned binding is set.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentGameResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button here, while FragmentGamePlayerBinding binds the same R.id.btn_back as a TextView.
   * Each layout's own widget decides which type fits.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final TextView btnSelesai;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRangkuman;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvScore;

  /**
   * Parameters are positional, and lnBottom/lnContent and btnSelesai/tvPeriode/tvScore share
   * types. Swapping them at the call in bind compiles but binds the wrong views.
   */
  private FragmentGameResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ImageButton btnBackNav, @NonNull TextView btnSelesai, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRangkuman, @NonNull TextView tvPeriode, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackNav = btnBackNav;
    this.btnSelesai = btnSelesai;
    this.lnBottom = lnBottom;
    this.lnContent = lnContent;
    this.progressBar = progressBar;
    this.rvRangkuman = rvRangkuman;
    this.tvPeriode = tvPeriode;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. addView attaches it afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameResultBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_back;
      // The assignment casts the found view to Button, so a btn_back of another type in this
      // layout throws ClassCastException instead of reaching the null check.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_selesai;
      TextView btnSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnSelesai == null) {
        break missingId;
      }

      id = R.id.ln_bottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rangkuman;
      RecyclerView rvRangkuman = ViewBindings.findChildViewById(rootView, id);
      if (rvRangkuman == null) {
        break missingId;
      }

      id = R.id.tv_periode;
      TextView tvPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; the cast runs only once all nine
      // children were found.
      return new FragmentGameResultBinding((ConstraintLayout) rootView, btnBack, btnBackNav,
          btnSelesai, lnBottom, lnContent, progressBar, rvRangkuman, tvPeriode, tvScore);
    }
    // If rv_rangkuman is absent, id holds R.id.rv_rangkuman at the break, so the message ends with
    // package:id/rv_rangkuman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
