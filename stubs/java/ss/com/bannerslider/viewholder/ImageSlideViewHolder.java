// Stand-in for ss.com.bannerslider (not served by any registry here): holds one slide's
// ImageView and has the installed ImageLoadingService load an image URL into it.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder {

    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String url) {
        if (url != null && Slider.getImageLoadingService() != null) {
            Slider.getImageLoadingService().loadImage(url, imageView);
        }
    }
}
