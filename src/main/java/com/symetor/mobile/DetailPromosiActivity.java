/*
 * Shows one promotion's details and lets the user register interest in it. onCreate reads the
 * promotion code and some initial fields from the launching intent, sets up the image slider and
 * calls loadDetailPromosi. That method's callback fills the shared fields from the server reply.
 * It then either shows an alert that closes the screen, or renders the title, product name, end
 * date, slides and description fragment. Only after that render does the callback record the view
 * through recordPromosi and logPromosi and attach the click listeners in code. The interest button
 * also waits until recordPromosi has stored kdPesertaPromosi; then openTertarik updates the record
 * and opens the follow-up screen.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class DetailPromosiActivity extends AppCompatActivity implements View.OnClickListener {

    private Slider promosiSlider;


    /**
     * Defaults to "1", so only an explicit "0" from the server leads to the expired alert;
     * loadDetailPromosi overwrites it.
     */
    private String isAktif = "1";
    /**
     * Promotion code from the intent's "id" extra. It is used for the detail request and passed on
     * by openTertarik, while the code returned by the server is kept separately in
     * kdPromosiServer.
     */
    private String kdPromosi;
    /**
     * The intent's title and product name are replaced by the server reply. Each of the five image
     * names is compared with the text "null" before it goes into gambarList.
     */
    private String judulPromosi = null;
    private String deskripsiPromosi;
    private String namaProduk = null;
    private String spesifikProduk;
    private String gambarProduk1 = null;
    private String gambarProduk2 = null;
    private String gambarProduk3 = null;
    private String gambarProduk4 = null;
    private String gambarProduk5 = null;

    private String akhirTayang;
    private String createdBy;
    private String kodeMitra;
    private String namaMitra;

    private String nopes;
    private String namaLengkap;
    private String handphone;
    private String emailPribadi;
    /**
     * Set only by recordPromosi's callback; while it is null the interest button shows a wait
     * toast instead of opening the next screen.
     */
    private String  kdPesertaPromosi;

    private TextView judulView, namaProdukView, tglAkhirView;
    private Button btnDeskripsi, btnSpesifikasi, btnTertarik;

    /**
     * Null marks a failed or unparsable detail reply; loadDetailPromosi checks it before the
     * active flag.
     */
    private String kdPromosiServer;

    private ProgressBar loadingBar;
    private ImageView backButton;

    private PromosiDeskripsiFragment deskripsiFragment;
    private PromosiSpesifikasiFragment spesifikasiFragment;

    /**
     * Image file names for the slider, in server order with empty slots skipped; slide click
     * positions index into this list.
     */
    ArrayList<String> gambarList = new ArrayList<>();
    BaseApiServiceDigi apiService;
    LocalData localData;
    SharedPrefManager prefManager;

    /**
     * Index 0 is a blank filler, so a month number from 1 to 12 parsed in formatAkhirTayang maps
     * straight to its name.
     */
    String[] namaBulan = {" ", "Januari", "Februari","Maret","April","Mei","Juni","Juli","Agustus","September","Oktober","November","Desember"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_promosi);

        // Window.setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        prefManager = new SharedPrefManager(this);
        Server server = new Server();

        loadingBar = (ProgressBar) findViewById(R.id.loading);
        backButton = findViewById(R.id.ib_back);

        judulView = (TextView) findViewById(R.id.tv_judulpromosi);
        namaProdukView = (TextView) findViewById(R.id.tv_namaproduk);
        tglAkhirView = (TextView) findViewById(R.id.tv_tgl_akhir_promosi);


        btnDeskripsi = (Button) findViewById(R.id.btn_deskripsipromosi);
        btnSpesifikasi = (Button) findViewById(R.id.btn_spesifikasiproduk);
        btnTertarik =  (ActionProcessButton) findViewById(R.id.btn_tertarik);
        apiService = UtilsApiDigi.getAPIService();
        localData = new LocalData(this);

        // These extras are read once here; kodeMitra is never refreshed from the server and is
        // what openTertarik forwards.
        kdPromosi = getIntent().getStringExtra("id");
        judulPromosi = getIntent().getStringExtra("judulpromosi");
        namaProduk = getIntent().getStringExtra("namaproduk");
        createdBy = getIntent().getStringExtra("createdby");
        kodeMitra= getIntent().getStringExtra("kodemitra");

        // Registers the Picasso-backed loader the slider uses to fetch its images, before the
        // slider view is configured.
        Slider.init(new PicassoImageLoadingService(this));
        promosiSlider = findViewById(R.id.promosi_slider);
        promosiSlider.setIndicatorStyle(2);
        promosiSlider.setIndicatorSize(20);
        promosiSlider.setAnimateIndicators(true);
        promosiSlider.showIndicators();

        // The request is asynchronous; everything that depends on the server reply happens in its
        // callback.
        loadDetailPromosi(kdPromosi);

        prefManager = new SharedPrefManager(DetailPromosiActivity.this);
        // Tracking runs right away with the title from the intent, because the server reply has
        // not arrived yet at this point.
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_BACAPROMO,judulPromosi, prefManager.getSPNopes(),
                prefManager.getSPDeviceUniqueId());
    }


    /**
     * Highlights the description tab, wraps the text in a paragraph tag and swaps a new
     * PromosiDeskripsiFragment into the content frame. Because replace drops the fragment already
     * shown there, switching tabs never stacks fragments. A commit after the activity state is
     * saved throws IllegalStateException, which the load callback catches.
     */
    private void showDeskripsi(String deskripsi) {
        btnDeskripsi.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        btnSpesifikasi.setBackgroundColor(ContextCompat.getColor(this,R.color.colorWhite));
        btnDeskripsi.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        btnSpesifikasi.setTextColor((ContextCompat.getColor(this,R.color.colorBlack)));
        String deskHTML = "<p> "+deskripsi+" </p>";
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        deskripsiFragment = PromosiDeskripsiFragment.newInstance(deskHTML);
        transaction.replace(R.id.fl_kontenpromosi,deskripsiFragment);
        transaction.commit();
    }

    /**
     * Mirror of showDeskripsi for the specification tab: the two buttons' colors are swapped and a
     * PromosiSpesifikasiFragment takes the content frame.
     */
    private void showSpesifikasi(String spesifikasi) {
        btnDeskripsi.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        btnSpesifikasi.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        btnDeskripsi.setTextColor((ContextCompat.getColor(this, R.color.colorBlack)));
        btnSpesifikasi.setTextColor((ContextCompat.getColor(this, R.color.colorWhite)));
        String deskHTML = "<p> "+spesifikasi+" </p>";
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        spesifikasiFragment = PromosiSpesifikasiFragment.newInstance(deskHTML);
        transaction.replace(R.id.fl_kontenpromosi,spesifikasiFragment);
        transaction.commit();
    }


    /**
     * Cuts fixed positions out of a timestamp laid out as year-month-day hour:minute: characters
     * 0-3 hold the year, 5-6 the month, 8-9 the day, 11-12 the hour and 14-15 the minute. A month
     * field of 03 parses to 3 and picks namaBulan[3]; hour and minute are joined with a dot and
     * followed by a fixed zone suffix. A string shorter than 16 characters throws
     * StringIndexOutOfBoundsException, and a month above 12 throws ArrayIndexOutOfBoundsException;
     * neither is caught here.
     */
    private String formatAkhirTayang(String tanggalAkhir){
        String tahun = tanggalAkhir.substring(0,4);
        int bulanInt = Integer.parseInt(tanggalAkhir.substring(5,7));
        String bulan = namaBulan[bulanInt];
        String tanggal = tanggalAkhir.substring(8,10);
        String jam = tanggalAkhir.substring(11,13);
        String menit = tanggalAkhir.substring(14,16);
        return "Promo berakhir pada : "+tanggal+" "+bulan+" "+tahun+" ("+jam+"."+menit+" WIB)";
    }

    /**
     * Records the view without waiting on the result; both callback outcomes are ignored, so this
     * request never changes what the screen shows.
     */
    private void logPromosi(final String kdPromosi) {
        String nopes = prefManager.getSPNopes();
        String password = prefManager.getSPPasswordMd5();
        apiService.requestLogPromosi("1",nopes,password,kdPromosi).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Inserts an interest record built from the user's stored profile, then copies the first
     * item's KdPesertaPromosi into the field the interest button waits on. The profile values are
     * also kept in the nopes, namaLengkap, handphone and emailPribadi fields. A failed request, or
     * a reply without that key, leaves kdPesertaPromosi null, so the button keeps showing its wait
     * toast.
     */
    private void recordPromosi(String KdPromosi, final String JudulPromosi, String CreatedBy, String NamaMitra) {


        nopes = prefManager.getSPNopes();
        namaLengkap = localData.getUserData().getNamaLengkap();
        handphone = localData.getUserData().getHandphone();
        emailPribadi = localData.getUserData().getEmailPribadi();
        int isTertarik = 1;

        String password = prefManager.getSPPasswordMd5();
        apiService.recordPromosiInsert("1",nopes,password,namaLengkap, KdPromosi, JudulPromosi, handphone, emailPribadi, isTertarik,
                CreatedBy, NamaMitra).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String respItems = response.body().string();
                        JSONObject jsonNodes = new JSONObject(respItems);
                        // Only the first element of items is read; an empty array raises
                        // JSONException and leaves kdPesertaPromosi unset.
                        JSONArray itemsArray = jsonNodes.getJSONArray("items");
                        JSONObject itemsObject = itemsArray.getJSONObject(0);
                        kdPesertaPromosi = itemsObject.getString("KdPesertaPromosi");
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }

        });
    }

    /**
     * Sends the interest update without waiting for its reply and immediately starts
     * MenyatakanTertarikActivity, so that screen opens whether or not the update succeeds. It
     * forwards the intent's kdPromosi rather than kdPromosiServer, the title now held in
     * judulPromosi, and the profile fields read fresh from LocalData.
     */
    private void openTertarik(final String kdPesertaPromosi, String kodeMitra, String namaMitra) {
        updateTertarik(kdPesertaPromosi);
        Intent tertarikIntent = new Intent(DetailPromosiActivity.this, MenyatakanTertarikActivity.class);
        tertarikIntent.putExtra("KdPesertaPromosi", kdPesertaPromosi);
        tertarikIntent.putExtra("JudulPromosi", judulPromosi);
        tertarikIntent.putExtra("KdPromosi", kdPromosi);
        tertarikIntent.putExtra("NamaPeserta", localData.getUserData().getNamaLengkap());
        tertarikIntent.putExtra("NoHPPeserta", localData.getUserData().getHandphone());
        tertarikIntent.putExtra("EmailPeserta", localData.getUserData().getEmailPribadi());
        tertarikIntent.putExtra("KodeMitra", kodeMitra);
        tertarikIntent.putExtra("NamaMitra", namaMitra);
        startActivity(tertarikIntent);
    }

    /**
     * Marks the existing participation record as interested; the response is not examined.
     */
    private void updateTertarik(String kdPesertaPromosi) {

        int isTertarik = 1;
        String nopes = prefManager.getSPNopes();
        String password = prefManager.getSPPasswordMd5();
        apiService.recordPromosiUpdateTertarik("1",nopes,password,kdPesertaPromosi, isTertarik).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the detail for one code and drives the rest of the screen from the first element of
     * the reply's items array. Any read or parse error nulls kdPromosiServer, even if it had
     * already been assigned before the error, so the check below shows the not-found alert. For
     * example, a reply missing NamaMitra fails on the last getString and ends in that alert.
     */
    private void loadDetailPromosi(String kdPromosi) {
        loadingBar.setVisibility(View.VISIBLE);
        String nopes = prefManager.getSPNopes();
        String password = prefManager.getSPPasswordMd5();
        apiService.getDetailPromosi("1",nopes,password,kdPromosi).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String respItems = response.body().string();
                        JSONObject jsonNodes = new JSONObject(respItems);
                        JSONArray itemsArray = jsonNodes.getJSONArray("items");
                        JSONObject itemsObject = itemsArray.getJSONObject(0);
                        // getString turns a JSON null into the text "null", which is why the image
                        // checks below compare against that string.
                        isAktif = itemsObject.getString("IsAktif");
                        kdPromosiServer = itemsObject.getString("KdPromosi");
                        judulPromosi = itemsObject.getString("JudulPromosi");
                        deskripsiPromosi = itemsObject.getString("DeskripsiPromosi");
                        akhirTayang = itemsObject.getString("AkhirTayang");
                        namaProduk = itemsObject.getString("NamaProduk");
                        spesifikProduk = itemsObject.getString("SpesifikProduk");
                        gambarProduk1 = itemsObject.getString("GambarProduk1");
                        gambarProduk2 = itemsObject.getString("GambarProduk2");
                        gambarProduk3 = itemsObject.getString("GambarProduk3");
                        gambarProduk4 = itemsObject.getString("GambarProduk4");
                        gambarProduk5 = itemsObject.getString("GambarProduk5");

                        createdBy = itemsObject.getString("CreatedBy");

                        namaMitra = itemsObject.getString("NamaMitra");
                    } catch (IOException e) {
                        e.printStackTrace();
                        kdPromosiServer = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        kdPromosiServer = null;
                    }

                    // The checks run in this order: missing data first, then an inactive promotion
                    // whose IsAktif is "0" in any letter case. Both alerts close the screen when
                    // confirmed.
                    if(kdPromosiServer == null) {
                        showAlert("Maaf","Data promosi tidak ditemukan.");
                    }else if(isAktif.equalsIgnoreCase("0")){
                        showAlert("Maaf","Promosi sudah expired.");
                    }else {

                        final Server server = new Server();
                        // setting slider
                        if (!"null".equals(gambarProduk1)){
                            gambarList.add(gambarProduk1);
                        }
                        if (!"null".equals(gambarProduk2)){
                            gambarList.add(gambarProduk2);
                        }
                        if (!"null".equals(gambarProduk3)){
                            gambarList.add(gambarProduk3);
                        }
                        if (!"null".equals(gambarProduk4)){
                            gambarList.add(gambarProduk4);
                        }
                        if (!"null".equals(gambarProduk5)){
                            gambarList.add(gambarProduk5);
                        }
                        // With no images, the slider keeps the visibility the layout gave it and
                        // gets no adapter or click handler.
                        if (gambarList.size() !=0){
                            promosiSlider.setVisibility(View.VISIBLE);
                            promosiSlider.setAdapter(new PromosiSliderAdapter(gambarList));
                            // Slides advance every 3000 ms.
                            promosiSlider.setInterval(3000);
                            promosiSlider.selectedSlidePosition = 1;


                            promosiSlider.setOnSlideClickListener(new OnSlideClickListener() {
                                @Override
                                public void onSlideClick(int position) {
                                    // A negative position is clamped to the first image before
                                    // indexing gambarList. The full URL is the server's image
                                    // base, then files/promosi/, then the file name.
                                    if(position<0) position = 0;
                                    String filepath = "files/promosi/";
                                    String filename = gambarList.get(position);
                                    String gambar = server.getImageResource()+filepath+filename;
                                    Intent picIntent = new Intent(DetailPromosiActivity.this, DetailPictureActivity.class);
                                    picIntent.putExtra("url",gambar);
                                    startActivity(picIntent);
                                }
                            });
                        }

                        judulView.setText(judulPromosi);
                        namaProdukView.setText(namaProduk);

                        tglAkhirView.setText(formatAkhirTayang(akhirTayang));
                        // The fragment commit can throw IllegalStateException if the activity's
                        // state was already saved when the reply arrived; in that case only a
                        // toast is shown and the rest of this branch still runs.
                        try {
                            showDeskripsi(deskripsiPromosi);
                        } catch (IllegalStateException ise) {
                            Toast.makeText(DetailPromosiActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                        loadingBar.setVisibility(View.GONE);

                        // The record and log requests are sent only for a parsed, active
                        // promotion, and they use the code returned by the server.
                        recordPromosi(kdPromosiServer, judulPromosi, createdBy, namaMitra);
                        logPromosi(kdPromosiServer);

                        //Setup on click listener
                        backButton.setOnClickListener(DetailPromosiActivity.this);
                        // Listeners are attached only on this path, so the tabs, the interest
                        // button and the back arrow get no handler from this class until an active
                        // promotion is shown.
                        btnDeskripsi.setOnClickListener(DetailPromosiActivity.this);
                        btnSpesifikasi.setOnClickListener(DetailPromosiActivity.this);
                        btnTertarik.setOnClickListener(DetailPromosiActivity.this);
                    }

                    // Hides the spinner on every successful HTTP path, including both alert
                    // branches.
                    loadingBar.setVisibility(View.GONE);
                }else {
                    // A non-2xx reply and a network failure both end in the same retry alert,
                    // which closes the screen.
                    loadingBar.setVisibility(View.GONE);
                    showAlert("Maaf","Terjadi kesalahan, silahkan coba lagi");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingBar.setVisibility(View.GONE);
                showAlert("Maaf","Terjadi kesalahan, silahkan coba lagi");
            }
        });
    }

    /**
     * Builds a non-cancelable alert, so the user must press OK, which leaves the screen.
     */
    private void showAlert(String title, String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title);
        alert.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming leaves through the normal back behavior, closing this
                        // activity.
                        onBackPressed();
                    }
                });
        // Showing can fail when the activity window is gone by the time a late callback arrives;
        // the exception is only printed.
        try {
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_tertarik:
                // kdPesertaPromosi is filled asynchronously by recordPromosi, so an early tap only
                // shows a wait toast and does nothing else.
                if (kdPesertaPromosi == null) {
                    Toast.makeText(DetailPromosiActivity.this, "Mohon tunggu, silahkan coba lagi", Toast.LENGTH_SHORT).show();
                    break;
                }
                openTertarik(kdPesertaPromosi, kodeMitra, namaMitra);
                break;

            case R.id.btn_deskripsipromosi:
                showDeskripsi(deskripsiPromosi);
                break;

            case R.id.btn_spesifikasiproduk:
                showSpesifikasi(spesifikProduk);
                break;

            // The back arrow finishes the activity directly.
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
