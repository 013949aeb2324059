// Stand-in for com.github.florent37.materialviewpager (not served by any registry here): the
// layout new_home_layout holds one; no code calls it, so it is a plain container for its children.
package com.github.florent37.materialviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialViewPager extends FrameLayout {

    public MaterialViewPager(Context context) {
        super(context);
    }

    public MaterialViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
