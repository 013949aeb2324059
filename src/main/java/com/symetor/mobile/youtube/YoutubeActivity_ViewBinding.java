/*
 * Binds YoutubeActivity's back button, refresh layout and video list by id, and clears the same
 * three fields on unbind. A lookup throws if a view is missing or has another type. The
 * one-argument constructor searches the window's decor view, so the layout must be set first.
 */
package com.symetor.mobile.youtube;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class YoutubeActivity_ViewBinding implements Unbinder {

    private YoutubeActivity activity;

    @UiThread
    public YoutubeActivity_ViewBinding(YoutubeActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public YoutubeActivity_ViewBinding(YoutubeActivity activity, View view) {
        this.activity = activity;
        activity.btn_back_nav = Utils.findRequiredViewAsType(view, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
        activity.refresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        activity.rv_youtube = Utils.findRequiredViewAsType(view, R.id.rv_youtube, "field 'rv_youtube'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YoutubeActivity target = activity;
        // A second unbind finds the activity already nulled and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.btn_back_nav = null;
        target.refresh = null;
        target.rv_youtube = null;
    }
}
