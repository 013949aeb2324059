/*
 * Binds YoutubeDetailActivity's back button, loading ProgressBar and WebView by id, and nulls the
 * same fields on unbind. A lookup throws if a view is missing or has another type. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set.
 */
package com.symetor.mobile.youtube;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class YoutubeDetailActivity_ViewBinding implements Unbinder {

    private YoutubeDetailActivity activity;

    @UiThread
    public YoutubeDetailActivity_ViewBinding(YoutubeDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public YoutubeDetailActivity_ViewBinding(YoutubeDetailActivity activity, View view) {
        this.activity = activity;
        activity.btn_back_nav = Utils.findRequiredViewAsType(view, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
        activity.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", ProgressBar.class);
        activity.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YoutubeDetailActivity target = activity;
        // Unbinding twice throws, because the first call nulled the activity reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.btn_back_nav = null;
        target.loading = null;
        target.webview = null;
    }
}
