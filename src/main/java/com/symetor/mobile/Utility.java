/*
 * Static helpers for layout and dates: a grid column count from the screen width, a weekday name
 * and a relative-age phrase from a timestamp string, and an English ordinal suffix. Both date
 * helpers parse the pattern yyyy-MM-dd HH:mm:ss and return an empty string when parsing fails. The
 * methods share no state.
 */
package com.symetor.mobile;

import android.content.Context;
import android.util.DisplayMetrics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Utility {
    /**
     * Converts the width in pixels to dp by dividing by density, then adds 0.5 before the int cast
     * so the count rounds to the nearest whole number. A 360dp screen with 100dp columns gives 3.6
     * + 0.5 = 4.1, so 4 columns. A zero column width makes the quotient infinite, and the cast
     * yields Integer.MAX_VALUE.
     */
    public static int calculateNoOfColumns(Context context,
                                           float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        double enWidth = screenWidthDp / columnWidthDp+0.5;
        return (int) enWidth;
    }
    public static String getDay(String tgl) {

        String dayName = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dDate = null;
            // The time fields must be present or parse throws ParseException and the empty default
            // is returned. Only the calendar date decides the weekday.
            dDate = sdf.parse(tgl);
            Calendar c = Calendar.getInstance();
            c.setTime(dDate);

            int day = c.get(Calendar.DAY_OF_WEEK);

            if (Calendar.MONDAY == day) {
                dayName = "Senin";
            } else if (Calendar.TUESDAY == day) {
                dayName = "Selasa";
            } else if (Calendar.WEDNESDAY == day) {
                dayName = "Rabu";
            } else if (Calendar.THURSDAY == day) {
                dayName = "Kamis";
            } else if (Calendar.FRIDAY == day) {
                dayName = "Jumat";
            } else if (Calendar.SATURDAY == day) {
                dayName = "Sabtu";
            } else if (Calendar.SUNDAY == day) {
                dayName = "Minggu";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayName;

    }
    /**
     * Precondition: i must not be negative, because a negative i gives a negative i % 10 and the
     * array lookup throws.
     */
    public static String ordinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        // Remainders 11 to 13 by 100 override the last-digit table, so 112 gives 112th, while 21
        // gives 21st and 102 gives 102nd.
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + sufixes[i % 10];

        }
    }
    /**
     * Each unit is computed from the whole difference and the largest fitting unit wins, so 90
     * minutes gives 1 hour.
     */
    public static String timeAgo(String tgl){


        String result = "";
        String dateInString = tgl;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date date = formatter.parse(dateInString);

            long diff = new Date().getTime() - date.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);
            // A future timestamp gives a negative difference, which lands here with a negative
            // count.
            if (seconds < 60){
                result = seconds + " detik yang lalu";
            }else if (minutes < 60){
                result = minutes + " menit yang lalu";
            }else if (hours < 24){
                result = hours + " jam yang lalu";
            }else if (days >= 7){
                if (days > 360){
                    result = days / 360 + " tahun yang lalu";
                }else if (days > 30){
                    result = days / 30 + " bulan yang lalu";
                }else{
                    result = days / 7 + " minggu yang lalu";
                }
            }else if (days < 7){
                result = days + " hari yang lalu";
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }
}
