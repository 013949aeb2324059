/*
 * Binds DetailKilasActivity's four annotated view fields to views found by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root.
 */
package com.symetor.mobile.kilas_balik;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class DetailKilasActivity_ViewBinding implements Unbinder {
  private DetailKilasActivity target;

  @UiThread
  public DetailKilasActivity_ViewBinding(DetailKilasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailKilasActivity_ViewBinding(DetailKilasActivity target, View source) {
    this.target = target;

    // Fails if a view with the id is absent or has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailKilasActivity target = this.target;
    // A second unbind throws, since the first clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loading = null;
    target.ib_back = null;
    target.title = null;
  }
}
