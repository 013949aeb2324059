/*
 * RecyclerView adapter for articles held in one ArtikelPensiun object, whose cover, title, date
 * and id lists are read at the same position. put stores the data and sets up the Slider library
 * with a Picasso image loader. Each row shows its cover in a Slider, plus the title and date.
 * Tapping the card, the overlay image or the cover opens ArtikelPensiunDetailActivity for that
 * position.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.artikelpensiun.ArtikelPensiun;
import com.symetor.mobile.artikelpensiun.ArtikelPensiunDetailActivity;

import ss.com.bannerslider.Slider;

public class HomeArtikelPensiunAdapter extends RecyclerView.Adapter<HomeArtikelPensiunViewHolder> {
    Context context;
    ArtikelPensiun artikelPensiun;

    public HomeArtikelPensiunAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts the detail screen with the id and title taken from the same index as the tapped row.
     */
    private void openDetail(int index){
        Intent intent = new Intent(context,ArtikelPensiunDetailActivity.class);
        intent.putExtra("id", artikelPensiun.id.get(index));
        intent.putExtra("title", artikelPensiun.title.get(index));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Before put is called there is no data, so the list is empty instead of failing on a null
        // access.
        if(artikelPensiun == null)
            return 0;

        // The count comes from cover alone, so title, date and id must be at least as long for
        // every row to bind.
        return artikelPensiun.cover.size();
    }

    public void put(ArtikelPensiun artikelPensiun){
        this.artikelPensiun = artikelPensiun;
        // Slider.init sets the image loading service that the Slider views use; it runs again on
        // every put.
        Slider.init(new PicassoImageLoadingService(context));
    }

    @Override
    public void onBindViewHolder(HomeArtikelPensiunViewHolder viewHolder, int i) {
        // A final copy of the position is captured by the three listeners below.
        final int index = i;
        // Each row's cover entry gets its own HomePictureAdapter inside the Slider.
        viewHolder.iv_cover.setAdapter(new HomePictureAdapter(artikelPensiun.cover.get(i)));
        viewHolder.tv_title.setText(artikelPensiun.title.get(i));
        viewHolder.tv_date.setText(artikelPensiun.date.get(i));

        viewHolder.artikelpensiun_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(index);
            }
        });

        viewHolder.onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(index);
            }
        });

        viewHolder.iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetail(index);
            }
        });
    }

    @Override
    public HomeArtikelPensiunViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_artikelpensiun_view, viewGroup, false);
        return new HomeArtikelPensiunViewHolder(view);
    }
}
