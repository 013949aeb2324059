/*
 * Feeds promotion image file names to a banner slider and turns each name into a full URL. For a
 * name "a.jpg", the slide loads server.getImageResource() + "files/promosi/a.jpg". The constructor
 * replaces the default empty list, so a null argument makes getItemCount throw.
 */
package com.symetor.mobile;

import com.symetor.mobile.engine.Server;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class PromosiSliderAdapter extends SliderAdapter {
    ArrayList<String> imagePaths=new ArrayList<>();
    Server server=new Server();
    public PromosiSliderAdapter(ArrayList<String> imagePaths) {
        this.imagePaths=imagePaths;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(server.getImageResource()+"files/promosi/"+imagePaths.get(position));
    }
}
