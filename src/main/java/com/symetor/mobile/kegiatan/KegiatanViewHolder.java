/*
 * Looks up the five views of one list row once, when the holder is built, so an adapter can fill
 * and wire them on every bind without searching the row again.
 */
package com.symetor.mobile.kegiatan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

/**
 * Views of one row of R.layout.kegiatan_view. Both card views open the activity detail.
 */
public class KegiatanViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv_cover;
    public TextView tv_title;
    public TextView tv_date;
    public CardView kegiatan_cardview;
    public CardView kegiatan_cardview2;

    /**
     * Each field is null if the row's layout lacks that id; nothing here checks.
     */
    public KegiatanViewHolder(View itemView) {
        super(itemView);
        iv_cover = itemView.findViewById(R.id.iv_cover);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_date = itemView.findViewById(R.id.tv_date);
        kegiatan_cardview = itemView.findViewById(R.id.kegiatan_cardview);
        kegiatan_cardview2 = itemView.findViewById(R.id.kegiatan_cardview2);
    }
}
