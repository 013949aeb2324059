/*
 * Binds the first_step_pendaftaran layout. Its LinearLayout root, also exposed as activityMain,
 * holds a MaterialEditText, a ProgressBar, two TextViews, a nested LinearLayout and an
 * ActionProcessButton. inflate produces the tree and gives its root to bind. bind resolves the six
 * children by id in field order and returns a complete binding, or throws a NullPointerException
 * naming the first id it could not resolve.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FirstStepPendaftaranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view again, obtained by a cast in bind rather than by id.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final MaterialEditText etNpk;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView nmp;

  @NonNull
  public final LinearLayout noInternetLayout;

  /**
   * Declared as a TextView, so the view under spinner must be a TextView or a subclass; anything
   * else throws ClassCastException during bind.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final ActionProcessButton tryAgain;

  private FirstStepPendaftaranBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull MaterialEditText etNpk,
      @NonNull ProgressBar loading, @NonNull TextView nmp, @NonNull LinearLayout noInternetLayout,
      @NonNull TextView spinner, @NonNull ActionProcessButton tryAgain) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etNpk = etNpk;
    this.loading = loading;
    this.nmp = nmp;
    this.noInternetLayout = noInternetLayout;
    this.spinner = spinner;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstStepPendaftaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent. Manual attachment
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.first_step_pendaftaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstStepPendaftaranBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is the one reported if that lookup returns
    // null.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.et_npk;
      MaterialEditText etNpk = ViewBindings.findChildViewById(rootView, R.id.et_npk);
      if (etNpk == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nmp;
      TextView nmp = ViewBindings.findChildViewById(rootView, R.id.nmp);
      if (nmp == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView,
          R.id.no_internet_layout);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.try_again;
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, R.id.try_again);
      if (tryAgain == null) {
        break missingId;
      }

      // nmp and spinner are both TextViews, so their order here must match the constructor
      // parameters or the fields would silently swap.
      return new FirstStepPendaftaranBinding((LinearLayout) rootView, activityMain, etNpk, loading,
          nmp, noInternetLayout, spinner, tryAgain);
    }
    // With etNpk present but nmp absent, id still holds R.id.nmp, so the message names nmp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
