/*
 * Holds the cover image, title, date and two card views of one article row. They are looked up
 * once when the holder is created, so the adapter can rebind the row without calling findViewById
 * again.
 */
package com.symetor.mobile.artikelpensiun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

/**
 * Views of one row of R.layout.artikelpensiun_view. Both card views open the article detail.
 */
public class ArtikelPensiunViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public, so the adapter fills the views and attaches click listeners directly.
     */
    public ImageView iv_cover;
    public TextView tv_title;
    public TextView tv_date;
    public CardView artikelpensiun_cardview;
    public CardView artikelpensiun_cardview2;

    public ArtikelPensiunViewHolder(View itemView) {
        super(itemView);
        iv_cover = itemView.findViewById(R.id.iv_cover);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_date = itemView.findViewById(R.id.tv_date);
        artikelpensiun_cardview = itemView.findViewById(R.id.artikelpensiun_cardview);
        artikelpensiun_cardview2 = itemView.findViewById(R.id.artikelpensiun_cardview2);
    }
}
