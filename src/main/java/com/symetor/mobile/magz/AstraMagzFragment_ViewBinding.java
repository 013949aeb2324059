/*
 * Connects AstraMagzFragment's three annotated view fields to views found by id in the inflated
 * layout. unbind releases them later by setting them to null.
 */
package com.symetor.mobile.magz;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;
import com.google.android.material.tabs.TabLayout;

public class AstraMagzFragment_ViewBinding implements Unbinder {
  private AstraMagzFragment target;

  @UiThread
  public AstraMagzFragment_ViewBinding(AstraMagzFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name identifies
    // which binding failed.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.rv_magzs = Utils.findRequiredViewAsType(source, R.id.rv_magzs, "field 'rv_magzs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstraMagzFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is gone.
    target.loading = null;
    target.tab_layout = null;
    target.rv_magzs = null;
  }
}
