/*
 * Plugs Picasso into the banner slider's image-loading interface, so slides can load from a URL or
 * a drawable resource. Every overload uses fit() and centerInside(). The load waits until the
 * ImageView has a size, and the whole image is scaled to fit within it with its aspect ratio kept.
 * Only the last overload sets placeholder and error drawables.
 */
package com.symetor.mobile;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class PicassoImageLoadingService implements ImageLoadingService {
    public Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.with(context).load(url).fit().centerInside().into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.with(context).load(resource).fit().centerInside().into(imageView);
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        Picasso.with(context).load(url).placeholder(placeHolder).error(errorDrawable).fit().centerInside().into(imageView);
    }
}
