/*
 * Fills FirstStepPendaftaran's view fields from a view tree when constructed and nulls them all on
 * unbind; the instance keeps the target only until it is unbound.
 */
package com.symetor.mobile.pendaftaran.step;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class FirstStepPendaftaran_ViewBinding implements Unbinder {
  private FirstStepPendaftaran target;

  @UiThread
  public FirstStepPendaftaran_ViewBinding(FirstStepPendaftaran target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.nmp = Utils.findRequiredViewAsType(source, R.id.nmp, "field 'nmp'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.try_again = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'try_again'", Button.class);
    target.no_internet_layout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'no_internet_layout'", LinearLayout.class);
    // The NPK field binds to the et_npk id, not to an id of its own name.
    target.NPK = Utils.findRequiredViewAsType(source, R.id.et_npk, "field 'NPK'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstStepPendaftaran target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nmp = null;
    target.spinner = null;
    target.loading = null;
    target.try_again = null;
    target.no_internet_layout = null;
    target.NPK = null;
  }
}
