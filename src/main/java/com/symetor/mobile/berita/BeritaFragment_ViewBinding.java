/*
 * Connects a BeritaFragment's RecyclerView and SwipeRefreshLayout fields to views found in the
 * inflated layout, and clears them again on unbind.
 */
package com.symetor.mobile.berita;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class BeritaFragment_ViewBinding implements Unbinder {
  private BeritaFragment target;

  @UiThread
  public BeritaFragment_ViewBinding(BeritaFragment target, View source) {
    this.target = target;

    target.rv_beritas = Utils.findRequiredViewAsType(source, R.id.rv_beritas, "field 'rv_beritas'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeritaFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call clears the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_beritas = null;
    target.refresh = null;
  }
}
