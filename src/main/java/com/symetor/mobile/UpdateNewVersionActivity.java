package com.symetor.mobile;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.symetor.mobile.databinding.LayoutUpdateViewBinding;

/**
 * Shown by SplashScreen when the server names a newer version: the change notes of the "Note"
 * extra, with a button to the app's store page. The app cannot be used past this screen until it
 * is updated; back leaves the app.
 */
public class UpdateNewVersionActivity extends AppCompatActivity {

    private AlertDialog updateDialog;

    private void openStore() {
        String appId = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    private void showUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        String note = getIntent().getStringExtra("Note");
        updateDialog = new AlertDialog.Builder(this)
                .setTitle("Versi terbaru tersedia")
                .setMessage(note == null || note.isEmpty() ? "Silahkan perbarui aplikasi anda." : note)
                .setCancelable(false)
                .setPositiveButton("Perbarui", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStore();
                    }
                })
                .setNegativeButton("Keluar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutUpdateViewBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on return from the store, as long as this version is still running.
        showUpdateDialog();
    }
}
