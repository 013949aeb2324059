/*
 * Supplies exactly one image URL to a banner slider, so the slider shows a single slide.
 */
package com.symetor.mobile;

import com.symetor.mobile.engine.Server;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class HomePictureAdapter extends SliderAdapter {

    ArrayList<String> images = new ArrayList<>();
    Server urlserver = new Server();

    /**
     * The URL is stored as given, and the list never grows past this one entry.
     */
    public HomePictureAdapter(String foto_utama) {
        super();
        images.add(foto_utama);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {

        // getItemCount returns 1, so 0 is the only index this switch has to handle.
        switch (position) {
            case 0:
                viewHolder.bindImageSlide(images.get(0));
                break;
        }
    }
}
