// Stand-in for ss.com.bannerslider (not served by any registry here): says how many slides there
// are and binds each position's image through its ImageSlideViewHolder.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);
}
