/*
 * Feeds a RecyclerView with cards built from four parallel string lists: covers, titles, dates and
 * ids. The lists are handed over through put, which also initialises the Slider image loader with
 * Picasso. Each bound card gets a one-image HomePictureAdapter for its cover. Its four tappable
 * areas all open DetailKegiatanActivity with that row's id and title.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.kegiatan.DetailKegiatanActivity;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;

public class KegiatanHomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {
    /**
     * Row count comes from covers alone, so titles, dates and ids must have at least as many
     * items, or binding throws IndexOutOfBoundsException.
     */
    ArrayList<String> covers;
    ArrayList<String> ids;
    ArrayList<String> titles;
    ArrayList<String> dates;
    Context context;

    public KegiatanHomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_view, parent, false);
        return new HomeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Before put is called the lists are null, so the list shows zero rows instead of
        // throwing.
        if(covers==null){
            return 0;
        }
        return covers.size();
    }

    /**
     * Only swaps the list references; it does not notify the RecyclerView, so the caller must
     * trigger a refresh. Slider.init runs again on each call.
     */
    public void put(ArrayList<String> covers, ArrayList<String> titles, ArrayList<String> dates, ArrayList<String> ids){
        this.covers = covers;
        this.titles = titles;
        this.dates = dates;
        this.ids = ids;
        Slider.init(new PicassoImageLoadingService(context));
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, final int position) {
        // Each cover string gets its own HomePictureAdapter, so the slider in a row shows that
        // single image.
        holder.iv_cover.setAdapter(new HomePictureAdapter(covers.get(position)));
        holder.tv_title.setText(titles.get(position));
        holder.tv_date.setText(dates.get(position));

        // Each listener captures the bind-time position, and the four handlers send the same
        // extras, "id" and "title", taken from that index.
        holder.home_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKegiatanActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("title", titles.get(position));
                context.startActivity(intent);
            }
        });

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKegiatanActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("title", titles.get(position));
                context.startActivity(intent);
            }
        });

        holder.onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKegiatanActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("title", titles.get(position));
                context.startActivity(intent);
            }
        });

        holder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailKegiatanActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("title", titles.get(position));
                context.startActivity(intent);
            }
        });

    }
}
