/*
 * Supplies up to five promotion image URLs to a banner slider. When no promotions are given, it
 * falls back to one default image.
 */
package com.symetor.mobile;

import java.util.ArrayList;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class HomePromoSliderAdapter extends SliderAdapter {

    /**
     * Holds the slide sources, between one and five URLs right after construction.
     */
    ArrayList<String> images = new ArrayList<>();
    ArrayList<String> defaultImages = new ArrayList<>();

    /**
     * With 7 promotions, the first 5 are copied into a new list. With 3, the caller's own list
     * object is used. With null or an empty list, the single default image is used.
     */
    public HomePromoSliderAdapter(ArrayList<String> listPromoSlider) {
        super();
        if (listPromoSlider != null && listPromoSlider.size() != 0) {
            if (listPromoSlider.size() >= 5) {
                for (int i = 0; i < 5; i++) {
                    images.add(listPromoSlider.get(i));
                }
            } else {
                // This aliases the caller's list instead of copying it. Later changes the caller
                // makes to that list change what getItemCount reports.
                images = listPromoSlider;
            }
        } else {
            // The fallback image URL, used only when no promotion list has entries.
            defaultImages.add("http://IPLOCAL:8080/dpadigi/assets/uploads/files/noimage.jpg");
            images =  defaultImages;
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        // Cases 0 to 4 cover every index the constructor can produce, because it caps the list at
        // five entries.
        switch (position) {
            case 0:
                viewHolder.bindImageSlide(images.get(0));
                break;
            case 1:
                viewHolder.bindImageSlide(images.get(1));
                break;
            case 2:
                viewHolder.bindImageSlide(images.get(2));
                break;
            case 3:
                viewHolder.bindImageSlide(images.get(3));
                break;
            case 4:
                viewHolder.bindImageSlide(images.get(4));
                break;
        }
    }
}
