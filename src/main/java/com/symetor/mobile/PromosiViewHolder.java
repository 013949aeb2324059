/*
 * Holds the views of one promotion card: the banner slider, the cover image, the title, product,
 * date and partner texts, and the card itself. Each view is looked up once per holder, so
 * PromosiAdapter can bind rows without calling findViewById again.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.Slider;

public class PromosiViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_judulpromosi, tv_namaproduk, tv_release_date, tv_nama_mitra;
    public ImageView iv_cover;
    public Slider slider;
    /**
     * The whole card takes the click that opens the promotion's details.
     */
    public CardView promosi_cardview;
    public PromosiViewHolder(View v) {
        super(v);
        slider=v.findViewById(R.id.event_slider);
        iv_cover= v.findViewById(R.id.iv_cover);
        tv_judulpromosi= v.findViewById(R.id.tv_judulpromosi);
        tv_namaproduk= v.findViewById(R.id.tv_namaproduk);
        tv_release_date= v.findViewById(R.id.tv_release_date);
        tv_nama_mitra= v.findViewById(R.id.tv_nama_mitra);
        promosi_cardview = (CardView) v.findViewById(R.id.promosi_cardview);
    }
}
