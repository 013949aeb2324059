/*
 * Binds the deal-confirmation layout's views to typed fields, so callers use them without looking
 * up views themselves. inflate builds the layout and passes its root to bind, or a caller passes
 * an existing view tree to bind directly. bind finds the five children in a fixed order and throws
 * on the first one missing, so any instance holds all of them.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityKonfirmasiDealBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionProcessButton btnKonfDealSudah;

  @NonNull
  public final ActionProcessButton btnKonfDealTidak;

  @NonNull
  public final LinearLayout llBagianAtas;

  @NonNull
  public final TextView tvKonfDealIntro;

  @NonNull
  public final TextView tvKonfDealJudulPromosi;

  /**
   * Private, so bind is the only path in, and it calls this only after every lookup succeeded.
   */
  private ActivityKonfirmasiDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionProcessButton btnKonfDealSudah, @NonNull ActionProcessButton btnKonfDealTidak,
      @NonNull LinearLayout llBagianAtas, @NonNull TextView tvKonfDealIntro,
      @NonNull TextView tvKonfDealJudulPromosi) {
    this.rootView = rootView;
    this.btnKonfDealSudah = btnKonfDealSudah;
    this.btnKonfDealTidak = btnKonfDealTidak;
    this.llBagianAtas = llBagianAtas;
    this.tvKonfDealIntro = tvKonfDealIntro;
    this.tvKonfDealJudulPromosi = tvKonfDealJudulPromosi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonfirmasiDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params from
   * the parent but is not added yet; addView adds it only on request, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityKonfirmasiDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_konfirmasi_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonfirmasiDealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that view's
    // id.
    missingId: {
      id = R.id.btn_konf_deal_sudah;
      ActionProcessButton btnKonfDealSudah = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfDealSudah == null) {
        break missingId;
      }

      id = R.id.btn_konf_deal_tidak;
      ActionProcessButton btnKonfDealTidak = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfDealTidak == null) {
        break missingId;
      }

      id = R.id.ll_bagian_atas;
      LinearLayout llBagianAtas = ViewBindings.findChildViewById(rootView, id);
      if (llBagianAtas == null) {
        break missingId;
      }

      id = R.id.tv_konf_deal_intro;
      TextView tvKonfDealIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvKonfDealIntro == null) {
        break missingId;
      }

      id = R.id.tv_konf_deal_judul_promosi;
      TextView tvKonfDealJudulPromosi = ViewBindings.findChildViewById(rootView, id);
      if (tvKonfDealJudulPromosi == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityKonfirmasiDealBinding((ConstraintLayout) rootView, btnKonfDealSudah,
          btnKonfDealTidak, llBagianAtas, tvKonfDealIntro, tvKonfDealJudulPromosi);
    }
    // For example, if btn_konf_deal_sudah is found but btn_konf_deal_tidak is not, id is
    // R.id.btn_konf_deal_tidak and getResourceName gives its full name in the form
    // package:id/btn_konf_deal_tidak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
