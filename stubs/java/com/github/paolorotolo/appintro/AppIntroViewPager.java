// Stand-in for com.github.paolorotolo.appintro (not served here with the model.SliderPage the app
// uses): the ViewPager an AppIntro pages its slides in.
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
