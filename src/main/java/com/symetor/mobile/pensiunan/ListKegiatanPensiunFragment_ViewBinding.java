/*
 * Binds the five views of a ListKegiatanPensiunFragment from an inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, failing at
 * once if a view is missing or has another type. unbind must follow once, when the views go away.
 */
package com.symetor.mobile.pensiunan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class ListKegiatanPensiunFragment_ViewBinding implements Unbinder {
  private ListKegiatanPensiunFragment target;

  @UiThread
  public ListKegiatanPensiunFragment_ViewBinding(ListKegiatanPensiunFragment target, View source) {
    this.target = target;

    target.rv_kegiatan_pensiun = Utils.findRequiredViewAsType(source, R.id.rv_kegiatan_pensiun, "field 'rv_kegiatan_pensiun'", RecyclerView.class);
    // The field is named category but its view id is kategori, so renaming either side means
    // changing this lookup.
    target.category = Utils.findRequiredViewAsType(source, R.id.kategori, "field 'category'", Button.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", Button.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListKegiatanPensiunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind call hits the guard
    // above and throws.
    this.target = null;

    target.rv_kegiatan_pensiun = null;
    target.category = null;
    target.sort = null;
    target.filter = null;
    target.refreshLayout = null;
  }
}
