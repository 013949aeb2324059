// Stand-in for ss.com.bannerslider (not served by any registry here): an image slider, a
// FrameLayout holding a ViewPager of ImageViews whose images the installed ImageLoadingService
// loads, a row of page dots, optional timed paging, and a click listener told the slide position.
package ss.com.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {

    private static ImageLoadingService imageLoadingService;

    /** Position of the slide shown; timed paging goes on from here. */
    public int selectedSlidePosition = 0;

    private final ViewPager pager;
    private final LinearLayout indicators;
    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private int interval = 0;
    private int indicatorSize = 12;
    private boolean animateIndicators = false;
    private boolean indicatorsShown = false;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                pager.setCurrentItem((selectedSlidePosition + 1) % count, true);
            }
            scheduleNext();
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        indicators.setVisibility(GONE);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = 8;
        addView(indicators, indicatorParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedSlidePosition = position;
                updateIndicators();
            }
        });
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    public void setAdapter(SliderAdapter sliderAdapter) {
        adapter = sliderAdapter;
        selectedSlidePosition = 0;
        pager.setAdapter(new SlidePagerAdapter());
        buildIndicators();
    }

    public void setOnSlideClickListener(OnSlideClickListener listener) {
        onSlideClickListener = listener;
    }

    /** Pages to the next slide every {@code milliseconds}; 0 stops timed paging. */
    public void setInterval(int milliseconds) {
        interval = milliseconds;
        removeCallbacks(nextSlide);
        scheduleNext();
    }

    public void setSelectedSlide(int position) {
        selectedSlidePosition = position;
        pager.setCurrentItem(position, false);
        updateIndicators();
    }

    /** Every style draws round dots here. */
    public void setIndicatorStyle(int style) {
    }

    /** Dot diameter in pixels. */
    public void setIndicatorSize(int size) {
        indicatorSize = size;
        buildIndicators();
    }

    /** When set, the dot of the shown slide is drawn larger than the others. */
    public void setAnimateIndicators(boolean animate) {
        animateIndicators = animate;
        updateIndicators();
    }

    public void showIndicators() {
        indicatorsShown = true;
        buildIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(nextSlide);
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private void scheduleNext() {
        if (interval > 0) {
            postDelayed(nextSlide, interval);
        }
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            params.leftMargin = indicatorSize / 3;
            params.rightMargin = indicatorSize / 3;
            indicators.addView(dot, params);
        }
        indicators.setVisibility(indicatorsShown && count > 1 ? VISIBLE : GONE);
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            boolean selected = i == selectedSlidePosition;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(selected ? Color.WHITE : Color.argb(110, 255, 255, 255));
            dot.setStroke(1, Color.DKGRAY);
            View view = indicators.getChildAt(i);
            view.setBackground(dot);
            float scale = selected && animateIndicators ? 1.3f : 1f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    private class SlidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a slide listener the tap goes to the Slider's own click listener.
                    if (onSlideClickListener != null) {
                        onSlideClickListener.onSlideClick(position);
                    } else {
                        Slider.this.performClick();
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
