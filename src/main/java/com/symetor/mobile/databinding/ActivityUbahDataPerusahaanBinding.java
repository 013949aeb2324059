/*
 * Binds the activity_ubah_data_perusahaan layout: a LinearLayout root, also exposed as
 * activityMain. Its children, found by ID, include a Toolbar, an ImageButton, a NestedScrollView,
 * two MaterialEditText fields, a Button, an ActionProcessButton, an AVLoadingIndicatorView, a
 * nested LinearLayout and four TextViews. inflate builds the tree and calls bind, which resolves
 * all thirteen children in a fixed order and builds the binding only once every one has been
 * found. Any missing child stops the lookups and raises a NullPointerException naming it, so a
 * returned instance has no null field.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("ALL")
public final class ActivityUbahDataPerusahaanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final ActionProcessButton btnSimpan;

  @NonNull
  public final MaterialEditText etAnrek;

  @NonNull
  public final MaterialEditText etNorek;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final TextView nmp;

  @NonNull
  public final TextView spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final TextView tvJudulDisclaimer;

  /**
   * Private. bind passes the root twice, as rootView and as activityMain, followed by the thirteen
   * children in lookup order.
   */
  private ActivityUbahDataPerusahaanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnBatal,
      @NonNull ActionProcessButton btnSimpan, @NonNull MaterialEditText etAnrek,
      @NonNull MaterialEditText etNorek, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llDisclaimer, @NonNull AVLoadingIndicatorView loading,
      @NonNull NestedScrollView mainLayout, @NonNull TextView nmp, @NonNull TextView spinner,
      @NonNull Toolbar toolbar, @NonNull TextView tvBodyDisclaimer,
      @NonNull TextView tvJudulDisclaimer) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnBatal = btnBatal;
    this.btnSimpan = btnSimpan;
    this.etAnrek = etAnrek;
    this.etNorek = etNorek;
    this.ibBack = ibBack;
    this.llDisclaimer = llDisclaimer;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.nmp = nmp;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUbahDataPerusahaanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUbahDataPerusahaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's root rather than the parent.
    // When attachToParent is true, the root is added to parent here, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ubah_data_perusahaan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUbahDataPerusahaanBinding bind(@NonNull View rootView) {
    // The root view itself is the activity_main layout; the remaining children are looked up
    // in turn, and the first missing one breaks out and is reported.
    LinearLayout activityMain = (LinearLayout) rootView;

    // The cast above runs before any lookup. So a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-view NullPointerException.
    int id;
    missingId: {
      // Order matters for reporting. When btn_simpan and toolbar are both absent, btn_simpan is
      // checked first, so it is the one named.
      id = R.id.btn_batal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      ActionProcessButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.et_anrek;
      MaterialEditText etAnrek = ViewBindings.findChildViewById(rootView, id);
      if (etAnrek == null) {
        break missingId;
      }

      id = R.id.et_norek;
      MaterialEditText etNorek = ViewBindings.findChildViewById(rootView, id);
      if (etNorek == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.loading;
      // Assigning the result to AVLoadingIndicatorView casts it. A view of a different type at
      // this ID throws ClassCastException here rather than breaking out.
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nmp;
      TextView nmp = ViewBindings.findChildViewById(rootView, id);
      if (nmp == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_body_disclaimer;
      TextView tvBodyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_judul_disclaimer;
      TextView tvJudulDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulDisclaimer == null) {
        break missingId;
      }

      // The cast on rootView repeats the one done for activityMain, so rootView and activityMain
      // hold the same LinearLayout.
      return new ActivityUbahDataPerusahaanBinding((LinearLayout) rootView, activityMain, btnBatal,
          btnSimpan, etAnrek, etNorek, ibBack, llDisclaimer, loading, mainLayout, nmp, spinner,
          toolbar, tvBodyDisclaimer, tvJudulDisclaimer);
    }
    // For example, if every view except tv_judul_disclaimer is present, the twelve earlier checks
    // pass, the last one breaks, and the message names tv_judul_disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
