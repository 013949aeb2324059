/*
 * Feeds event image URLs to a banner slider. Each slide's URL is built by joining the server's
 * image root, "files/event/" and the file name at that position in the list passed to the
 * constructor.
 */
package com.symetor.mobile;

import com.symetor.mobile.engine.Server;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class EventSliderAdapter extends SliderAdapter {
    ArrayList<String> eventImages = new ArrayList<>();
    Server server = new Server();

    /**
     * Keeps the caller's list itself, so later changes to it show up in the slider.
     */
    public EventSliderAdapter(ArrayList<String> i){
        this.eventImages = i;
    }

    @Override
    public int getItemCount() {
        // The slider asks only for positions below this count, so get(position) stays in range.
        int s = eventImages.size();
        return s;
    }

    /**
     * Every case builds the same URL from the list entry at the current position, so positions 0
     * to 4 behave exactly like the default branch.
     */
    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        switch (position) {
            case 0:
                imageSlideViewHolder.bindImageSlide(this.server.getImageResource() + "files/event/"+eventImages.get(0));
                break;
            case 1:
                imageSlideViewHolder.bindImageSlide(this.server.getImageResource() + "files/event/"+eventImages.get(1));
                break;
            case 2:
                imageSlideViewHolder.bindImageSlide(this.server.getImageResource() + "files/event/"+eventImages.get(2));
                break;
            case 3:
                imageSlideViewHolder.bindImageSlide(this.server.getImageResource() + "files/event/"+eventImages.get(3));
                break;
            case 4:
                imageSlideViewHolder.bindImageSlide(this.server.getImageResource() + "files/event/"+eventImages.get(4));
                break;
            default:
                imageSlideViewHolder.bindImageSlide(this.server.getImageResource() + "files/event/"+eventImages.get(position));
                break;

        }
    }
}
