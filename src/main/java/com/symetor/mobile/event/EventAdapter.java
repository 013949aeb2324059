/*
 * Fills RecyclerView rows from parallel string lists, where the entries at one position describe
 * one event. put hands over the lists, getItemCount counts ids, and onBindViewHolder cuts fixed
 * character ranges out of the start and end date strings for the day, month, year and time labels.
 * Tapping either card of a row opens EventDetailActivity with that row's id, past flag and link
 * values.
 */
package com.symetor.mobile.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;
import com.symetor.mobile.Utility;

import java.util.ArrayList;
import java.util.Arrays;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {

    ArrayList<String>
            dates,
            titles,
            ids,
            penyelenggara,
            endDates,
            monthNames,
            links,
            hasLinks,
            pastEvents;

    Context context;

    /**
     * Only ids sets the row count; before put is called it is null and no rows appear.
     */
    public int getItemCount(){
        if (ids == null) {
            return 0 ;
        }
        return ids.size();
    }

    public EventAdapter(Context context){
        // Indonesian month names at 0 to 11, looked up with the 1-based month from the date string
        // minus one.
        monthNames = new ArrayList<String>(Arrays.asList(("Januari"), "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"));
        this.context = context;
    }

    /**
     * Stores the caller's list references as given; every list is read at each bound position, so
     * each must have at least as many entries as ids. Note the order: ids comes first, then
     * titles, then dates.
     */
    public void put(ArrayList<String> ids,ArrayList<String> titles, ArrayList<String> dates,ArrayList<String> penyelenggara, ArrayList<String> endDates,ArrayList<String> pastEvents, ArrayList<String> links, ArrayList<String> hasLinks){
        this.titles = titles;
        this.dates = dates;
        this.endDates = endDates;
        this.ids = ids;
        this.penyelenggara = penyelenggara;
        this.pastEvents = pastEvents;
        this.links = links;
        this.hasLinks = hasLinks;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(EventViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Dates are read by character position: 0-4 year, 5-7 month, 8-10 day and 11-16 hour and
        // minute, so every date and end date needs at least 16 characters. A month field of "03"
        // gives 3, index 2, "Maret"; parseInt throws if those two characters are not digits.
        int month = Integer.parseInt(dates.get(position).substring(5, 7));
        holder.tv_hari.setText(Utility.getDay(dates.get(position)));
        holder.tv_title.setText(titles.get(position));
        holder.tv_date.setText(dates.get(position).substring(8,10));
        holder.tv_month.setText(monthNames.get(month - 1));
        holder.tv_year.setText(dates.get(position).substring(0,4));
        holder.tv_penyelenggara.setText(penyelenggara.get(position));
        holder.tv_start_on.setText(dates.get(position).substring(11,16)+" - "+endDates.get(position).substring(11,16));

        // Only the exact string "false" shows the calendar pin; "true" and any other text hide it.
        if(pastEvents.get(position).equals("true")){
            holder.iv_pin_calendar.setVisibility(View.GONE);
        }else {
            if (pastEvents.get(position).equals("false")) {
                holder.iv_pin_calendar.setVisibility(View.VISIBLE);
            } else {
                holder.iv_pin_calendar.setVisibility(View.GONE);
            }
        }


        // position is captured at bind time, and the lists are read at that index when the card is
        // clicked.
        holder.event_cardview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Keys "id", "past_event", "Link" and "HasLink" carry the row's strings straight
                // from the lists.
                Intent intent = new Intent(context, com.symetor.mobile.event.detail.EventDetailActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("past_event", pastEvents.get(position));
                intent.putExtra("Link", links.get(position));
                intent.putExtra("HasLink",hasLinks.get(position));
                context.startActivity(intent);

            }
        });
        // The second card opens the same detail screen with the same extras.
        holder.event_cardview2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, com.symetor.mobile.event.detail.EventDetailActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("past_event", pastEvents.get(position));
                intent.putExtra("Link", links.get(position));
                intent.putExtra("HasLink",hasLinks.get(position));
                context.startActivity(intent);

            }
        });
    }

    /**
     * Inflated against the parent for layout params but not attached, since RecyclerView attaches
     * the row itself.
     */
    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.event_view, parent, false);
        return new EventViewHolder(v);
    }
}
