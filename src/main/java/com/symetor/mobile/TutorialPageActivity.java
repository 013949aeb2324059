/*
 * Tutorial pager shown before login. onCreate first warns when no network is active. If the stored
 * tutorial status is already "1", it redirects to MainActivity or LoginActivity by login state. It
 * still sets up CustomPagerAdapter pages in a ViewPager. The skip button stores "1", so later
 * launches take the redirect.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.symetor.mobile.engine.CustomPagerAdapter;
import com.symetor.mobile.engine.SharedPrefManager;

public class TutorialPageActivity extends AppCompatActivity implements View.OnClickListener {

    Button skipButton;
    Intent intent;
    SharedPrefManager prefManager;
    /**
     * Value written by the skip button and compared in onCreate to decide whether to redirect.
     */
    String tutorialStatus = "1";

    /**
     * Runs only from onCreate, so coming back from system settings does not recheck the
     * connection.
     */
    private void checkConnectionOnStart() {
        if (!isNetworkConnected()) {
            showNoConnectionDialog();
        }
    }

    private boolean isNetworkConnected() {
        //cek apakah ada koneksi
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // disconnected.
        return netInfo != null && netInfo.isConnected();
    }

    private void showNoConnectionDialog() {
        //open dialog untuk alert tidak terdapat network
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Maaf Tidak Terdapat Koneksi");
        // Not cancelable, so only the button closes the dialog, and it opens the system Settings
        // screen.
        alertDialog.setMessage("Anda diharap untuk menghidupkan koneksi")
                .setCancelable(false).setPositiveButton("Aktifkan", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(myIntent);
            }
        });
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_skiptologin) {
            // Saved before navigating so the next start of this activity redirects at once. This
            // activity is not finished, so Back from login returns to the tutorial.
            prefManager.saveSPString("spStatusTutorialPage", tutorialStatus);
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_page);


        // Runs before prefManager is created, which is fine because it does not use it.
        checkConnectionOnStart();

        prefManager             = new SharedPrefManager(this);

        if (Build.VERSION.SDK_INT >= 21) {

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        }

        if (prefManager.getSPStatusTutorialPage().equals("1")) {
            if (prefManager.getSPSudahLogin()) {
                // finish() does not return from onCreate, so the pager setup below still runs on
                // the finishing activity.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        }

        skipButton = findViewById(R.id.btn_skiptologin);
        // The ViewPager starts on the adapter's first page.
        CustomPagerAdapter mCustomPagerAdapter = new CustomPagerAdapter();

        ViewPager mViewPager = findViewById(R.id.viewPager);
        mViewPager.setAdapter(mCustomPagerAdapter);

        mViewPager.setCurrentItem(0);

        skipButton.setOnClickListener(TutorialPageActivity.this);

    }
}
