/*
 * Binds the fragment_list_artikelpensiun layout, a LinearLayout root holding a SwipeRefreshLayout
 * and a RecyclerView, to typed fields. Inflation goes through bind, which requires both views and
 * throws naming the first missing one, so holders of an instance can use both fields without null
 * checks.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentListArtikelpensiunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvArtikelPensiuns;

  private FragmentListArtikelpensiunBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvArtikelPensiuns) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvArtikelPensiuns = rvArtikelPensiuns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListArtikelpensiunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListArtikelpensiunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_list_artikelpensiun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListArtikelpensiunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names refresh rather than
      // rv_artikel_pensiuns.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_artikel_pensiuns;
      RecyclerView rvArtikelPensiuns = ViewBindings.findChildViewById(rootView, id);
      if (rvArtikelPensiuns == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after both lookups succeed.
      return new FragmentListArtikelpensiunBinding((LinearLayout) rootView, refresh,
          rvArtikelPensiuns);
    }
    // Only a break reaches this line, and id then holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
