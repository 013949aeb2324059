// Stand-in for com.github.chrisbanes.photoview.PhotoView (that package is not served): the served
// PhotoView 1.2.4 lives in uk.co.senab.photoview, so this class hands everything on to it. The code
// names it as a view type in its layouts and bindings only.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
