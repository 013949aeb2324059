/*
 * Connects EventFragment's three annotated fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.symetor.mobile.event;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  @UiThread
  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type, so
    // a layout without these views fails here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.no_agenda = Utils.findRequiredViewAsType(source, R.id.no_agenda_layout, "field 'no_agenda'", LinearLayout.class);
    target.rv_events = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rv_events'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.refresh = null;
    target.no_agenda = null;
    target.rv_events = null;
  }
}
