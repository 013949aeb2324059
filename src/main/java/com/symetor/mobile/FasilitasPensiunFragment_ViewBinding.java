/*
 * Binds FasilitasPensiunFragment's four view fields to views found by ID in a given root view, and
 * clears them again on unbind.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FasilitasPensiunFragment_ViewBinding implements Unbinder {
    private FasilitasPensiunFragment target;

    @UiThread
    public FasilitasPensiunFragment_ViewBinding(FasilitasPensiunFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of another type. The list field maps to the
        // rv_fasilitas_homes_new ID.
        target.rv_fasilitas_homes = Utils.findRequiredViewAsType(source, R.id.rv_fasilitas_homes_new, "field 'rv_fasilitas_homes'", RecyclerView.class);
        target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.tv_lihat_semua_fasilitas = Utils.findRequiredViewAsType(source, R.id.lihat_semua_fasilitas, "field 'tv_lihat_semua_fasilitas'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FasilitasPensiunFragment target = this.target;
        // A second unbind throws, since target is nulled just below. Clearing the fields lets the
        // fragment drop its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_fasilitas_homes = null;
        target.main_layout = null;
        target.loading = null;
        target.tv_lihat_semua_fasilitas = null;
    }
}
