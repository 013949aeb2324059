/*
 * Declares only public static final constants and holds no state or logic. The ints are counts of
 * days or years, the strings are date and time patterns in the letter syntax of
 * java.text.SimpleDateFormat, and the rest are short labels.
 */
package com.symetor.mobile;

public class Constants$DateAndMonth {
    /*****************************************************Static Variable For Date**********************************/
    public static final int CURRENT_DAY = 0;
    public static final int LAST_SEVEN_DAY = 7;
    public static final int LAST_14_DAYS = 14;
    public static final int LAST_15_DAYS = 15;
    public static final int LAST_THIRTY_DAY = 30;
    /**
     * TOTAL_DAYS_IN_YEAR is a fixed 365, so leap years are not counted. LAST_YEAR and LAST_2_YEAR
     * hold years, not days, unlike the counts above them.
     */
    public static final int TOTAL_DAYS_IN_YEAR = 365;
    public static final int LAST_YEAR = 1;
    public static final int LAST_NINETY_DAY = 90;
    public static final int LAST_2_YEAR = 2;



    /*****************************************************Static String Variable For Date**********************************/
    public static final String DATE_OF_MONTH = "dd";
    public static final String YEAR = "yyyy";
    public static final String EMPTY_STRING = "";
    public static final String DAY_STRING = "day";
    public static final String MONTH_STRING = "month";
    public static final String YEAR_STRING = "year";
    /**
     * In these patterns MM means month and mm means minutes. HH is a 24-hour clock, and MMM or
     * MMMM give the short or full month name in the formatter's locale.
     */
    public static final String SAMPLE_DATE_FORMAT = "yyyy-MM-dd";
    public static final String SAMPLE_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String NEW_SAMPLE_DATE_FORMAT = "dd/MM/yy";
    public static final String SAMPLE_DATE_FORMAT_SHORT_NAME = "dd MMM yyyy";
    public static final String DATE_PICKER_STRING = "Date Picker";
    public static final String FULL_MONTH_NAME = "MMMM";
    public static final String SHORT_MONTH_NAME = "MMM";
    public static final String SHOW_SPECIFIC_STRING = "00";
    public static final String SHOW_ALL_STRING = "01";
    public static final String HOURS_STRING = "hrs";
    public static final String MINUTES_STRING = "min";
    public static final String SEC_STRING = "sec";
}
