/*
 * Wraps a loading-screen layout made of a LinearLayout root, one ProgressBar and eleven TextViews,
 * giving each a final typed field. Construction always goes through bind, reached directly or via
 * inflate, and bind looks up all twelve children by ID in sequence before calling the private
 * constructor. The first absent child stops the sequence, so the NullPointerException message
 * names one ID even when several are missing. Once built, the binding holds no other state and its
 * fields never change.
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

import com.symetor.mobile.R;

public final class ActivityHardLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the labels, unlike the root, which is the view passed to bind itself.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingBerita;

  @NonNull
  public final TextView tvLoadingBeritaInvestasi;

  @NonNull
  public final TextView tvLoadingDataPerusahaan;

  @NonNull
  public final TextView tvLoadingDataUmum;

  @NonNull
  public final TextView tvLoadingEvent;

  @NonNull
  public final TextView tvLoadingHubungiDpa;

  @NonNull
  public final TextView tvLoadingKegiatan;

  @NonNull
  public final TextView tvLoadingKlaim;

  @NonNull
  public final TextView tvLoadingPromosi;

  @NonNull
  public final TextView tvLoadingPromosiHome;

  @NonNull
  public final TextView tvLoadingQna;

  /**
   * Being private, the constructor is reachable only from bind, which ensures all thirteen
   * arguments are present.
   */
  private ActivityHardLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingBerita,
      @NonNull TextView tvLoadingBeritaInvestasi, @NonNull TextView tvLoadingDataPerusahaan,
      @NonNull TextView tvLoadingDataUmum, @NonNull TextView tvLoadingEvent,
      @NonNull TextView tvLoadingHubungiDpa, @NonNull TextView tvLoadingKegiatan,
      @NonNull TextView tvLoadingKlaim, @NonNull TextView tvLoadingPromosi,
      @NonNull TextView tvLoadingPromosiHome, @NonNull TextView tvLoadingQna) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadingBerita = tvLoadingBerita;
    this.tvLoadingBeritaInvestasi = tvLoadingBeritaInvestasi;
    this.tvLoadingDataPerusahaan = tvLoadingDataPerusahaan;
    this.tvLoadingDataUmum = tvLoadingDataUmum;
    this.tvLoadingEvent = tvLoadingEvent;
    this.tvLoadingHubungiDpa = tvLoadingHubungiDpa;
    this.tvLoadingKegiatan = tvLoadingKegiatan;
    this.tvLoadingKlaim = tvLoadingKlaim;
    this.tvLoadingPromosi = tvLoadingPromosi;
    this.tvLoadingPromosiHome = tvLoadingPromosiHome;
    this.tvLoadingQna = tvLoadingQna;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attach; the view returned by getRoot is not yet
    // part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams shape the root, and passing false keeps the return
    // value the inflated root, so bind sees the right view.
    View root = inflater.inflate(R.layout.activity_hard_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The progress bar is checked first, so a layout lacking it fails here before any label
      // lookup runs.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading_berita;
      TextView tvLoadingBerita = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingBerita == null) {
        break missingId;
      }

      // tv_loading_berita and tv_loading_berita_investasi are distinct IDs; finding the first says
      // nothing about the second, so each needs its own check.
      id = R.id.tv_loading_berita_investasi;
      TextView tvLoadingBeritaInvestasi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingBeritaInvestasi == null) {
        break missingId;
      }

      id = R.id.tv_loading_data_perusahaan;
      TextView tvLoadingDataPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDataPerusahaan == null) {
        break missingId;
      }

      id = R.id.tv_loading_data_umum;
      TextView tvLoadingDataUmum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDataUmum == null) {
        break missingId;
      }

      id = R.id.tv_loading_event;
      TextView tvLoadingEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingEvent == null) {
        break missingId;
      }

      id = R.id.tv_loading_hubungi_dpa;
      TextView tvLoadingHubungiDpa = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHubungiDpa == null) {
        break missingId;
      }

      id = R.id.tv_loading_kegiatan;
      TextView tvLoadingKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingKegiatan == null) {
        break missingId;
      }

      id = R.id.tv_loading_klaim;
      TextView tvLoadingKlaim = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingKlaim == null) {
        break missingId;
      }

      id = R.id.tv_loading_promosi;
      TextView tvLoadingPromosi = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPromosi == null) {
        break missingId;
      }

      // The same holds for the promosi pair: finding tv_loading_promosi does not mean
      // tv_loading_promosi_home exists.
      id = R.id.tv_loading_promosi_home;
      TextView tvLoadingPromosiHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPromosiHome == null) {
        break missingId;
      }

      id = R.id.tv_loading_qna;
      TextView tvLoadingQna = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingQna == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to LinearLayout here, so
      // any other root type throws ClassCastException at this point.
      return new ActivityHardLoadingBinding((LinearLayout) rootView, progressBar, tvLoadingBerita,
          tvLoadingBeritaInvestasi, tvLoadingDataPerusahaan, tvLoadingDataUmum, tvLoadingEvent,
          tvLoadingHubungiDpa, tvLoadingKegiatan, tvLoadingKlaim, tvLoadingPromosi,
          tvLoadingPromosiHome, tvLoadingQna);
    }
    // Example: if only tv_loading_qna is missing, eleven lookups succeed, id is left at
    // R.id.tv_loading_qna, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
