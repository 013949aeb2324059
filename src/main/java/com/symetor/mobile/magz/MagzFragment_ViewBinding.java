/*
 * Connects MagzFragment's four annotated view fields to views found by id in the inflated layout,
 * and releases them in unbind. The target is kept only between construction and unbind.
 */
package com.symetor.mobile.magz;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class MagzFragment_ViewBinding implements Unbinder {
  private MagzFragment target;

  @UiThread
  public MagzFragment_ViewBinding(MagzFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type. The quoted field name identifies the
    // binding in any error.
    target.rv_magzs = Utils.findRequiredViewAsType(source, R.id.rv_magzs, "field 'rv_magzs'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.background_image = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'background_image'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagzFragment target = this.target;
    // unbind may run once. After that the target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.rv_magzs = null;
    target.refresh = null;
    target.background_image = null;
    target.loading = null;
  }
}
