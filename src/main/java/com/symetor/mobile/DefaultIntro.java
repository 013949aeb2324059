/*
 * Shows a five-slide onboarding carousel on first run and then hands off to MainActivity. At
 * creation it warns when no network is active, switches to fullscreen, and checks a stored
 * tutorial flag. When the flag already reads "1", MainActivity is started at once. Pressing Done
 * or Skip stores "1" under spStatusTutorialPage and opens MainActivity, so both exits count as
 * having seen the tutorial.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.symetor.mobile.engine.SharedPrefManager;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.AppIntroViewPager;
import com.github.paolorotolo.appintro.model.SliderPage;

public class DefaultIntro extends AppIntro {

    private SharedPrefManager prefManager;
    /**
     * The value written on Done or Skip and the value onCreate compares against.
     */
    String tutorialStatus = "1";

    /**
     * Only delegates to AppIntro, which widens access to the pager.
     */
    @Override
    public AppIntroViewPager getPager() {
        return super.getPager();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefManager = new SharedPrefManager(this);
        // Only shows a dialog; the intro continues loading whether or not a network is present.
        checkConnection();


        int currentAPIVersion = Build.VERSION.SDK_INT;
        // Fullscreen is applied on every release newer than Jelly Bean.
        if(currentAPIVersion > Build.VERSION_CODES.JELLY_BEAN)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // finish() does not return from onCreate, so the slides below are still built on this path
        // before the activity closes.
        if(prefManager.getSPStatusTutorialPage().equals("1")){
            Intent intent = new Intent(DefaultIntro.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        // Each slide: title, description, background and image. AppIntro will do the rest.
        SliderPage sliderPage;

        // Slide order here is the order the carousel shows; each slide pairs a drawable with a
        // fixed background colour.
        sliderPage = new SliderPage();
        sliderPage.setTitle("Kemudahan Akses");
        sliderPage.setDescription("Temukan berbagai informasi tentang kepesertaan, investasi & saldo Anda di Dana Pensiun Astra dengan lebih mudah..");
        sliderPage.setImageDrawable(R.drawable.tutor1);
        sliderPage.setBgColor(Color.parseColor("#135683"));
        addSlide(AppIntroFragment.newInstance(sliderPage));

        sliderPage = new SliderPage();
        sliderPage.setTitle("Info Terkini");
        sliderPage.setDescription("Perbarui terus informasi mengenai saldo manfaat pensiun Anda di Dana Pensiun Astra.");
        sliderPage.setImageDrawable(R.drawable.tutor2);
        sliderPage.setBgColor(Color.parseColor("#800000"));
        addSlide(AppIntroFragment.newInstance(sliderPage));

        sliderPage = new SliderPage();
        sliderPage.setTitle("Klaim Manfaat Pensiun");
        sliderPage.setDescription("Rasakan kemudahan dalam melakukan transaksi klaim manfaat pensiun di Dana Pensiun Astra jika Anda sudah tidak lagi bekerja di perusahaan grup Astra.");
        sliderPage.setImageDrawable(R.drawable.tutor3);
        sliderPage.setBgColor(Color.parseColor("#0A94D5"));
        addSlide(AppIntroFragment.newInstance(sliderPage));

        sliderPage = new SliderPage();
        sliderPage.setTitle("Promo Produk Astra");
        sliderPage.setDescription("Anda bisa mendapatkan penawaran khusus dari produk-produk unggulan Astra.");
        sliderPage.setImageDrawable(R.drawable.tutor4);
        sliderPage.setBgColor(Color.parseColor("#4CAF50"));
        addSlide(AppIntroFragment.newInstance(sliderPage));

        sliderPage = new SliderPage();
        sliderPage.setTitle("Jadwal Event Astra");
        sliderPage.setDescription("Jangan sampai ketinggalan acara-acara menarik dari berbagai perusahaan Astra yang dapat Anda kunjungi.");
        sliderPage.setImageDrawable(R.drawable.tutor5);
        sliderPage.setBgColor(Color.parseColor("#FF5722"));
        addSlide(AppIntroFragment.newInstance(sliderPage));

    }

    /**
     * Saves the flag before starting MainActivity and finishes so Back does not return to the
     * intro.
     */
    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        prefManager.saveSPString("spStatusTutorialPage", tutorialStatus);
        Intent intent = new Intent(DefaultIntro.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same effect as Done: skipping also marks the tutorial as seen.
     */
    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        prefManager.saveSPString("spStatusTutorialPage", tutorialStatus);
        Intent i = new Intent(DefaultIntro.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    private void checkConnection(){
        if(!isNetworkConnected())
            showNoConnectionDialog();
    }
    /**
     * False when no network is active, and also when one exists but is not yet connected.
     */
    private boolean isNetworkConnected(){
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    private void showNoConnectionDialog(){
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Maaf Tidak Terdapat Koneksi");

        // Not cancelable, so only the button closes it; it opens the general settings screen and
        // does not check the connection again afterwards.
        alertDialogBuilder.setMessage("Anda diharap untuk menghidupkan koneksi")
                .setCancelable(false)
                .setPositiveButton("Aktifkan",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        Intent i = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(i);
                    }
                });

        //Showing Alert Message
        alertDialogBuilder.show();
    }
}
