// Stand-in for pl.kitek.timertextview (not served by any registry here): a TextView that counts
// down to an end time, showing the time left as mm:ss once a second until it reaches 00:00.
package pl.kitek.timertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class TimerTextView extends TextView {

    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endTime - System.currentTimeMillis());
            long seconds = (left + 999) / 1000;
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            if (left > 0) {
                postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts the count-down to {@code endTime}, in milliseconds since the epoch. */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endTime > 0) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
