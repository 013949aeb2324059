/*
 * Binds the views of the login_splash_screen layout to typed fields: one progress bar and eleven
 * text views under a LinearLayout root. Both inflate overloads build the view tree from
 * R.layout.login_splash_screen and hand it to bind. bind looks up every child by id, then either
 * returns an instance with all fields filled or throws, naming the first id it could not find. The
 * private constructor sets each final field once and is called only after every lookup succeeds,
 * so a binding never holds a null view.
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

public final class LoginSplashScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Called only from bind, after each of the twelve lookups has returned a non-null view.
   */
  private LoginSplashScreenBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadingBerita, @NonNull TextView tvLoadingBeritaInvestasi,
      @NonNull TextView tvLoadingDataPerusahaan, @NonNull TextView tvLoadingDataUmum,
      @NonNull TextView tvLoadingEvent, @NonNull TextView tvLoadingHubungiDpa,
      @NonNull TextView tvLoadingKegiatan, @NonNull TextView tvLoadingKlaim,
      @NonNull TextView tvLoadingPromosi, @NonNull TextView tvLoadingPromosiHome,
      @NonNull TextView tvLoadingQna) {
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
  public static LoginSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent's type
    // without attaching the root; attachment, when asked for, happens on the next line. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.login_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being sought, so when a lookup returns null and
    // breaks out of the labelled block, id still names that view. The lookups run in the order
    // below, so with both progress_bar and tv_loading_qna absent the message names progress_bar.
    missingId: {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LoginSplashScreenBinding((LinearLayout) rootView, progressBar, tvLoadingBerita,
          tvLoadingBeritaInvestasi, tvLoadingDataPerusahaan, tvLoadingDataUmum, tvLoadingEvent,
          tvLoadingHubungiDpa, tvLoadingKegiatan, tvLoadingKlaim, tvLoadingPromosi,
          tvLoadingPromosiHome, tvLoadingQna);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
