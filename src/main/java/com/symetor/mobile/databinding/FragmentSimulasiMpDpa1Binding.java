/*
 * Inflates R.layout.fragment_simulasi_mp_dpa1 and exposes sixteen of its views as final fields
 * beside the FrameLayout root. They are two ActionProcessButtons, two EditTexts, four
 * LinearLayouts, a ProgressBar and seven TextViews. Both inflate overloads go through bind, which
 * checks each id in turn. bind builds the binding only when all sixteen are present and throws on
 * the first one that is absent. Nothing here reads the EditTexts or writes the TextViews; the
 * class only holds the references.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class FragmentSimulasiMpDpa1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionProcessButton btnReset;

  @NonNull
  public final ActionProcessButton btnSimulasi;

  /**
   * The two EditTexts are the only input views bound here; their text is neither read nor checked
   * in this class.
   */
  @NonNull
  public final EditText etGajiterakhir;

  @NonNull
  public final EditText etKenaikangajipertahun;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llHasilsimulasi;

  /**
   * llLoading and loading come from separate ids, R.id.ll_loading and R.id.loading, so the layout
   * must contain both for bind to succeed.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final TextView tvJudulDisclaimer;

  @NonNull
  public final TextView tvLamabekerja;

  @NonNull
  public final TextView tvMpnett;

  @NonNull
  public final TextView tvPajakmp;

  @NonNull
  public final TextView tvTotalmp;

  @NonNull
  public final TextView tvUsia;

  /**
   * Private, so bind is the only way to create an instance. By then every argument has passed a
   * null check.
   */
  private FragmentSimulasiMpDpa1Binding(@NonNull FrameLayout rootView,
      @NonNull ActionProcessButton btnReset, @NonNull ActionProcessButton btnSimulasi,
      @NonNull EditText etGajiterakhir, @NonNull EditText etKenaikangajipertahun,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llHasilsimulasi, @NonNull LinearLayout llLoading,
      @NonNull ProgressBar loading, @NonNull TextView tvBodyDisclaimer,
      @NonNull TextView tvJudulDisclaimer, @NonNull TextView tvLamabekerja,
      @NonNull TextView tvMpnett, @NonNull TextView tvPajakmp, @NonNull TextView tvTotalmp,
      @NonNull TextView tvUsia) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSimulasi = btnSimulasi;
    this.etGajiterakhir = etGajiterakhir;
    this.etKenaikangajipertahun = etKenaikangajipertahun;
    this.llAll = llAll;
    this.llDisclaimer = llDisclaimer;
    this.llHasilsimulasi = llHasilsimulasi;
    this.llLoading = llLoading;
    this.loading = loading;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
    this.tvLamabekerja = tvLamabekerja;
    this.tvMpnett = tvMpnett;
    this.tvPajakmp = tvPajakmp;
    this.tvTotalmp = tvTotalmp;
    this.tvUsia = tvUsia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulasiMpDpa1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulasiMpDpa1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater build layout params for the root.
    // The explicit addView then attaches it and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_simulasi_mp_dpa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulasiMpDpa1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Sixteen lookups run in field order, and the first null leaves the block with id still naming
    // that view. For example, if every view through ll_loading is found but loading is not, eight
    // lookups succeed. The seven after it are skipped, and the message names the loading id.
    missingId: {
      id = R.id.btn_reset;
      ActionProcessButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_simulasi;
      ActionProcessButton btnSimulasi = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulasi == null) {
        break missingId;
      }

      id = R.id.et_gajiterakhir;
      EditText etGajiterakhir = ViewBindings.findChildViewById(rootView, id);
      if (etGajiterakhir == null) {
        break missingId;
      }

      id = R.id.et_kenaikangajipertahun;
      EditText etKenaikangajipertahun = ViewBindings.findChildViewById(rootView, id);
      if (etKenaikangajipertahun == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_hasilsimulasi;
      LinearLayout llHasilsimulasi = ViewBindings.findChildViewById(rootView, id);
      if (llHasilsimulasi == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The seven TextView lookups follow the same pattern; any one of them missing stops bind
      // even if all input views were found.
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

      id = R.id.tv_lamabekerja;
      TextView tvLamabekerja = ViewBindings.findChildViewById(rootView, id);
      if (tvLamabekerja == null) {
        break missingId;
      }

      id = R.id.tv_mpnett;
      TextView tvMpnett = ViewBindings.findChildViewById(rootView, id);
      if (tvMpnett == null) {
        break missingId;
      }

      id = R.id.tv_pajakmp;
      TextView tvPajakmp = ViewBindings.findChildViewById(rootView, id);
      if (tvPajakmp == null) {
        break missingId;
      }

      id = R.id.tv_totalmp;
      TextView tvTotalmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalmp == null) {
        break missingId;
      }

      id = R.id.tv_usia;
      TextView tvUsia = ViewBindings.findChildViewById(rootView, id);
      if (tvUsia == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast requires a
      // FrameLayout root, or it throws ClassCastException.
      return new FragmentSimulasiMpDpa1Binding((FrameLayout) rootView, btnReset, btnSimulasi,
          etGajiterakhir, etKenaikangajipertahun, llAll, llDisclaimer, llHasilsimulasi, llLoading,
          loading, tvBodyDisclaimer, tvJudulDisclaimer, tvLamabekerja, tvMpnett, tvPajakmp,
          tvTotalmp, tvUsia);
    }
    // Only reached by a break; getResourceName turns the stored id into its package:type/entry
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
