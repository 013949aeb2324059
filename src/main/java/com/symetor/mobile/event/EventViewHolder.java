/*
 * Holds the text and card views of one event row in a RecyclerView, looked up once in the
 * constructor so the adapter can fill them on each bind without repeating the lookups.
 */
package com.symetor.mobile.event;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class EventViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_hari;
    public TextView tv_month;
    public TextView tv_title;
    public TextView tv_date;
    public TextView tv_penyelenggara;
    public TextView tv_year;
    public TextView tv_start_on;
    public TextView iv_pin_calendar;
    public CardView event_cardview;
    public CardView event_cardview2;

    /**
     * Each field is null if the inflated row layout lacks the matching ID, since findViewById
     * returns null when nothing matches.
     */
    public EventViewHolder(View itemView) {
        super(itemView);

        this.tv_hari = itemView.findViewById(R.id.tv_hari);
        this.tv_month = itemView.findViewById(R.id.tv_month);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_date = itemView.findViewById(R.id.tv_date);
        this.tv_penyelenggara = itemView.findViewById(R.id.tv_penyelenggara);
        this.tv_year = itemView.findViewById(R.id.tv_year);
        this.tv_start_on = itemView.findViewById(R.id.tv_start_on);
        this.iv_pin_calendar = itemView.findViewById(R.id.iv_pin_calendar);
        this.event_cardview = itemView.findViewById(R.id.event_cardview);
        this.event_cardview2 = itemView.findViewById(R.id.event_cardview2);
    }
}
