package com.symetor.mobile;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class ListPromoPicAdapter extends SliderAdapter {

    ArrayList<String> slideUrls = new ArrayList<>();

    public ListPromoPicAdapter(String imageUrl){
        slideUrls.add(imageUrl);
    }


    //method that returns the count of items we are going to show in slider.
    @Override
    public int getItemCount() {
        return slideUrls.size();
    }


    //method that binds the position of the slider with an image url.
    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {

        switch (position) {

            case 0:
                viewHolder.bindImageSlide(slideUrls.get(0));
                break;

        }
    }


}
