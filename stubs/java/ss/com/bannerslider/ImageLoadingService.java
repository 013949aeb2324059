// Stand-in for ss.com.bannerslider (not served by any registry here): the image loader a Slider
// asks to put each slide's image into its ImageView; the app installs one with Slider.init.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {

    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
