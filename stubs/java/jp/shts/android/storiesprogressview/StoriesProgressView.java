// Stand-in for jp.shts.android.storiesprogressview (not served by any registry here): a row of
// thin bars, one per story, the current one filling over the story duration. When a bar is full
// the listener gets onNext (or onComplete after the last); skip and reverse jump a story either
// way, destroy stops it.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private static final long FRAME = 16;

    private StoriesListener storiesListener;
    private long storyDuration = 2000;
    private int current = -1;
    private long startedAt;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running || current < 0) {
                return;
            }
            long played = SystemClock.uptimeMillis() - startedAt;
            bar(current).setProgress((int) Math.min(MAX, played * MAX / Math.max(1, storyDuration)));
            if (played >= storyDuration) {
                finishCurrent();
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        stop();
        removeAllViews();
        current = -1;
        int height = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(false);
            bar.setMax(MAX);
            ClipDrawable fill = new ClipDrawable(new ColorDrawable(Color.WHITE), Gravity.START, ClipDrawable.HORIZONTAL);
            LayerDrawable track = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                    new ColorDrawable(Color.argb(110, 255, 255, 255)), fill});
            track.setId(0, android.R.id.background);
            track.setId(1, android.R.id.progress);
            bar.setProgressDrawable(track);
            LayoutParams params = new LayoutParams(0, Math.max(1, height), 1f);
            params.setMargins(height, 0, height, 0);
            addView(bar, params);
        }
    }

    /** How long each story shows, in milliseconds. */
    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        storiesListener = listener;
    }

    public void startStories() {
        if (getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            bar(i).setProgress(0);
        }
        play(0);
    }

    /** Ends the current story at once and goes on to the next. */
    public void skip() {
        if (current >= 0) {
            finishCurrent();
        }
    }

    /** Goes back to the start of the previous story (or of the first). */
    public void reverse() {
        if (current < 0) {
            return;
        }
        stop();
        bar(current).setProgress(0);
        int previous = Math.max(0, current - 1);
        bar(previous).setProgress(0);
        play(previous);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    /**
     * The library has public pause and resume, and resume goes on from where the bar stopped; here
     * resume is private, there is no pause, and each call times the current story from zero.
     */
    private void resume() {
        if (!running && current >= 0 && current < getChildCount()) {
            running = true;
            startedAt = SystemClock.uptimeMillis();
            post(frame);
        }
    }

    public void destroy() {
        stop();
        current = -1;
    }

    private ProgressBar bar(int index) {
        return (ProgressBar) getChildAt(index);
    }

    private void play(int index) {
        stop();
        current = index;
        resume();
    }

    private void stop() {
        running = false;
        removeCallbacks(frame);
    }

    private void finishCurrent() {
        stop();
        bar(current).setProgress(MAX);
        if (current + 1 < getChildCount()) {
            play(current + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else {
            current = -1;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
