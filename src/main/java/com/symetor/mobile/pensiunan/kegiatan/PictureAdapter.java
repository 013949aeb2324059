/*
 * Feeds a single image to the banner slider: the constructor's file name, joined to the base link
 * that Server returns for these images.
 */
package com.symetor.mobile.pensiunan.kegiatan;

import com.symetor.mobile.engine.Server;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class PictureAdapter extends SliderAdapter {

    ArrayList<String> images = new ArrayList<>();
    Server server = new Server();

    public PictureAdapter(String url){
        images.add(url);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        // getItemCount is 1 here, so the slider asks only for position 0.
        if (position == 0)
        viewHolder.bindImageSlide(server.getFasilitasPensiunImageLink()+images.get(0));
    }
}
