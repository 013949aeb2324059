/*
 * Shows a modal dialog for choosing a month and a year, with a custom title whose two labels
 * mirror the current choice and switch which of two number pickers is visible. The constructor
 * builds the whole dialog at once and seeds the selection from the current date, so show() can be
 * called right away. Value-change listeners keep selectedMonth and selectedYear in step with the
 * pickers, and the OK button hands those two fields to the OnDateSetListener, while CANCEL only
 * cancels the dialog.
 */
package com.elrevan.monthyearpicker.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.elrevan.monthyearpicker.R;
import com.elrevan.monthyearpicker.custom_number_picker.NumberPickerWithColor;

import java.util.Calendar;

public class YearMonthPickerDialog implements DialogInterface.OnClickListener {

    /**
     * The index lines up with Calendar.MONTH (0 for January) and with the month picker's 0..11
     * range, so one zero-based value serves the title, the picker and the listener.
     */
    private static final String[] MONTH_NAMES = new String[]{ "January", "February", "March", "April", "May", "June",
                                                              "July", "August", "September", "October", "November", "December" };

    private final Context context;

    private OnDateSetListener listener;

    /**
     * Zero-based month, 0..11, as reported to the listener; e.g. March is 2.
     */
    private int selectedMonth;

    private int selectedYear;

    private AlertDialog.Builder builder;

    private AlertDialog dialog;

    /**
     * -1 means not given: theme then falls back to R.style.MyDialogTheme, and a titleColor of -1
     * leaves the title text colors unchanged.
     */
    private int theme;

    /**
     * Treated as a color resource id and resolved through ContextCompat.getColor in
     * applyTitleColor.
     */
    private int titleColor;

    public YearMonthPickerDialog(Context context, OnDateSetListener listener) {
        this(context, listener, -1, -1);
    }

    public YearMonthPickerDialog(Context context, OnDateSetListener listener, int theme) {
        this(context, listener, theme, -1);
    }

    /**
     * Builds the dialog eagerly, so the context must be able to inflate layouts when the object is
     * constructed.
     */
    public YearMonthPickerDialog(Context context, OnDateSetListener listener, int theme, int titleColor) {
        this.context = context;
        this.listener = listener;
        this.theme = theme;
        this.titleColor = titleColor;

        buildDialog();
    }

    private void buildDialog() {
        int dialogTheme = (theme == -1) ? R.style.MyDialogTheme : theme;
        builder = new AlertDialog.Builder(context, dialogTheme);

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the builder, not a view group, attaches the title and
        // the body.
        View titleLayout = inflate.inflate(R.layout.view_dialog_title, null, false);
        View dialogView = inflate.inflate(R.layout.view_month_year_picker, null, false);

        NumberPickerWithColor yearPickerView = dialogView.findViewById(R.id.year_picker);
        NumberPickerWithColor monthPickerView = dialogView.findViewById(R.id.month_picker);
        TextView titleMonthName = titleLayout.findViewById(R.id.month_name);
        TextView titleYearName = titleLayout.findViewById(R.id.year_name);

        if (titleColor != -1) {
            applyTitleColor(titleMonthName);
            applyTitleColor(titleYearName);
        }

        builder.setCustomTitle(titleLayout);
        builder.setView(dialogView);

        // Years outside 1970..2099 cannot be scrolled to.
        yearPickerView.setMinValue(1970);
        yearPickerView.setMaxValue(2099);

        monthPickerView.setMinValue(0);
        monthPickerView.setMaxValue(MONTH_NAMES.length - 1);
        // The displayed names replace the numbers 0..11, and the array length must equal max - min
        // + 1, which holds here at 12.
        monthPickerView.setDisplayedValues(MONTH_NAMES);

        // Seeding the fields here means pressing OK without touching either picker reports the
        // current month and year.
        setDefaultValues(yearPickerView, monthPickerView, titleMonthName, titleYearName);
        bindListeners(yearPickerView, monthPickerView, titleMonthName, titleYearName);

        builder.setPositiveButton("OK", this);
        builder.setNegativeButton("CANCEL", this);

        dialog = builder.create();
    }

    private void setDefaultValues(final NumberPickerWithColor yearPickerView, final NumberPickerWithColor monthPickerView,
                                  final TextView titleMonthName, final TextView titleYearName) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so it can index MONTH_NAMES and set the month picker
        // directly.
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);

        titleMonthName.setText(MONTH_NAMES[selectedMonth]);
        titleYearName.setText(Integer.toString(selectedYear));
        monthPickerView.setValue(selectedMonth);
        yearPickerView.setValue(selectedYear);
    }

    private void bindListeners(final NumberPickerWithColor yearPickerView, final NumberPickerWithColor monthPickerView,
                               final TextView titleMonthName, final TextView titleYearName) {
        titleMonthName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Acts only while the month picker is hidden: it swaps the visible picker and dims
                // the year label, so the bright label marks the active picker.
                if (monthPickerView.getVisibility() == View.GONE) {
                    monthPickerView.setVisibility(View.VISIBLE);
                    yearPickerView.setVisibility(View.GONE);
                    titleYearName.setAlpha(0.39f);
                    titleMonthName.setAlpha(1.0f);
                }
            }
        });

        titleYearName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (yearPickerView.getVisibility() == View.GONE){
                    yearPickerView.setVisibility(View.VISIBLE);
                    monthPickerView.setVisibility(View.GONE);
                    titleMonthName.setAlpha(0.39f);
                    titleYearName.setAlpha(1.0f);
                }
            }
        });

        // After the defaults, these listeners are the only writers of the selection, so the OK
        // handler reads whatever the last scroll left here.
        monthPickerView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                titleMonthName.setText(MONTH_NAMES[newVal]);
            }
        });

        yearPickerView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                titleYearName.setText(Integer.toString(newVal));
            }
        });
    }

    private void applyTitleColor(TextView textView) {
        // getColor throws if titleColor is not a valid color resource id.
        textView.setTextColor(ContextCompat.getColor(context, titleColor));
    }

    /**
     * Receives both dialog buttons, since the builder registers this object for each.
     */
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    // The month stays zero-based here, e.g. March arrives as month 2.
                    listener.onYearMonthSet(selectedYear, selectedMonth);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // Uses the dialog passed in by the callback, which shadows the field of the same
                // name.
                dialog.cancel();
                break;
            default:
                break;
        }
    }

    public void show() {
        // The same dialog instance, built once in the constructor, backs every call.
        dialog.show();
    }

    public interface OnDateSetListener {

        void onYearMonthSet(int year, int month);

    }

}
