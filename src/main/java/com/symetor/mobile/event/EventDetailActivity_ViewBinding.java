/*
 * Binds three Button fields of EventDetailActivity to their views by id and clears them on unbind,
 * through Butterknife's Unbinder. Views are found inside a source view, and findRequiredViewAsType
 * throws, naming the quoted field, when a view is missing or of the wrong type.
 */
package com.symetor.mobile.event;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class EventDetailActivity_ViewBinding implements Unbinder {
  private EventDetailActivity target;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // With only the activity given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
    this.target = target;

    target.btn_hadir_ya = Utils.findRequiredViewAsType(source, R.id.btn_hadir_ya, "field 'btn_hadir_ya'", Button.class);
    target.btn_hadir_tidak = Utils.findRequiredViewAsType(source, R.id.btn_hadir_tidak, "field 'btn_hadir_tidak'", Button.class);
    target.btn_hadir_mungkin = Utils.findRequiredViewAsType(source, R.id.btn_hadir_mungkin, "field 'btn_hadir_mungkin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_hadir_ya = null;
    target.btn_hadir_tidak = null;
    target.btn_hadir_mungkin = null;
  }
}
