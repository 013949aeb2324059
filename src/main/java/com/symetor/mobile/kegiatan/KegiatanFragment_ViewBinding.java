/*
 * Connects KegiatanFragment's two BindView fields to views in the inflated layout.
 * ButterKnife.bind creates this binding, and unbind clears the fields so the fragment holds no
 * stale view references.
 */
package com.symetor.mobile.kegiatan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class KegiatanFragment_ViewBinding implements Unbinder {
  private KegiatanFragment target;

  @UiThread
  public KegiatanFragment_ViewBinding(KegiatanFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.rv_kegiatans = Utils.findRequiredViewAsType(source, R.id.rv_kegiatans, "field 'rv_kegiatans'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KegiatanFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_kegiatans = null;
    target.refresh = null;
  }
}
