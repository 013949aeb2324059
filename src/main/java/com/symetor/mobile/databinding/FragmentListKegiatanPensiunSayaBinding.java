/*
 * Inflates or wraps the fragment_list_kegiatan_pensiun_saya layout and holds its six required
 * child views as final fields beside a LinearLayout root. Callers either call inflate, which
 * builds the view tree and passes it straight to bind, or call bind on a tree they already have.
 * bind looks up each id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so every child field of a returned binding is non-null. Nothing changes after
 * construction.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentListKegiatanPensiunSayaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton add;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentListKegiatanPensiunSayaBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton add, @NonNull LinearLayout filter, @NonNull Button kategori,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvKegiatanPensiun,
      @NonNull Button sort) {
    this.rootView = rootView;
    this.add = add;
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
  public static FragmentListKegiatanPensiunSayaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListKegiatanPensiunSayaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_list_kegiatan_pensiun_saya, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // caller that attaches must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListKegiatanPensiunSayaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both filter and sort are absent, id still holds
    // R.id.filter when the block exits and only filter is reported.
    missingId: {
      id = R.id.add;
      FloatingActionButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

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

      id = R.id.sort;
      Button sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree passed to bind is not a
      // LinearLayout.
      return new FragmentListKegiatanPensiunSayaBinding((LinearLayout) rootView, add, filter,
          kategori, refresh, rvKegiatanPensiun, sort);
    }
    // getResourceName gives the full package:type/entry form, so a missing R.id.sort yields a
    // message ending in com.symetor.mobile:id/sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
