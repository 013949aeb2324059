// Stand-in for com.elrevan.monthyearpicker.custom_number_picker (not served by any registry here):
// the month/year dialogs use it as a plain NumberPicker (range, displayed values, value and
// change listener), so it adds nothing to one.
package com.elrevan.monthyearpicker.custom_number_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerWithColor extends NumberPicker {

    public NumberPickerWithColor(Context context) {
        super(context);
    }

    public NumberPickerWithColor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerWithColor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
