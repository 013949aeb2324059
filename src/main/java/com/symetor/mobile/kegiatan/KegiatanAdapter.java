/*
 * Binds the four parallel lists of a Kegiatan to card rows in a RecyclerView, loading each cover
 * image with Picasso, shortening long titles and formatting dates. put replaces the lists without
 * notifying, so callers follow it with notifyDataSetChanged. Tapping either card of a row starts
 * DetailKegiatanActivity with that row's id and title.
 */
package com.symetor.mobile.kegiatan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class KegiatanAdapter extends RecyclerView.Adapter<KegiatanViewHolder>{
    ArrayList<String> covers;
    ArrayList<String> titles;
    ArrayList<String> dates;
    ArrayList<String> ids;
    Context context;
    /**
     * Index 0 is a blank placeholder so the parsed month number 1 to 12 indexes its name directly.
     */
    String[] months = { " " ,"January","February","March","April","May","June","July","August","September","October","November","December"};

    public KegiatanAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public KegiatanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.kegiatan_view, parent, false);
        KegiatanViewHolder holder = new KegiatanViewHolder(view);
        return holder;
    }

    /**
     * Expects a yyyy-MM-dd prefix: characters 0-3 give the year, 5-6 the month and 8-9 the day. A
     * month field of 03 parses to 3 and selects "March", giving "Posted on DD March, YYYY".
     */
    private String formatDate(String date){
        String year = date.substring(0,4);
        int idxMonth = Integer.parseInt(date.substring(5,7));
        String month = months[idxMonth];
        String day = date.substring(8,10);
        return "Posted on " + day + " " + month + ", " +year;
    }

    @Override
    public int getItemCount() {
        // The row count follows covers only, so titles, dates and ids must have at least as many
        // entries.
        if (covers == null){
            return 0;
        } else {
            return covers.size();
        }
    }

    public void put(ArrayList<String> cover, ArrayList<String> title, ArrayList<String> date, ArrayList<String> id){
        covers = cover;
        titles = title;
        dates = date;
        ids = id;
    }

    @Override
    public void onBindViewHolder(final KegiatanViewHolder holder, final int position) {
        Picasso.with(context).load(covers.get(position)).fit().into(holder.iv_cover);
        // Titles of 30 characters or more keep the first 30 and gain " ...", so a 45-character
        // title shows 30 characters then the ellipsis.
        if (titles.get(position).length()>=30) {
            holder.tv_title.setText(titles.get(position).substring(0,30) + " ...");
        } else {
            holder.tv_title.setText(titles.get(position));
        }

        // This all-zero date is shown as a dash instead of going through formatDate.
        if (dates.get(position).equals("0000-00-00")) {
            holder.tv_date.setText("-");
        } else {
            holder.tv_date.setText(formatDate(dates.get(position)));
        }

        // The extra names "id" and "title" are the ones DetailKegiatanActivity reads.
        holder.kegiatan_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKegiatanActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("title",titles.get(position));
                context.startActivity(intent);
            }
        });

        holder.kegiatan_cardview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKegiatanActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("title",titles.get(position));
                context.startActivity(intent);
            }
        });
    }
}
