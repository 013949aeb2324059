/*
 * Binds the views of the fragment_info_saldo layout to typed, final fields: two buttons,
 * containers, a scroll view and the text views for balances, dates and a disclaimer. A caller
 * creates the binding with inflate, which inflates the layout and passes it to bind, or calls bind
 * on a view tree it already has. bind checks each required ID in a fixed order and throws as soon
 * as one is absent. Only a fully resolved set of sixteen child views reaches the private
 * constructor, so no public field is ever null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class FragmentInfoSaldoBinding implements ViewBinding {
  /**
   * The root of the layout, obtained by casting the view that bind receives to FrameLayout; any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A third-party progress button class, and the layout must declare that exact type under
   * btn_ceksaldo for bind to return it as one.
   */
  @NonNull
  public final ActionProcessButton btnCeksaldo;

  @NonNull
  public final Button btnPeriode;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llPermintaanmaaf;

  /**
   * Declared as CardView despite its ll prefix, so the layout must use a CardView for this ID.
   */
  @NonNull
  public final CardView llSaldomp;

  /**
   * Here the view with ID main_layout is a ScrollView, so this binding's mainLayout is not the
   * same type as in bindings for other layouts.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final TextView tvJudulDisclaimer;

  @NonNull
  public final TextView tvPeriode;

  @NonNull
  public final TextView tvSaldoIurankaryawan;

  @NonNull
  public final TextView tvSaldoIuranperusahaan;

  @NonNull
  public final TextView tvSaldoJp;

  @NonNull
  public final TextView tvSaldoTotalhp;

  @NonNull
  public final TextView tvSaldoTotalmp;

  @NonNull
  public final TextView tvTanggalCekSaldo;

  @NonNull
  public final TextView tvTotalsaldo;

  /**
   * Private: bind is the only caller, and it passes a view for every argument only after all
   * lookups succeed.
   */
  private FragmentInfoSaldoBinding(@NonNull FrameLayout rootView,
      @NonNull ActionProcessButton btnCeksaldo, @NonNull Button btnPeriode,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llPermintaanmaaf,
      @NonNull CardView llSaldomp, @NonNull ScrollView mainLayout,
      @NonNull TextView tvBodyDisclaimer, @NonNull TextView tvJudulDisclaimer,
      @NonNull TextView tvPeriode, @NonNull TextView tvSaldoIurankaryawan,
      @NonNull TextView tvSaldoIuranperusahaan, @NonNull TextView tvSaldoJp,
      @NonNull TextView tvSaldoTotalhp, @NonNull TextView tvSaldoTotalmp,
      @NonNull TextView tvTanggalCekSaldo, @NonNull TextView tvTotalsaldo) {
    this.rootView = rootView;
    this.btnCeksaldo = btnCeksaldo;
    this.btnPeriode = btnPeriode;
    this.llDisclaimer = llDisclaimer;
    this.llPermintaanmaaf = llPermintaanmaaf;
    this.llSaldomp = llSaldomp;
    this.mainLayout = mainLayout;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
    this.tvPeriode = tvPeriode;
    this.tvSaldoIurankaryawan = tvSaldoIurankaryawan;
    this.tvSaldoIuranperusahaan = tvSaldoIuranperusahaan;
    this.tvSaldoJp = tvSaldoJp;
    this.tvSaldoTotalhp = tvSaldoTotalhp;
    this.tvSaldoTotalmp = tvSaldoTotalmp;
    this.tvTanggalCekSaldo = tvTanggalCekSaldo;
    this.tvTotalsaldo = tvTotalsaldo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast and stored, for a fragment to return from its view
    // creation step or for adding to a container.
    return rootView;
  }

  @NonNull
  public static FragmentInfoSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs; the root
    // is not attached at this point.
    View root = inflater.inflate(R.layout.fragment_info_saldo, parent, false);
    if (attachToParent) {
      // With a null parent this call throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSaldoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code below, with id
    // left on the ID that failed.
    missingId: {
      // Setting id before each lookup is what lets the error message name the missing view.
      id = R.id.btn_ceksaldo;
      // findChildViewById gives null when no child has the ID, and the type is taken from the
      // assignment, so the view must really be an ActionProcessButton.
      ActionProcessButton btnCeksaldo = ViewBindings.findChildViewById(rootView, id);
      if (btnCeksaldo == null) {
        break missingId;
      }

      id = R.id.btn_periode;
      Button btnPeriode = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriode == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_permintaanmaaf;
      LinearLayout llPermintaanmaaf = ViewBindings.findChildViewById(rootView, id);
      if (llPermintaanmaaf == null) {
        break missingId;
      }

      // Example: if the first four IDs resolve but ll_saldomp is absent, the block is left here
      // with id equal to R.id.ll_saldomp, and main_layout and the eleven later views are not
      // searched for.
      id = R.id.ll_saldomp;
      CardView llSaldomp = ViewBindings.findChildViewById(rootView, id);
      if (llSaldomp == null) {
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

      id = R.id.tv_periode;
      TextView tvPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriode == null) {
        break missingId;
      }

      id = R.id.tv_saldo_iurankaryawan;
      TextView tvSaldoIurankaryawan = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoIurankaryawan == null) {
        break missingId;
      }

      id = R.id.tv_saldo_iuranperusahaan;
      TextView tvSaldoIuranperusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoIuranperusahaan == null) {
        break missingId;
      }

      id = R.id.tv_saldo_jp;
      TextView tvSaldoJp = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoJp == null) {
        break missingId;
      }

      id = R.id.tv_saldo_totalhp;
      TextView tvSaldoTotalhp = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoTotalhp == null) {
        break missingId;
      }

      id = R.id.tv_saldo_totalmp;
      TextView tvSaldoTotalmp = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoTotalmp == null) {
        break missingId;
      }

      // This ID uses camel case in its resource name while the others use underscores, so a rename
      // in the layout must keep it exactly as written here.
      id = R.id.tv_tanggalCekSaldo;
      TextView tvTanggalCekSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalCekSaldo == null) {
        break missingId;
      }

      id = R.id.tv_totalsaldo;
      TextView tvTotalsaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalsaldo == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups returned views; the root is cast to FrameLayout at
      // this point.
      return new FragmentInfoSaldoBinding((FrameLayout) rootView, btnCeksaldo, btnPeriode,
          llDisclaimer, llPermintaanmaaf, llSaldomp, mainLayout, tvBodyDisclaimer,
          tvJudulDisclaimer, tvPeriode, tvSaldoIurankaryawan, tvSaldoIuranperusahaan, tvSaldoJp,
          tvSaldoTotalhp, tvSaldoTotalmp, tvTanggalCekSaldo, tvTotalsaldo);
    }
    // The numeric ID is turned into its full resource name, in the package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException naming the first missing view, so no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
