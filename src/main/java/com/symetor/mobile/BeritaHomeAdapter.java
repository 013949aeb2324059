/*
 * Feeds news items to a RecyclerView. put() stores parallel lists of cover URLs, titles, dates and
 * ids, and sets up the banner slider's Picasso image loader. After that, getItemCount reports the
 * cover count and onBindViewHolder fills each row from the same index. Tapping any of four views
 * in a row opens DetailBeritaActivity with that row's id and title.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.berita.DetailBeritaActivity;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

public class BeritaHomeAdapter extends RecyclerView.Adapter<HomeViewHolder>{
    /**
     * The four lists are read by the same index, so they must be at least as long as covers, which
     * sets the item count.
     */
    ArrayList<String> covers;
    ArrayList<String> titles;
    ArrayList<String> dates;
    ArrayList<String> ids;
    Context context;

    public BeritaHomeAdapter(Context con) {
        context = con;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_view, parent, false);
        return new HomeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final HomeViewHolder holder, final int position) {
        // Each row's cover view gets its own HomePictureAdapter holding that row's single cover
        // URL.
        holder.iv_cover.setAdapter(new HomePictureAdapter(covers.get(position)));
        holder.tv_title.setText(titles.get(position));
        holder.tv_date.setText(dates.get(position));

        // The four listeners below are identical and capture position at bind time. Whichever view
        // is tapped, the same article opens with its id and title as extras.
        holder.home_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaActivity.class);
                i.putExtra("id", ids.get(position));
                i.putExtra("title", titles.get(position));
                context.startActivity(i);
            }
        });

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaActivity.class);
                i.putExtra("id", ids.get(position));
                i.putExtra("title", titles.get(position));
                context.startActivity(i);
            }
        });

        holder.onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaActivity.class);
                i.putExtra("id", ids.get(position));
                i.putExtra("title", titles.get(position));
                context.startActivity(i);
            }
        });

        holder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaActivity.class);
                i.putExtra("id", ids.get(position));
                i.putExtra("title", titles.get(position));
                context.startActivity(i);
            }
        });
    }

    /**
     * put() replaces the lists rather than copying them, and initialises the Slider's image loader
     * before any cover is shown.
     */
    public void put(ArrayList<String> covers, ArrayList<String> titles, ArrayList<String> dates, ArrayList<String> id){
        this.covers = covers;
        this.titles = titles;
        this.dates = dates;
        this.ids = id;
        Slider.init(new PicassoImageLoadingService(context));
    }

    @Override
    public int getItemCount(){
        // Before put() is called the lists are null, so the list shows zero rows instead of
        // failing.
        if (covers == null)
            return 0;
        return covers.size();
    }
}
