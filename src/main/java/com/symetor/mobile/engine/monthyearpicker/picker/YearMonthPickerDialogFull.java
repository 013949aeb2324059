/*
 * Offers the same year-and-month dialog, but its year picker runs from 1970 to the year the class
 * was loaded. The constructors all reach buildDialog, which inflates a title with month and year
 * labels and a body with two number pickers, then seeds both from the supplied Calendar. Change
 * listeners keep selectedMonth, selectedYear and the labels in step, and tapping a label shows its
 * picker and hides the other. OK hands the pair to the OnDateSetListener; show must be called to
 * display the dialog.
 */
package com.symetor.mobile.engine.monthyearpicker.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.InfoSaldoFragment;
import com.symetor.mobile.R;
import com.elrevan.monthyearpicker.custom_number_picker.NumberPickerWithColor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class YearMonthPickerDialogFull implements DialogInterface.OnClickListener {

    /**
     * Taken once at class load, so maxYear stays fixed at that year for as long as the process
     * lives.
     */
    private static int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private static int maxYear = currentYear;
    /**
     * Names line up with Calendar.MONTH indexes 0 to 11; because the field starts filled,
     * getMonthNames hands back this array.
     */
    private static String[] monthNames = new String [] { "Januari", "Februari", "Maret", "April","Mei", "Juni", "Juli","Agustus", "September", "Oktober","November", "Desember" };

    private int selectedYear;
    private int selectedMonth;

    private AlertDialog dialog;

    private OnDateSetListener listener;

    private AlertDialog.Builder builder;
    private final Context context;

    private int theme;
    private int textColorRes;

    private Calendar calendar;

    public interface OnDateSetListener {
        void onYearMonthSet(int selectedYear, int selectedMonth);
    }

    /**
     * Uses the fragment's activity as context, so the fragment must be attached at that moment.
     */
    public YearMonthPickerDialogFull(InfoSaldoFragment infoSaldoFragment, Calendar calendar, OnDateSetListener listener) {
        this(infoSaldoFragment.getActivity(), listener, -1, -1, calendar);
    }

    public YearMonthPickerDialogFull(Context context, OnDateSetListener listener, Calendar calendar) {
        this(context, listener, -1, -1, calendar);
    }

    public YearMonthPickerDialogFull(Context context, OnDateSetListener listener, Calendar calendar, int theme) {
        this(context, listener, theme, -1, calendar);

    }

    /**
     * -1 stands for no choice: theme then becomes R.style.MyDialogTheme and the label color is
     * left as inflated. buildDialog runs here, so show can follow at once.
     */
    public YearMonthPickerDialogFull(Context context, OnDateSetListener listener,
                                     int theme, int textColor, Calendar calendar) {

        this.context = context;
        this.listener = listener;
        this.theme = theme;

        this.textColorRes = textColor;

        this.calendar = calendar;

        buildDialog();
    }

    private void buildDialog() {
        int dialogTheme = theme == -1 ? R.style.MyDialogTheme : theme;
        builder = new AlertDialog.Builder(context, dialogTheme);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customTitle = inflater.inflate(R.layout.view_dialog_title, null, false);

        View vg = inflater.inflate(R.layout.view_month_year_picker, null, false);
        NumberPickerWithColor yearPicker = vg.findViewById(R.id.year_picker);
        NumberPickerWithColor monthPicker = vg.findViewById(R.id.month_picker);

        TextView monthTextView = customTitle.findViewById(R.id.month_name);
        TextView yearTextView = customTitle.findViewById(R.id.year_name);

        // textColorRes holds a color resource id that setTitleColor resolves with
        // ContextCompat.getColor.
        if (textColorRes != -1) {
            setTitleColor(monthTextView);
            setTitleColor(yearTextView);
        }

        builder.setCustomTitle(customTitle);
        builder.setView(vg);
        // Years from 1970 up to maxYear are offered, and the value itself is the year returned to
        // the listener.
        yearPicker.setMinValue(1970);
        yearPicker.setMaxValue(maxYear);

        // Values 0 to 11 display as month names and match Calendar.MONTH, so October is 9.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(getMonthNames());

        // Seeding happens before listeners are attached, so updateViews sets selectedMonth and
        // selectedYear itself.
        updateViews(yearPicker, monthPicker, monthTextView, yearTextView);
        setListeners(yearPicker, monthPicker, monthTextView, yearTextView);

        // One onClick handles both buttons and branches on the which code.
        builder.setPositiveButton("OK", this);
        builder.setNegativeButton("CANCEL", this);

        dialog = builder.create();
    }

    /**
     * Changes only the first character to upper case; an empty string throws on charAt.
     */
    private static String capitalize(String str) {
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    /**
     * Gives the static array back; if it is null, it formats a Calendar set to each of the twelve
     * months with "MMMM" in English, capitalizes the result, stores the list and returns it.
     */
    private static String[] getMonthNames() {
        if (monthNames == null) {
            int[] months = { 0,1,2,3,4,5,6,7,8,9,10,11 };

            String[] list = new String[12];
            for (int i = 0; i < 12; i++) {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                cal.set(Calendar.MONTH, months[i]);
                list[i] = capitalize(month_date.format(cal.getTime()));
            }

            monthNames = list;
            return list;

        } else {
            return monthNames;
        }
    }

    private void updateViews(NumberPickerWithColor yearPicker, NumberPickerWithColor monthPicker, TextView monthTextView, TextView yearTextView) {
        // The 0-based month indexes the names array as is: a calendar in January yields 0 and
        // "Januari".
        selectedMonth = calendar.get(Calendar.MONTH);
        selectedYear = calendar.get(Calendar.YEAR);

        monthTextView.setText(getMonthNames()[selectedMonth]);
        yearTextView.setText(Integer.toString(selectedYear));

        monthPicker.setValue(selectedMonth);
        yearPicker.setValue(selectedYear);
    }

    public static int getCurrentYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private void setListeners(final NumberPickerWithColor yearPicker, final NumberPickerWithColor monthPicker, final TextView monthTextView,
                              final TextView yearTextView) {

        monthTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches when the month picker is gone, so tapping the label already active
                // has no effect; the other label fades to alpha 0.39.
                if (monthPicker.getVisibility() == View.GONE) {
                    monthPicker.setVisibility(View.VISIBLE);
                    yearPicker.setVisibility(View.GONE);

                    yearTextView.setAlpha((float) 0.39);
                    monthTextView.setAlpha((float) 1.0);
                }
            }
        });

        yearTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yearPicker.getVisibility() == View.GONE) {
                    yearPicker.setVisibility(View.VISIBLE);
                    monthPicker.setVisibility(View.GONE);

                    monthTextView.setAlpha((float) 0.39);
                    yearTextView.setAlpha((float) 1.0);
                }
            }
        });

        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Stores the 0-based month for the OK callback and shows its name in the title.
                selectedMonth = newVal;
                monthTextView.setText(getMonthNames()[newVal]);
            }
        });

        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                yearTextView.setText(Integer.toString(newVal));
            }
        });
    }

    private void setTitleColor(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, textColorRes));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Button clicks close an AlertDialog by themselves, so OK just forwards selectedYear and
        // the 0-based selectedMonth; other which codes are ignored.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (listener != null) {
                    listener.onYearMonthSet(selectedYear, selectedMonth);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
        }
    }

    /**
     * Displays the dialog built in the constructor.
     */
    public void show() {
        dialog.show();
    }
}
