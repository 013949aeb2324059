/*
 * Supplies three fixed tutorial pages to a ViewPager. It inflates the layout for a position when
 * the pager asks for it and removes that view when the pager drops it. The page view itself is the
 * key object the pager tracks.
 */
package com.symetor.mobile.engine;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.symetor.mobile.R;

public class CustomPagerAdapter extends PagerAdapter
{

    @Override
    public Object instantiateItem(View collection, int position) {
        LayoutInflater inflater = (LayoutInflater) collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View drawingView = null;

        // Starts at the first page's layout, so a position outside 0 to 2 still inflates a valid
        // page.
        int resId = R.layout.tutorialpage1;
        switch (position)
        {
            case 0:
                resId = R.layout.tutorialpage1;
                break;
            case 1:
                resId = R.layout.tutorialpage2;
                break;
            case 2:
                resId = R.layout.tutorialpage3;
                break;
        }

        drawingView = inflater.inflate(resId, null);

        ((ViewPager) collection).addView(drawingView, 0);

        return drawingView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount()
    {
        return 3;
    }
    @Override
    public boolean isViewFromObject(View view,Object object)
    {
        return view==object;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
