/*
 * Binds the views of the fragment_estimasi_saldo layout to typed final fields. The inflate
 * overloads inflate unattached, optionally add the root to a parent, then call bind. bind finds
 * eight child views in order and throws, naming the first missing id, if any is absent. Unlike the
 * LinearLayout bindings, the root is a FrameLayout and is not exposed as a separate field.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentEstimasiSaldoBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final AVLoadingIndicatorView loading;

  /**
   * A plain ScrollView here, so the main_layout view in this layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final TextView tvJudulDisclaimer;

  @NonNull
  public final TextView tvSebelum;

  @NonNull
  public final TextView tvSesudah;

  @NonNull
  public final TextView tvTgl;

  private FragmentEstimasiSaldoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDisclaimer, @NonNull AVLoadingIndicatorView loading,
      @NonNull ScrollView mainLayout, @NonNull TextView tvBodyDisclaimer,
      @NonNull TextView tvJudulDisclaimer, @NonNull TextView tvSebelum, @NonNull TextView tvSesudah,
      @NonNull TextView tvTgl) {
    this.rootView = rootView;
    this.llDisclaimer = llDisclaimer;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
    this.tvSebelum = tvSebelum;
    this.tvSesudah = tvSesudah;
    this.tvTgl = tvTgl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimasiSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentEstimasiSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_estimasi_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the constructor call, so a root of the wrong class is caught only
   * after all eight children are found, and a missing child is reported first.
   */
  @NonNull
  public static FragmentEstimasiSaldoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Stops at the first null: if ll_disclaimer exists but loading does not, id is left as
    // R.id.loading and later views go unchecked.
    missingId: {
      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.tv_sebelum;
      TextView tvSebelum = ViewBindings.findChildViewById(rootView, id);
      if (tvSebelum == null) {
        break missingId;
      }

      id = R.id.tv_sesudah;
      TextView tvSesudah = ViewBindings.findChildViewById(rootView, id);
      if (tvSesudah == null) {
        break missingId;
      }

      id = R.id.tv_tgl;
      TextView tvTgl = ViewBindings.findChildViewById(rootView, id);
      if (tvTgl == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, and a root of another class throws ClassCastException.
      return new FragmentEstimasiSaldoBinding((FrameLayout) rootView, llDisclaimer, loading,
          mainLayout, tvBodyDisclaimer, tvJudulDisclaimer, tvSebelum, tvSesudah, tvTgl);
    }
    // getResourceName gives the package:type/name form of the failed id, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
