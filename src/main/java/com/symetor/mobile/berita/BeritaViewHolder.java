/*
 * Holds the cover image, title, release date and two card views of one news row. They are resolved
 * once when the holder is created, so the adapter can rebind the row without looking the views up
 * again.
 */
package com.symetor.mobile.berita;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

/**
 * Views of one row of R.layout.berita_view. Both card views open the news detail.
 */
public class BeritaViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public, so the adapter fills the views and attaches listeners directly.
     */
    public ImageView iv_cover;
    public TextView tv_title;
    public TextView tv_release_date;
    public CardView berita_cardview;
    public CardView berita_cardview2;

    public BeritaViewHolder(View itemView) {
        super(itemView);
        iv_cover = itemView.findViewById(R.id.iv_cover);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_release_date = itemView.findViewById(R.id.tv_release_date);
        berita_cardview = itemView.findViewById(R.id.berita_cardview);
        berita_cardview2 = itemView.findViewById(R.id.berita_cardview2);
    }
}
