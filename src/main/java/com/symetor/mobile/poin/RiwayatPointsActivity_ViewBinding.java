/*
 * Assigns each bound view field of RiwayatPointsActivity by looking up its id under a root view
 * and checking its type, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as root, so lookups cover the whole content layout set in onCreate. unbind
 * can run once; the stored target is the marker for that.
 */
package com.symetor.mobile.poin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class RiwayatPointsActivity_ViewBinding implements Unbinder {
    private RiwayatPointsActivity target;

    @UiThread
    public RiwayatPointsActivity_ViewBinding(RiwayatPointsActivity target) {
        // Delegates with the decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiwayatPointsActivity_ViewBinding(RiwayatPointsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.total_points = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'total_points'", TextView.class);
        target.member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'member_type'", TextView.class);
        target.next_level = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'next_level'", TextView.class);
        target.rv_riwayat_points = Utils.findRequiredViewAsType(source, R.id.rv_riwayat_points, "field 'rv_riwayat_points'", RecyclerView.class);
        target.btn_poin_ranking = Utils.findRequiredViewAsType(source, R.id.btn_poin_ranking, "field 'btn_poin_ranking'", Button.class);
        target.iv_member_badge = Utils.findRequiredViewAsType(source, R.id.iv_member_badge, "field 'iv_member_badge'", ImageView.class);
        target.tv_total_poin_periode = Utils.findRequiredViewAsType(source, R.id.tv_total_poin_periode, "field 'tv_total_poin_periode'", TextView.class);
        target.tv_periode = Utils.findRequiredViewAsType(source, R.id.tv_periode, "field 'tv_periode'", TextView.class);
        target.btn_prev = Utils.findRequiredViewAsType(source, R.id.btn_prev, "field 'btn_prev'", ImageButton.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiwayatPointsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        target.total_points = null;
        target.member_type = null;
        target.next_level = null;
        target.rv_riwayat_points = null;
        target.btn_poin_ranking = null;
        target.iv_member_badge = null;
        target.tv_total_poin_periode = null;
        target.tv_periode = null;
        target.btn_prev = null;
        target.btn_next = null;
    }
}
