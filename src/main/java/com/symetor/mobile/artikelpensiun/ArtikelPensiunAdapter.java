/*
 * Binds the parallel article lists to card rows showing a cover, a shortened title and a formatted
 * date, and opens the detail screen when a card is tapped. put must be called before rows are
 * bound; until then covers is null and the count is 0. The four lists must have equal lengths,
 * because each position indexes all of them.
 */
package com.symetor.mobile.artikelpensiun;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ArtikelPensiunAdapter extends RecyclerView.Adapter<ArtikelPensiunViewHolder> {

    ArrayList<String> covers, titles, dates, ids;
    /**
     * Index 0 is a placeholder, so a month number from 1 to 12 picks its name directly.
     */
    String[] months = {" ", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    Context context;

    public ArtikelPensiunAdapter(Context context) {
        this.context = context;
    }

    /**
     * Expects "yyyy-MM-dd" text. For example, "2019-03-07" gives year "2019", month 3 which maps
     * to "March", and day "07", so it returns "Posted on 07 March, 2019".
     */
    private String formatDate(String date) {
        String year = date.substring(0, 4);
        int monthInt = Integer.parseInt(date.substring(5, 7));
        String month = months[monthInt];
        String day = date.substring(8, 10);
        return "Posted on " + day + " " + month + ", " + year;
    }

    /**
     * Passes the "id" and "title" extras that the detail activity reads.
     */
    private void openDetail(int position) {
        Intent intent = new Intent(context, ArtikelPensiunDetailActivity.class);
        intent.putExtra("id", ids.get(position));
        intent.putExtra("title", titles.get(position));
        context.startActivity(intent);
    }

    @Override
    public ArtikelPensiunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.artikelpensiun_view, parent, false);
        ArtikelPensiunViewHolder vHolder = new ArtikelPensiunViewHolder(v);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(ArtikelPensiunViewHolder holder, final int position) {
        Picasso.with(context).load(covers.get(position)).fit().into(holder.iv_cover);

        // Titles of 30 or more characters are cut to their first 30 characters plus " ...", so a
        // title of exactly 30 characters also gets the suffix.
        if (titles.get(position).length() >= 30) {
            holder.tv_title.setText(titles.get(position).substring(0, 30) + " ...");
        } else {
            holder.tv_title.setText(titles.get(position));
        }
        // The date "0000-00-00" is shown as "-" instead of being formatted.
        if (dates.get(position).equals("0000-00-00")) {
            holder.tv_date.setText("-");
        } else {
            holder.tv_date.setText(formatDate(dates.get(position)));
        }

        // Both card views open the same detail screen for this position.
        holder.artikelpensiun_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(position);
            }
        });

        holder.artikelpensiun_cardview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(covers == null) {
            return 0;
        }

        return covers.size();
    }

    public void put(ArrayList<String> covers, ArrayList<String> titles,
                    ArrayList<String> dates, ArrayList<String> ids){
        this.covers = covers;
        this.titles = titles;
        this.dates = dates;
        this.ids = ids;
    }
}
