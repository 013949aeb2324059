// Stand-in for es.dmoral.toasty (not served by any registry here): toasts whose text sits on a
// colour telling the kind of message (success green, warning amber, error red).
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return coloured(context, message, duration, Color.rgb(56, 142, 60), Color.WHITE);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return coloured(context, message, duration, Color.rgb(255, 193, 7), Color.BLACK);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return coloured(context, message, duration, Color.rgb(198, 40, 40), Color.WHITE);
    }

    /**
     * Toasty's success, warning and error toasts show an icon beside the text by default; here the
     * text sits alone on a rounded coloured shape.
     */
    private static Toast coloured(Context context, CharSequence message, int duration,
                                  int background, int textColour) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColour);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(background);
        shape.setCornerRadius(padding * 2);
        text.setBackground(shape);
        toast.setView(text);
        return toast;
    }
}
