/*
 * Looks up a row's title, date and two clickable cards once, when the holder is created, so
 * binding only sets text and listeners.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class BeritaInvestasiViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_release_date;
    public CardView beritainvestasi_cardview;
    public CardView beritainvestasi_cardview2;

    public BeritaInvestasiViewHolder(View itemView) {
        super(itemView);
        tv_title = (TextView)itemView.findViewById(R.id.tv_title);
        tv_release_date = (TextView)itemView.findViewById(R.id.tv_release_date);
        beritainvestasi_cardview = (CardView)itemView.findViewById(R.id.beritainvestasi_cardview);
        // Both cards are kept because the adapter attaches the same open-article action to each.
        beritainvestasi_cardview2 = (CardView)itemView.findViewById(R.id.beritainvestasi_cardview2);
    }
}
