// Stand-in for com.github.paolorotolo.appintro (not served by any registry here in a version
// with model.SliderPage, which the app uses; the served 4.1.0 has none): the ViewPager an AppIntro
// pages its slides in.
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AppIntroViewPager extends ViewPager {

    public AppIntroViewPager(Context context) {
        super(context);
    }

    public AppIntroViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
