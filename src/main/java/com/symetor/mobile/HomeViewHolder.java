/*
 * Caches the views of one home list row so an adapter can fill them and attach clicks without
 * repeated lookups.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.Slider;

public class HomeViewHolder extends RecyclerView.ViewHolder {
    public Slider iv_cover;
    public TextView tv_title,tv_date;
    public CardView home_cardview;
    public LinearLayout click;
    public ImageView onclick;

    /**
     * findViewById returns null when the row layout lacks an id, so a missing view shows up only
     * when the adapter uses that field. A cast fails only if the id belongs to a view of another
     * type.
     */
    public HomeViewHolder(View view) {
        super(view);
        iv_cover = (Slider)view.findViewById(R.id.iv_cover);
        tv_title = (TextView)view.findViewById(R.id.tv_title);
        tv_date =  (TextView) view.findViewById(R.id.tv_date);
        home_cardview = (CardView) view.findViewById(R.id.home_cardview);
        click = (LinearLayout) view.findViewById(R.id.click);
        // No cast is written here because the generic findViewById infers ImageView from the field
        // type.
        onclick = view.findViewById(R.id.onclick);
    }
}
