package com.symetor.mobile.engine;

import android.app.Activity;
import android.content.Context;

import de.mateware.snacky.Snacky;

public class SnackyNotifications {

    //    ini warning / peringatan
    public static void ShowWarningSnacky(Context context, String pesan) {

        try {
            Snacky.builder()
                    .setActivity((Activity) context)
                    .setText(pesan)
                    .setDuration(0)
                    .warning()
                    .show();
        } catch (Exception ex) {

            //            tidak perlu ada perintah apa pun, cuma try and release
        }
    }


    //    ini gagal / tidak sukses
    public static void ShowFailSnacky(Context context, String pesan) {

        try {
            Snacky.builder()
                    .setActivity((Activity) context)
                    .setText(pesan)
                    .setDuration(0)
                    .error()
                    .show();
        } catch (Exception ex) {

            //            tidak perlu ada perintah apa pun, cuma try and release
        }
    }

    public static void ShowSuccessSnacky(Context context, String pesan) {

        try {
            Snacky.builder()
                    .setActivity((Activity) context)
                    .setText(pesan)
                    .setDuration(0)
                    .success()
                    .show();
        } catch (Exception ex) {

            //            tidak perlu ada perintah apa pun, cuma try and release
        }
    }

}
