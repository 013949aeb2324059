/*
 * Connects the fragment's RecyclerView and SwipeRefreshLayout fields to views found by id in the
 * inflated layout, and clears them on unbind. A second unbind throws IllegalStateException,
 * because the first one sets target to null.
 */
package com.symetor.mobile.artikelpensiun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class ArtikelPensiunFragment_ViewBinding implements Unbinder {
  private ArtikelPensiunFragment target;

  @UiThread
  public ArtikelPensiunFragment_ViewBinding(ArtikelPensiunFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given class; the string names
    // the field in error messages.
    target.rv_aps = Utils.findRequiredViewAsType(source, R.id.rv_artikel_pensiuns, "field 'rv_aps'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtikelPensiunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aps = null;
    target.refresh = null;
  }
}
