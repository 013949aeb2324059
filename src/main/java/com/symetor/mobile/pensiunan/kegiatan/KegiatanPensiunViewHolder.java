package com.symetor.mobile.pensiunan.kegiatan;

import android.view.View;
import android.widget.ImageView;

import com.symetor.mobile.FasilitasViewHolder;
import com.symetor.mobile.R;

/**
 * A retiree activity row (R.layout.kegiatan_pensiun_view) has the views of FasilitasViewHolder
 * plus the delete button shown on the member's own activities.
 */
public class KegiatanPensiunViewHolder extends FasilitasViewHolder {
    public ImageView delete;

    public KegiatanPensiunViewHolder(View itemView) {
        super(itemView);
        delete = itemView.findViewById(R.id.delete);
    }
}
