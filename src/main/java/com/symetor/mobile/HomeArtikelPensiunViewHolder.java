/*
 * Holds the views of one article row, looked up once by id so the adapter can bind the title,
 * date, cover slider and tap targets without searching again.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.Slider;

public class HomeArtikelPensiunViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_title, tv_date;
    public Slider iv_cover;

    public RelativeLayout artikelpensiun_cardview;
    /**
     * An ImageView that the adapter uses as an extra tap target to open the article detail.
     */
    public ImageView onclick;

    public HomeArtikelPensiunViewHolder(View view) {
        super(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_date = view.findViewById(R.id.tv_date);
        iv_cover = view.findViewById(R.id.iv_cover);

        onclick = view.findViewById(R.id.onclick);

        artikelpensiun_cardview = view.findViewById(R.id.artikelpensiun_cardview);
    }
}
