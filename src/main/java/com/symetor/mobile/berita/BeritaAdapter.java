/*
 * Shows news items in a RecyclerView, one card per index of the parallel lists set by put. Tapping
 * either of an item's two card views opens the detail screen for that item. The item count follows
 * the cover list alone, so the title, date and id lists must be at least as long.
 */
package com.symetor.mobile.berita;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BeritaAdapter extends RecyclerView.Adapter<BeritaViewHolder> {
    ArrayList<String> covers;
    ArrayList<String> releaseDates;
    ArrayList<String> titles;
    ArrayList<String> ids;
    Context context;
    /**
     * Index 0 is a placeholder, so a month number from 1 to 12 indexes its name directly.
     */
    String[] monthNames = {" ", "January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    public BeritaAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public BeritaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.berita_view, parent, false);

        return new BeritaViewHolder(v);
    }
    /**
     * Expects a four-digit year, dash, two-digit month, dash, two-digit day; a month field of "03"
     * yields index 3, "March". Shorter text throws StringIndexOutOfBoundsException, and a
     * non-numeric month throws NumberFormatException.
     */
    private String formatPostedDate(String rawDate){
        String year = rawDate.substring(0, 4);
        int month = Integer.parseInt(rawDate.substring(5, 7));
        String day = rawDate.substring(8, 10);
        return "Posted on " + day + " " + monthNames[month] + ", " + year;
    }
    @Override
    public void onBindViewHolder(@NonNull final BeritaViewHolder holder, final int position) {
        Picasso.with(context)
                .load(covers.get(position))
                .fit()
                .into(holder.iv_cover);

        // Titles of 30 characters or more show their first 30 plus " ..."; a 30-character title
        // therefore still gets the suffix.
        if (titles.get(position).length() >= 30){
            holder.tv_title.setText(titles.get(position).substring(0, 30) + " ...");
        } else {
            holder.tv_title.setText(titles.get(position));
        }

        // This placeholder date is shown as a dash rather than passed to formatPostedDate.
        if (releaseDates.get(position).equals("0000-00-00")){
            holder.tv_release_date.setText("-");
        } else {
            holder.tv_release_date.setText(formatPostedDate(releaseDates.get(position)));
        }

        // The listener captures the position at bind time and reads ids and titles from whatever
        // lists the adapter holds when the card is tapped.
        holder.berita_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaActivity.class);
                i.putExtra("id", ids.get(position));
                i.putExtra("title", titles.get(position));
                context.startActivity(i);
            }
        });

        holder.berita_cardview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaActivity.class);
                i.putExtra("id", ids.get(position));
                i.putExtra("title", titles.get(position));
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null cover list, as before put is called, counts as zero rows.
        if (covers == null){
            return 0;
        } else {
            return covers.size();
        }
    }
    /**
     * Stores the given list references without copying, in the order cover, title, date, id;
     * notifyDataSetChanged must follow for the rows to redraw.
     */
    public void put(ArrayList<String> cover, ArrayList<String> title, ArrayList<String> releaseDate, ArrayList<String> id, ArrayList<String> status){
        covers = cover;
        titles = title;
        releaseDates = releaseDate;
        ids = id;
    }
}
