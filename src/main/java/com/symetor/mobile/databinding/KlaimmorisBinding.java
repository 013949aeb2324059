/*
 * Holds typed references to the views of the klaimmoris layout: a RelativeLayout root with a
 * WebView, an ImageButton and a TextView. Both inflate overloads create the view tree and hand its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * every required child and builds the instance only when all three are found, so each public field
 * is set once and is never null afterwards.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class KlaimmorisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView InputKlaimMoris;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvJudulhalaman;

  private KlaimmorisBinding(@NonNull RelativeLayout rootView, @NonNull WebView InputKlaimMoris,
      @NonNull ImageButton ibBack, @NonNull TextView tvJudulhalaman) {
    this.rootView = rootView;
    this.InputKlaimMoris = InputKlaimMoris;
    this.ibBack = ibBack;
    this.tvJudulhalaman = tvJudulhalaman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlaimmorisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlaimmorisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params for the root;
    // attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.klaimmoris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlaimmorisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing id is stored and the break skips the return,
    // landing on the throw below.
    missingId: {
      WebView InputKlaimMoris = ViewBindings.findChildViewById(rootView, R.id.InputKlaimMoris);
      if (InputKlaimMoris == null) {
        id = R.id.InputKlaimMoris;
        break missingId;
      }

      ImageButton ibBack = ViewBindings.findChildViewById(rootView, R.id.ib_back);
      if (ibBack == null) {
        id = R.id.ib_back;
        break missingId;
      }

      TextView tvJudulhalaman = ViewBindings.findChildViewById(rootView, R.id.tv_judulhalaman);
      if (tvJudulhalaman == null) {
        id = R.id.tv_judulhalaman;
        break missingId;
      }

      return new KlaimmorisBinding((RelativeLayout) rootView, InputKlaimMoris, ibBack,
          tvJudulhalaman);
    }
    // getResourceName returns the full resource name, so a missing ib_back is reported as
    // com.symetor.mobile:id/ib_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
