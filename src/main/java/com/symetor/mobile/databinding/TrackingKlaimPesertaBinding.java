/*
 * Binds the tracking_klaim_peserta layout, whose root is a RelativeLayout, to fields for an
 * ImageButton, a WebView and a TextView. inflate builds the tree, then bind looks up the three
 * views by id in order and returns a binding holding them. If any view is not found, bind throws a
 * NullPointerException naming the first missing id. No field refers to the root apart from
 * rootView.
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

public final class TrackingKlaimPesertaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final WebView trackingKlaimPeserta;

  @NonNull
  public final TextView tvJudulhalaman;

  private TrackingKlaimPesertaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull WebView trackingKlaimPeserta,
      @NonNull TextView tvJudulhalaman) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.trackingKlaimPeserta = trackingKlaimPeserta;
    this.tvJudulhalaman = tvJudulhalaman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingKlaimPesertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingKlaimPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.tracking_klaim_peserta, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingKlaimPesertaBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tracking_klaim_peserta;
      // The result is cast to WebView on assignment, so a view of another class under this id
      // throws a ClassCastException instead of giving null.
      WebView trackingKlaimPeserta = ViewBindings.findChildViewById(rootView, id);
      if (trackingKlaimPeserta == null) {
        break missingId;
      }

      id = R.id.tv_judulhalaman;
      TextView tvJudulhalaman = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulhalaman == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root that is not a
      // RelativeLayout fails at this point.
      return new TrackingKlaimPesertaBinding((RelativeLayout) rootView, ibBack, trackingKlaimPeserta,
          tvJudulhalaman);
    }
    // Reached only through a break; the id is turned into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
