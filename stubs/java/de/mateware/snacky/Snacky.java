// Stand-in for de.mateware.snacky (not served by any registry here): builds a material Snackbar
// on an activity's content view, coloured for the kind of message (success, warning, error).
package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public class Snacky {

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private CharSequence text = "";
        private int duration = Snackbar.LENGTH_LONG;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /** A Snackbar duration: LENGTH_INDEFINITE (-2), LENGTH_SHORT (-1), LENGTH_LONG (0) or ms. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar success() {
            return make(Color.rgb(56, 142, 60), Color.WHITE);
        }

        public Snackbar warning() {
            return make(Color.rgb(255, 193, 7), Color.BLACK);
        }

        public Snackbar error() {
            return make(Color.rgb(198, 40, 40), Color.WHITE);
        }

        /**
         * Snacky's own success, warning and error bars also put an icon before the text; this stub
         * only sets the background and text colours.
         */
        private Snackbar make(int background, int textColour) {
            View parent = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(parent, text, duration);
            View view = snackbar.getView();
            view.setBackgroundColor(background);
            TextView message = view.findViewById(com.google.android.material.R.id.snackbar_text);
            if (message != null) {
                message.setTextColor(textColour);
            }
            return snackbar;
        }
    }
}
