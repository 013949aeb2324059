/*
 * Binds a list of promotions to cards. Each card has a banner slider, a cover image, a title, a
 * posting date, a product name and a partner name. put stores eight parallel lists in which index
 * i of each list describes one promotion. getItemCount counts only imageUrls, so every other list
 * must be at least as long. Tapping the card or any of its slides opens DetailPromosiActivity with
 * the same extras, read from the lists at that row's position.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class PromosiAdapter extends RecyclerView.Adapter<PromosiViewHolder> {
    Context context;
    ArrayList<String> imageUrls,titles,dates,ids,productNames,createdBy,kodeMitra,partnerNames;
    /**
     * Index 0 is a blank, so month numbers 1 to 12 index their names directly.
     */
    String[] monthNames = {" ","January","February","March","April","May","June","July","August","September","October","November","December"};

    public PromosiAdapter(Context c)
    {
        context=c;
    }

     /**
      * Expects text that starts "YYYY-MM-DD": characters 0–3 are the year, 5–6 the month and 8–9
      * the day. For month "07" and day "05", the result is "Posted on 05 July, " followed by the
      * year, and the day keeps its leading zero. Shorter input throws
      * StringIndexOutOfBoundsException, a non-numeric month throws NumberFormatException, and a
      * month above 12 throws ArrayIndexOutOfBoundsException.
      */
     private String formatPostedDate(String oriDate){
        String srcYear = oriDate.substring(0, 4);
        int srcMonth = Integer.parseInt(oriDate.substring(5, 7));
        String srcDay = oriDate.substring(8, 10);
        return "Posted on "+srcDay+" "+monthNames[srcMonth]+", "+srcYear;
    }

    @Override
    public int getItemCount() {
        // imageUrls is null until put is called, which gives an empty list.
        if(imageUrls==null)return 0;
        else return  imageUrls.size();
    }

    public void put(ArrayList<String> listImageUrls, ArrayList<String> listTitles, ArrayList<String> listDates,ArrayList<String> listIds, ArrayList<String> listProductNames, ArrayList<String> listCreatedBy,ArrayList<String> listKodeMitra,ArrayList<String> listPartnerName) {
        this.imageUrls = listImageUrls;
        this.titles = listTitles;
        this.dates = listDates;
        this.ids = listIds;
        this.productNames = listProductNames;
        this.createdBy = listCreatedBy;
        this.kodeMitra = listKodeMitra;
        this.partnerNames = listPartnerName;
        // Each call to put registers a Picasso-based loader with the slider library, and sliders
        // bound after that load their images through it.
        Slider.init(new PicassoImageLoadingService(context));
    }

    @Override
    public void onBindViewHolder(final PromosiViewHolder holder, final int position) {
        // ListPromoPicAdapter receives only this row's single URL.
        holder.slider.setAdapter(new ListPromoPicAdapter(imageUrls.get(position)));
        Picasso.with(context).load(imageUrls.get(position)).fit().into(holder.iv_cover);
        holder.tv_judulpromosi.setText(titles.get(position));
        holder.tv_release_date.setText(formatPostedDate(dates.get(position)));
        holder.tv_namaproduk.setText(productNames.get(position));
        holder.tv_nama_mitra.setText(partnerNames.get(position));
        // ids, createdBy and kodeMitra are not shown on the card; they only travel in these
        // extras.
        holder.promosi_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailPromosiActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("judulpromosi", titles.get(position));
                intent.putExtra("namaproduk", productNames.get(position));
                intent.putExtra("createdby", createdBy.get(position));
                intent.putExtra("kodemitra", kodeMitra.get(position));
                intent.putExtra("namamitra", partnerNames.get(position));
                context.startActivity(intent);
            }
        });

        holder.slider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int i) {
                Intent intent = new Intent(context, DetailPromosiActivity.class);
                intent.putExtra("id", ids.get(position));
                intent.putExtra("judulpromosi", titles.get(position));
                intent.putExtra("namaproduk", productNames.get(position));
                intent.putExtra("createdby", createdBy.get(position));
                intent.putExtra("kodemitra", kodeMitra.get(position));
                intent.putExtra("namamitra", partnerNames.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public PromosiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.promosi_view, viewGroup,false);
        return  new PromosiViewHolder(view);
    }

}
