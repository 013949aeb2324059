/*
 * Connects each annotated view field of EventDetailActivity to its view in the layout and clears
 * those fields again later. The one-argument constructor uses the activity's window decor view as
 * the lookup root and delegates to the two-argument one. That constructor finds each id, checks
 * its type and assigns the field. unbind nulls the same fields and the stored target, so it can
 * succeed only once per binding.
 */
package com.symetor.mobile.event.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private EventDetailActivity target;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // The decor view covers the whole window, so lookups only find the layout views if
    // setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_penyelenggara = Utils.findRequiredViewAsType(source, R.id.tv_penyelenggara, "field 'tv_penyelenggara'", TextView.class);
    target.tv_start_date_hour = Utils.findRequiredViewAsType(source, R.id.tv_start_date_hour, "field 'tv_start_date_hour'", TextView.class);
    target.tv_end_date_hour = Utils.findRequiredViewAsType(source, R.id.tv_end_date_hour, "field 'tv_end_date_hour'", TextView.class);
    target.ll_disclaimer = Utils.findRequiredViewAsType(source, R.id.ll_disclaimer, "field 'll_disclaimer'", LinearLayout.class);
    target.tv_judul_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_judul_disclaimer, "field 'tv_judul_disclaimer'", TextView.class);
    target.tv_body_disclaimer = Utils.findRequiredViewAsType(source, R.id.tv_body_disclaimer, "field 'tv_body_disclaimer'", TextView.class);
    target.btn_hadir_ya = Utils.findRequiredViewAsType(source, R.id.btn_hadir_ya, "field 'btn_hadir_ya'", Button.class);
    target.btn_hadir_tidak = Utils.findRequiredViewAsType(source, R.id.btn_hadir_tidak, "field 'btn_hadir_tidak'", Button.class);
    target.btn_hadir_mungkin = Utils.findRequiredViewAsType(source, R.id.btn_hadir_mungkin, "field 'btn_hadir_mungkin'", Button.class);
    target.btn_save_event = Utils.findRequiredViewAsType(source, R.id.btn_save_event, "field 'btn_save_event'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // The field main is bound to R.id.main_layout, so its name and its id differ.
    target.main = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main'", NestedScrollView.class);
    target.ln_konfirmasi_kehadiran = Utils.findRequiredViewAsType(source, R.id.ln_konfirmasi_kehadiran, "field 'ln_konfirmasi_kehadiran'", LinearLayout.class);
    target.btn_register_event = Utils.findRequiredViewAsType(source, R.id.btn_register_event, "field 'btn_register_event'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if something below fails, a repeat call is
    // still rejected.
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to its views after
    // unbinding.
    target.tv_title = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_status = null;
    target.tv_des = null;
    target.tv_location = null;
    target.ib_back = null;
    target.tv_penyelenggara = null;
    target.tv_start_date_hour = null;
    target.tv_end_date_hour = null;
    target.ll_disclaimer = null;
    target.tv_judul_disclaimer = null;
    target.tv_body_disclaimer = null;
    target.btn_hadir_ya = null;
    target.btn_hadir_tidak = null;
    target.btn_hadir_mungkin = null;
    target.btn_save_event = null;
    target.loading = null;
    target.main = null;
    target.ln_konfirmasi_kehadiran = null;
    target.btn_register_event = null;
  }
}
