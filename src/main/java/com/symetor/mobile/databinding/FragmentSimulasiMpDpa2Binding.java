/*
 * Binds the views of the fragment_simulasi_mp_dpa2 layout to typed final fields, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated view to bind. Both routes end in bind, which looks
 * up each of the 21 child views by id and only then calls the private constructor. Because
 * construction happens only after every lookup succeeds, each public field is non-null for the
 * life of the binding. getRoot hands back the FrameLayout that the caller places on screen.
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

public final class FragmentSimulasiMpDpa2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The found view is cast to ActionProcessButton, so the layout must declare btn_reset and
   * btn_simulasi as that class or bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final ActionProcessButton btnReset;

  @NonNull
  public final ActionProcessButton btnSimulasi;

  /**
   * The three EditText fields are the only text inputs here; nothing in this class reads or writes
   * their text.
   */
  @NonNull
  public final EditText etGajiterakhir;

  @NonNull
  public final EditText etKenaikangajipertahun;

  @NonNull
  public final EditText etPengembanganpertahun;

  /**
   * The three LinearLayout containers are stored as found; the binding never changes their
   * visibility or contents.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llHasilsimulasi;

  @NonNull
  public final ProgressBar loading;

  /**
   * Fields, constructor parameters and lookups in bind all run in alphabetical id order: buttons,
   * then inputs, containers, the progress bar and the twelve TextViews.
   */
  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final TextView tvDapatditerimatunai;

  @NonNull
  public final TextView tvDibelikananuitas;

  @NonNull
  public final TextView tvJudulDisclaimer;

  @NonNull
  public final TextView tvLamabekerja;

  @NonNull
  public final TextView tvMpnett;

  @NonNull
  public final TextView tvPajakmp;

  @NonNull
  public final TextView tvPerolehandarianuitas;

  @NonNull
  public final TextView tvSaldomp;

  @NonNull
  public final TextView tvSisadibelikananuitas;

  @NonNull
  public final TextView tvTotalmp;

  @NonNull
  public final TextView tvUsia;

  /**
   * Private, so a binding can only come from bind, which has already checked that each argument
   * was found; the constructor itself stores the references without checking them.
   */
  private FragmentSimulasiMpDpa2Binding(@NonNull FrameLayout rootView,
      @NonNull ActionProcessButton btnReset, @NonNull ActionProcessButton btnSimulasi,
      @NonNull EditText etGajiterakhir, @NonNull EditText etKenaikangajipertahun,
      @NonNull EditText etPengembanganpertahun, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llHasilsimulasi,
      @NonNull ProgressBar loading, @NonNull TextView tvBodyDisclaimer,
      @NonNull TextView tvDapatditerimatunai, @NonNull TextView tvDibelikananuitas,
      @NonNull TextView tvJudulDisclaimer, @NonNull TextView tvLamabekerja,
      @NonNull TextView tvMpnett, @NonNull TextView tvPajakmp,
      @NonNull TextView tvPerolehandarianuitas, @NonNull TextView tvSaldomp,
      @NonNull TextView tvSisadibelikananuitas, @NonNull TextView tvTotalmp,
      @NonNull TextView tvUsia) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSimulasi = btnSimulasi;
    this.etGajiterakhir = etGajiterakhir;
    this.etKenaikangajipertahun = etKenaikangajipertahun;
    this.etPengembanganpertahun = etPengembanganpertahun;
    this.llAll = llAll;
    this.llDisclaimer = llDisclaimer;
    this.llHasilsimulasi = llHasilsimulasi;
    this.loading = loading;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvDapatditerimatunai = tvDapatditerimatunai;
    this.tvDibelikananuitas = tvDibelikananuitas;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
    this.tvLamabekerja = tvLamabekerja;
    this.tvMpnett = tvMpnett;
    this.tvPajakmp = tvPajakmp;
    this.tvPerolehandarianuitas = tvPerolehandarianuitas;
    this.tvSaldomp = tvSaldomp;
    this.tvSisadibelikananuitas = tvSisadibelikananuitas;
    this.tvTotalmp = tvTotalmp;
    this.tvUsia = tvUsia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout width and height are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentSimulasiMpDpa2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent goes to the inflater only so it can build layout params for the root, and attachment is
   * done here instead; when attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentSimulasiMpDpa2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simulasi_mp_dpa2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is absent; the root must also
   * be a FrameLayout, or the cast in the return throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentSimulasiMpDpa2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and reaching the return means all 21 views were found. For example, if tv_mpnett is
    // absent, the 14 lookups before it succeed, id equals R.id.tv_mpnett, and the message names
    // that resource.
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches the views below rootView. A view with a matching id but a
      // different class fails the cast to the local's type rather than yielding null.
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

      id = R.id.et_pengembanganpertahun;
      EditText etPengembanganpertahun = ViewBindings.findChildViewById(rootView, id);
      if (etPengembanganpertahun == null) {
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

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_body_disclaimer;
      TextView tvBodyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_dapatditerimatunai;
      TextView tvDapatditerimatunai = ViewBindings.findChildViewById(rootView, id);
      if (tvDapatditerimatunai == null) {
        break missingId;
      }

      id = R.id.tv_dibelikananuitas;
      TextView tvDibelikananuitas = ViewBindings.findChildViewById(rootView, id);
      if (tvDibelikananuitas == null) {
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

      id = R.id.tv_perolehandarianuitas;
      TextView tvPerolehandarianuitas = ViewBindings.findChildViewById(rootView, id);
      if (tvPerolehandarianuitas == null) {
        break missingId;
      }

      id = R.id.tv_saldomp;
      TextView tvSaldomp = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldomp == null) {
        break missingId;
      }

      id = R.id.tv_sisadibelikananuitas;
      TextView tvSisadibelikananuitas = ViewBindings.findChildViewById(rootView, id);
      if (tvSisadibelikananuitas == null) {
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

      return new FragmentSimulasiMpDpa2Binding((FrameLayout) rootView, btnReset, btnSimulasi,
          etGajiterakhir, etKenaikangajipertahun, etPengembanganpertahun, llAll, llDisclaimer,
          llHasilsimulasi, loading, tvBodyDisclaimer, tvDapatditerimatunai, tvDibelikananuitas,
          tvJudulDisclaimer, tvLamabekerja, tvMpnett, tvPajakmp, tvPerolehandarianuitas, tvSaldomp,
          tvSisadibelikananuitas, tvTotalmp, tvUsia);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
