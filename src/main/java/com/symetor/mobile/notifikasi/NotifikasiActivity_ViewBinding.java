/*
 * Finds each of the activity's five annotated views in a source view and assigns them to its
 * fields. Utils.findRequiredViewAsType throws when an id is absent or the view has the wrong type.
 * unbind sets those fields back to null. The one-argument constructor uses the window's decor view
 * as the source, so it must run after setContentView.
 */
package com.symetor.mobile.notifikasi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class NotifikasiActivity_ViewBinding implements Unbinder {
    private NotifikasiActivity target;

    @UiThread
    public NotifikasiActivity_ViewBinding(NotifikasiActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotifikasiActivity_ViewBinding(NotifikasiActivity target, View source) {
        this.target = target;

        target.btn_back_nav = Utils.findRequiredViewAsType(source, R.id.btn_back_nav, "field 'btn_back_nav'", ImageButton.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.rv_notifikasi = Utils.findRequiredViewAsType(source, R.id.rv_notifikasi, "field 'rv_notifikasi'", RecyclerView.class);
        target.no_notif = Utils.findRequiredViewAsType(source, R.id.no_notification, "field 'no_notif'", RelativeLayout.class);
        target.btn_ReadAllNotification = Utils.findRequiredViewAsType(source, R.id.ReadAllNotification, "field 'btn_ReadAllNotification'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifikasiActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference and its view fields lets the views be garbage collected
        // after unbinding.
        this.target = null;

        target.btn_back_nav = null;
        target.refresh = null;
        target.rv_notifikasi = null;
        target.no_notif = null;
        target.btn_ReadAllNotification = null;
    }
}
