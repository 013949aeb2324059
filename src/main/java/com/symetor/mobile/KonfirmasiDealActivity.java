/*
 * Asks the user whether a partner's promotion met their expectations and reports the answer to a
 * server. onCreate reads the promotion title, the partner name, the participant-promotion code and
 * the contacted flag from the launching intent. It fills the two text views and wires both buttons
 * to onClick. onClick turns the pressed button and the contacted flag into a status code.
 * updateDealStatus sends that code asynchronously, and its callback shows either a thank-you
 * dialog or a failure dialog, each with an OK button that opens MainActivity.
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
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KonfirmasiDealActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView judulView, introView;
    private Button tidakButton,sudahButton;
    SharedPrefManager sharedPref;
    BaseApiServiceDigi apiService;
    Intent intent;
    /**
     * Filled from the intent in onCreate. dealStatus keeps the last code chosen in onClick, and
     * dealStatusSent keeps the fixed first argument of the update call.
     */
    private String introText, nopes, kdPesertaPromosi,namaMitra,
            judulPromosi,isSudahDihubungiPeserta, dealStatus, dealStatusSent;

    /**
     * Puts the title in the heading and embeds both the title and the partner name in the question
     * text. If an extra was absent, string concatenation prints it as "null".
     */
    private void showPromoText(final String judulPromosi, String namaMitra) {
        introText = "Hai apakah promosi " + judulPromosi + " dari perusahaan " + namaMitra + " sudah sesuai dengan yang anda harapkan?";
        judulView.setText(judulPromosi);
        introView.setText(introText);
    }

    /**
     * Shown both for a non-2xx reply and for a network failure. It is not cancelable, so OK is the
     * only way out, and OK opens MainActivity.
     */
    private void showUpdateFailedDialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        alert.setTitle("Ups.. Data yang kamu kirimkan tidak dapat diperbarui");
        alert.setMessage("Semoga anda selalu menikmati layanan dari DPA")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(KonfirmasiDealActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
        alert.show();
    }

    /**
     * Shown only when the server answers with a 2xx status. The response body is never read, so
     * any 2xx reply counts as success.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
        alert.setTitle("Terima kasih atas jawaban anda");
        alert.setMessage("Semoga anda selalu menikmati layanan dari DPA")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(KonfirmasiDealActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });
        alert.show();
    }

    /**
     * Sends the chosen status for one participant-promotion code. The participant number and the
     * password hash are read from SharedPrefManager at the moment of the call, not cached. The
     * call is enqueued, so the result arrives later on Retrofit's callback.
     */
    private void updateDealStatus(final String kdPesertaPromosi, final String statusDihubungi){
        dealStatusSent = "1";
        nopes = sharedPref.getSPNopes();
        // The first argument is always the constant "1"; only the last argument varies with the
        // user's choice.
        apiService.updateSudahDeal(dealStatusSent,nopes, sharedPref.getSPPasswordMd5(), kdPesertaPromosi, statusDihubungi).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
              // isSuccessful covers only HTTP 200–299. Any other status, including 4xx and 5xx,
              // goes to the failure dialog.
              if(response.isSuccessful()){
                  showSuccessDialog();
              } else {
                  showUpdateFailedDialog();
              }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showUpdateFailedDialog();

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The code sent depends on the button and, for "sudah", on the contacted flag from the
        // intent. For example, tidak sends "0"; sudah with a flag of "0" sends "2"; sudah with any
        // other non-null flag sends "1".
        switch (view.getId()){
            case R.id.btn_konf_deal_sudah:
                // equals is called on the extra itself, so the "IsSudahDihubungiPeserta" extra has
                // to be present in the intent for this branch to run.
                if(isSudahDihubungiPeserta.equals("0")){
                    dealStatus = "2";
                    updateDealStatus(kdPesertaPromosi, "2");
                } else {
                    dealStatus = "1";
                    updateDealStatus(kdPesertaPromosi, "1");
                }
                break;
            case R.id.btn_konf_deal_tidak:
                dealStatus = "0";
                updateDealStatus(kdPesertaPromosi,"0");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirmasi_deal);
        // setStatusBarColor exists only from API 21, so the color is applied only on those
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        apiService = UtilsApiDigi.getAPIService();
        sharedPref = new SharedPrefManager(this);
        // These extra keys match those put by KonformasiDihubungiActivity before it starts this
        // screen. kdPromosi, isOnProgress and isSudahDihubungiPesertaOn are read but never used
        // here.
        intent = getIntent();
        kdPesertaPromosi = intent.getStringExtra("KdPesertaPromosi");
        namaMitra = intent.getStringExtra("NamaMitra");
        String kdPromosi = intent.getStringExtra("KdPromosi");
        judulPromosi = intent.getStringExtra("JudulPromosi");
        String isOnProgress = intent.getStringExtra("IsOnProgress");
        isSudahDihubungiPeserta = intent.getStringExtra("IsSudahDihubungiPeserta");
        String isSudahDihubungiPesertaOn = intent.getStringExtra("IsSudahDihubungiPesertaOn");

        judulView = findViewById(R.id.tv_konf_deal_judul_promosi);
        introView = findViewById(R.id.tv_konf_deal_intro);
        tidakButton = findViewById(R.id.btn_konf_deal_tidak);
        sudahButton = findViewById(R.id.btn_konf_deal_sudah);
        // This has to run after the findViewById calls above, because showPromoText writes into
        // judulView and introView.
        showPromoText(judulPromosi,namaMitra);
        tidakButton.setOnClickListener(this);
        sudahButton.setOnClickListener(this);
    }
}
