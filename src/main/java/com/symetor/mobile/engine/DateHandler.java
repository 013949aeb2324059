/*
 * Shows a date picker dialog and also converts month numbers into Indonesian month names. The
 * picker's start date comes from the "year", "month" and "day" ints in the arguments bundle, and
 * the chosen date goes to a listener set through setCallBack. Call setArguments and setCallBack
 * before the dialog is created, because onCreateDialog reads the fields they fill. Each name
 * helper writes the shared namaBulan field and returns it.
 */
package com.symetor.mobile.engine;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DateHandler extends DialogFragment
{
    private int year;
    private int month;
    private int day;
    private String bulan;
    private String namaBulan;

    /**
     * Only converts the number to its decimal string, with no padding: 3 gives "3", not "03".
     */
    public String getBulan(int bln){
        bulan = String.valueOf(bln);
        return bulan;
    }

    /**
     * Expects 1-based months, where 1 is "Januari" and 12 is "Desember"; 0 or 13 gives "-".
     * DatePickerDialog reports 0-based months, so add 1 to a picker value before passing it here.
     */
    public String getNamaBulan(int bln){
        switch (bln){
            case 1:
                namaBulan = "Januari";
                break;
            case 2:
                namaBulan = "Februari";
                break;
            case 3:
                namaBulan = "Maret";
                break;
            case 4:
                namaBulan = "April";
                break;
            case 5:
                namaBulan = "Mei";
                break;
            case 6:
                namaBulan = "Juni";
                break;
            case 7:
                namaBulan = "Juli";
                break;
            case 8:
                namaBulan = "Agustus";
                break;
            case 9:
                namaBulan = "September";
                break;
            case 10:
                namaBulan = "Oktober";
                break;
            case 11:
                namaBulan = "November";
                break;
            case 12:
                namaBulan = "Desember";
                break;
            default:
                namaBulan = "-";
                break;
        }
        return namaBulan;
    }

    /**
     * Matches months one to nine in both forms, so "3" and "03" both give "Maret". "10" to "12"
     * have one form each, and anything else, such as "003" or "", gives "-".
     */
    public String getNamaBulanFromStr(String bln){
        switch (bln){

            //untuk case no bulan tanpa 0
            case "1":
                namaBulan = "Januari";
                break;
            case "2":
                namaBulan = "Februari";
                break;
            case "3":
                namaBulan = "Maret";
                break;
            case "4":
                namaBulan = "April";
                break;
            case "5":
                namaBulan = "Mei";
                break;
            case "6":
                namaBulan = "Juni";
                break;
            case "7":
                namaBulan = "Juli";
                break;
            case "8":
                namaBulan = "Agustus";
                break;
            case "9":
                namaBulan = "September";
                break;

            //untuk case no bulan pake 0 diawal
            case "01":
                namaBulan = "Januari";
                break;
            case "02":
                namaBulan = "Februari";
                break;
            case "03":
                namaBulan = "Maret";
                break;
            case "04":
                namaBulan = "April";
                break;
            case "05":
                namaBulan = "Mei";
                break;
            case "06":
                namaBulan = "Juni";
                break;
            case "07":
                namaBulan = "Juli";
                break;
            case "08":
                namaBulan = "Agustus";
                break;
            case "09":
                namaBulan = "September";
                break;

            //sisanya
            case "10":
                namaBulan = "Oktober";
                break;
            case "11":
                namaBulan = "November";
                break;
            case "12":
                namaBulan = "Desember";
                break;
            default:
                namaBulan = "-";
                break;
        }
        return namaBulan;
    }

    /**
     * Matches only two-digit strings, so "03" gives "Maret" but "3" gives "-". Use
     * getNamaBulanFromStr when the leading zero may be missing.
     */
    public String getNamaBulanStr(String bln){
        switch (bln){

            case "01":
                namaBulan = "Januari";
                break;
            case "02":
                namaBulan = "Februari";
                break;
            case "03":
                namaBulan = "Maret";
                break;
            case "04":
                namaBulan = "April";
                break;
            case "05":
                namaBulan = "Mei";
                break;
            case "06":
                namaBulan = "Juni";
                break;
            case "07":
                namaBulan = "Juli";
                break;
            case "08":
                namaBulan = "Agustus";
                break;
            case "09":
                namaBulan = "September";
                break;
            case "10":
                namaBulan = "Oktober";
                break;
            case "11":
                namaBulan = "November";
                break;
            case "12":
                namaBulan = "Desember";
                break;
            default:
                namaBulan = "-";
                break;
        }
        return namaBulan;
    }

    /**
     * Passed straight to the DatePickerDialog. If setCallBack is never called, this stays null and
     * the chosen date is delivered to no listener.
     */
    DatePickerDialog.OnDateSetListener callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // month goes to DatePickerDialog unchanged, and the dialog treats it as 0-based, so a
        // bundle month of 0 opens January.
        return new DatePickerDialog(getActivity(), callBack, year, month, day);
    }

    @SuppressLint("NewApi")
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Bundle.getInt returns 0 for a missing key, so each of the three keys should be present
        // or that part of the date starts at 0.
        year = args.getInt("year");
        month = args.getInt("month");
        day = args.getInt("day");
    }

    public void setCallBack(DatePickerDialog.OnDateSetListener onDate) {
        callBack = onDate;
    }
}
