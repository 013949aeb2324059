/*
 * Asks whether a partner company has contacted the user about a promotion, sends the answer, and
 * branches on the server's reply. onCreate reads the promotion id, the partner name and the title
 * from the intent, then shows the title and an intro text. Either button calls updateDihubungi
 * with that id and a status of "0" or "1". The callback copies the first record of the reply's
 * "items" array into fields. When that record's IsSudahDihubungiPeserta is "1", it opens
 * KonfirmasiDealActivity with those fields as extras; when it is "0", it shows a confirmation
 * dialog.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KonformasiDihubungiActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView judulView, introView;
    private Button belumButton,sudahButton;
    SharedPrefManager sharedPref;
    BaseApiServiceDigi apiService;
    Intent intent;
    /**
     * Most of these fields are written only by the update callback, and they keep their values
     * between calls. A later reply that fails to parse leaves the previous values in place.
     */
    private String introText, nopes, namaMitra, promoTitle,
            statusDihubungi, dihubungiStatusSent,namaMitraDetail,kdPesertaPromosi,
            kdPromosi,judulPromosi,isOnProgress,isSudahDihubungiPeserta,isSudahDihubungiPesertaOn;
    /**
     * Replaced in onCreate by the "id" extra, and it is the id sent with every update.
     */
    private String idDihubungiValue = "";

    /**
     * The first parameter receives the promotion title from onCreate. The title fills the heading
     * and is embedded with the partner name in the question.
     */
    private void showPromoIntro(final String idDihubungiValue, String namaMitra) {
        introText = "Terima kasih anda telah tertarik pada promosi " + idDihubungiValue + ". Pada halaman ini, kami hendak meminta konfirmasi anda apakah perusahaan " + namaMitra + " telah menghubungi anda?";
        judulView.setText(idDihubungiValue);
        introView.setText(introText);
    }

    private void showConfirmedDialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        alert.setTitle("Konfirmasi Berhasil");
        alert.setMessage("Terima kasih telah memberikan konfirmasi")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(KonformasiDihubungiActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
        alert.show();
    }

    /**
     * Sends the chosen status for one promotion id with the stored participant number and password
     * hash. The first argument is always "1". The next screen is chosen from the server's reply,
     * not from which button was pressed.
     */
    private void updateDihubungi(final String idPromosi, final String statusDihubungi){
        dihubungiStatusSent = "1";
        nopes = sharedPref.getSPNopes();
        apiService.updateSudahDihubungi(dihubungiStatusSent,nopes, sharedPref.getSPPasswordMd5(), idPromosi, statusDihubungi).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        String json = response.body().string();
                        JSONObject jsonObject = new JSONObject(json);
                        // A reply with an empty "items" array makes getJSONObject(0) throw a
                        // JSONException, which the catch below handles by returning before any
                        // branch runs.
                        JSONArray jsonArray = jsonObject.getJSONArray("items");
                        JSONObject data  = jsonArray.getJSONObject(0);

                        kdPesertaPromosi = data.getString("KdPesertaPromosi");
                        namaMitraDetail = data.getString("NamaMitra");
                        kdPromosi = data.getString("KdPromosi");
                        judulPromosi = data.getString("JudulPromosi");
                        isOnProgress = data.getString("IsOnProgress");
                        isSudahDihubungiPeserta = data.getString("IsSudahDihubungiPeserta");
                        isSudahDihubungiPesertaOn = data.getString("IsSudahDihubungiPesertaOn");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Returning here skips the branching below, so a read or parse error
                        // leaves the screen unchanged with no message.
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // This check also runs after a non-2xx reply, using whatever value the fields
                // already hold. With no earlier successful reply the value is null, and the
                // constant-first equals then matches neither branch, so nothing happens.
                if("1".equals(isSudahDihubungiPeserta)){
                    TrackingHandler.doTrack(MenuNameEngine.ACT_KD_KONFIRMASIDIHUBUNGI,"Menyatakan Sudah Dihubungi",sharedPref.getSPNopes(),sharedPref.getSPDeviceUniqueId());

                    // The extra keys here are exactly the ones KonfirmasiDealActivity reads in its
                    // onCreate. NamaMitra carries the partner name from the reply, not the one
                    // from this screen's intent.
                    intent = new Intent(KonformasiDihubungiActivity.this, KonfirmasiDealActivity.class);
                    intent.putExtra("KdPesertaPromosi",kdPesertaPromosi);
                    intent.putExtra("NamaMitra",namaMitraDetail);
                    intent.putExtra("KdPromosi",kdPromosi);
                    intent.putExtra("JudulPromosi",judulPromosi);
                    intent.putExtra("IsOnProgress",isOnProgress);
                    intent.putExtra("IsSudahDihubungiPeserta",isSudahDihubungiPeserta);
                    intent.putExtra("IsSudahDihubungiPesertaOn",isSudahDihubungiPesertaOn);
                    startActivity(intent);
                } else if ("0".equals(isSudahDihubungiPeserta)){
                    TrackingHandler.doTrack(MenuNameEngine.ACT_KD_KONFIRMASIDIHUBUNGI,"Menyatakan Belum Dihubungi",sharedPref.getSPNopes(),sharedPref.getSPDeviceUniqueId());
                    showConfirmedDialog();
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport failures reach this method. An HTTP error status goes through
                // onResponse instead.
                SnackyNotifications.ShowWarningSnacky(KonformasiDihubungiActivity.this, "Please check your internet connection");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both buttons send the same promotion id and differ only in the status, "0" for belum and
        // "1" for sudah.
        switch (view.getId()){
            case R.id.btn_konf_dihubungi_belum:
                statusDihubungi = "0";
                updateDihubungi(idDihubungiValue,"0");
                break;
            case R.id.btn_konf_dihubungi_sudah:
                statusDihubungi = "1";
                updateDihubungi(idDihubungiValue,"1");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konformasi_dihubungi);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        apiService = UtilsApiDigi.getAPIService();
        sharedPref = new SharedPrefManager(this);
        intent = getIntent();
        // The extra keys here are lowercase ("id", "nama_mitra", "title"), unlike the keys this
        // screen passes on to KonfirmasiDealActivity.
        idDihubungiValue = intent.getStringExtra("id");
        namaMitra = intent.getStringExtra("nama_mitra");
        promoTitle = intent.getStringExtra("title");

        judulView = findViewById(R.id.tv_konf_dihubungi_judul_promosi);
        introView = findViewById(R.id.tv_konf_dihubungi_intro);
        belumButton = findViewById(R.id.btn_konf_dihubungi_belum);
        sudahButton = findViewById(R.id.btn_konf_dihubungi_sudah);
        // This has to come after the findViewById calls, because showPromoIntro writes into
        // judulView and introView.
        showPromoIntro(promoTitle,namaMitra);
        belumButton.setOnClickListener(this);
        sudahButton.setOnClickListener(this);
    }
}
