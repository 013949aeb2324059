/*
 * Binds the fragment_list_kegiatan_pensiun layout to typed fields: a LinearLayout named filter,
 * two Buttons, a SwipeRefreshLayout and a RecyclerView under a LinearLayout root. Both inflate
 * overloads hand the new tree to bind, which looks up the five ids in a fixed order. It returns an
 * instance only when every lookup succeeds, so no field is ever null. The first lookup that fails
 * stops the checks and raises an exception naming that id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentListKegiatanPensiunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final Button kategori;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvKegiatanPensiun;

  @NonNull
  public final Button sort;

  /**
   * Private so that the only instances are those bind builds after all five views are found.
   */
  private FragmentListKegiatanPensiunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filter, @NonNull Button kategori, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvKegiatanPensiun, @NonNull Button sort) {
    this.rootView = rootView;
    this.filter = filter;
    this.kategori = kategori;
    this.refresh = refresh;
    this.rvKegiatanPensiun = rvKegiatanPensiun;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListKegiatanPensiunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListKegiatanPensiunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_kegiatan_pensiun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListKegiatanPensiunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run filter, kategori, refresh, rv_kegiatan_pensiun, sort; if kategori and sort are
      // both missing, the error names kategori, because checking stops at the first failure.
      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.kategori;
      Button kategori = ViewBindings.findChildViewById(rootView, id);
      if (kategori == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_kegiatan_pensiun;
      RecyclerView rvKegiatanPensiun = ViewBindings.findChildViewById(rootView, id);
      if (rvKegiatanPensiun == null) {
        break missingId;
      }

      // sort is the final check, so a missing sort is reported only when the other four views are
      // present.
      id = R.id.sort;
      Button sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once all five children are found, so a
      // wrong root type throws ClassCastException here.
      return new FragmentListKegiatanPensiunBinding((LinearLayout) rootView, filter, kategori,
          refresh, rvKegiatanPensiun, sort);
    }
    // id still holds the id that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
