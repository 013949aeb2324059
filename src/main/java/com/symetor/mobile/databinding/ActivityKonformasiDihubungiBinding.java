/*
 * Binds the views of the layout for confirming whether the user has been contacted, one typed
 * field per view. inflate creates the layout and gives its root to bind. bind can also be called
 * directly on a view tree that is already built. bind looks up the five children in order, from
 * btn_konf_dihubungi_belum to tv_konf_dihubungi_judul_promosi. The first missing id stops the
 * lookups and becomes the text of the exception.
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

public final class ActivityKonformasiDihubungiBinding implements ViewBinding {
  /**
   * Its type has to match the layout's top element, because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionProcessButton btnKonfDihubungiBelum;

  @NonNull
  public final ActionProcessButton btnKonfDihubungiSudah;

  /**
   * The deal-confirmation layout uses the same id name, but each bind searches only under the root
   * it is given.
   */
  @NonNull
  public final LinearLayout llBagianAtas;

  @NonNull
  public final TextView tvKonfDihubungiIntro;

  @NonNull
  public final TextView tvKonfDihubungiJudulPromosi;

  private ActivityKonformasiDihubungiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionProcessButton btnKonfDihubungiBelum,
      @NonNull ActionProcessButton btnKonfDihubungiSudah, @NonNull LinearLayout llBagianAtas,
      @NonNull TextView tvKonfDihubungiIntro, @NonNull TextView tvKonfDihubungiJudulPromosi) {
    this.rootView = rootView;
    this.btnKonfDihubungiBelum = btnKonfDihubungiBelum;
    this.btnKonfDihubungiSudah = btnKonfDihubungiSudah;
    this.llBagianAtas = llBagianAtas;
    this.tvKonfDihubungiIntro = tvKonfDihubungiIntro;
    this.tvKonfDihubungiJudulPromosi = tvKonfDihubungiJudulPromosi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonformasiDihubungiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView lets the root take the parent's layout
   * params whether or not it is attached. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityKonformasiDihubungiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_konformasi_dihubungi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonformasiDihubungiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is set before each search, so when a lookup breaks out, id names the view that was not
    // found.
    missingId: {
      id = R.id.btn_konf_dihubungi_belum;
      ActionProcessButton btnKonfDihubungiBelum = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfDihubungiBelum == null) {
        break missingId;
      }

      id = R.id.btn_konf_dihubungi_sudah;
      ActionProcessButton btnKonfDihubungiSudah = ViewBindings.findChildViewById(rootView, id);
      if (btnKonfDihubungiSudah == null) {
        break missingId;
      }

      id = R.id.ll_bagian_atas;
      LinearLayout llBagianAtas = ViewBindings.findChildViewById(rootView, id);
      if (llBagianAtas == null) {
        break missingId;
      }

      id = R.id.tv_konf_dihubungi_intro;
      TextView tvKonfDihubungiIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvKonfDihubungiIntro == null) {
        break missingId;
      }

      // The last lookup: a successful return needs all five views to be present under rootView.
      id = R.id.tv_konf_dihubungi_judul_promosi;
      TextView tvKonfDihubungiJudulPromosi = ViewBindings.findChildViewById(rootView, id);
      if (tvKonfDihubungiJudulPromosi == null) {
        break missingId;
      }

      return new ActivityKonformasiDihubungiBinding((ConstraintLayout) rootView,
          btnKonfDihubungiBelum, btnKonfDihubungiSudah, llBagianAtas, tvKonfDihubungiIntro,
          tvKonfDihubungiJudulPromosi);
    }
    // For example, if the first three views are found and tv_konf_dihubungi_intro is not, the
    // message ends with package:id/tv_konf_dihubungi_intro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
