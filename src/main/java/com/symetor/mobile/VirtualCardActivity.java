/*
 * Shows the member's virtual card, a QR code built from the stored member number, and the
 * participant fields fetched from the server. onCreate draws the QR code locally first. It then
 * sends an asynchronous Retrofit request whose callback reads the body once and pulls five fields
 * from items.var_page.peserta. Those fields fill the number and name views, and setTextData
 * reformats the three dates. Tapping the QR text or logo swaps to VirtualCardQRActivity. Back
 * closes the screen.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.DateHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.google.zxing.WriterException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VirtualCardActivity extends AppCompatActivity implements View.OnClickListener{
    Intent nextIntent;
    QRGEncoder qrEncoder;
    Bitmap qrBitmap;
    /**
     * These start empty and are replaced only when a successful response is parsed.
     */
    private String qrContent, qrCodeKey, tglLahir="", tglPegawai="", tglPeserta="", kdPeserta ="", nmPeserta="" ;
    private TextView nopesText, namaPesertaText, tanggalLahirText, tanggalMulaiKerjaText, tanggalPesertaText, tekanQrText;
    private ImageView logoQrImage, qrCodeImage;
    private ImageButton backButton;
    private DateHandler dateHandler;
    SharedPrefManager prefManager;
    BaseApiService apiService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card2);

        //handle system bar color and behaviour
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        }

        nopesText=(TextView)findViewById(R.id.tv_nopes);
        namaPesertaText =(TextView)findViewById(R.id.tv_namapeserta);

        tanggalLahirText=(TextView)findViewById(R.id.tv_tanggallahir);
        tanggalMulaiKerjaText=(TextView)findViewById(R.id.tv_tanggalmulaikerja);
        tanggalPesertaText=(TextView)findViewById(R.id.tv_tanggalpeserta);
        tekanQrText=(TextView)findViewById(R.id.tv_tekan_qr);
      logoQrImage=(ImageView)findViewById(R.id.iv_logo_qr);

        qrCodeImage=(ImageView)findViewById(R.id.iv_qrcode);

        backButton=(ImageButton)findViewById(R.id.ib_back);

        //init engine
        prefManager = new SharedPrefManager(this); //init shared pref
        apiService = UtilsApi.getAPIService(); // Retrofit

        // The same expression is used in VirtualCardQRActivity, so both screens encode identical
        // QR content for the same stored member number.
        qrCodeKey = MD5.getMD5(prefManager.getSPNopes() + "ULALA"); //hash the nopes for the qr code

        new LocalData(this);

        // The QR code needs no server data, so it is drawn before the request and stays visible
        // even if the request fails.
        generateQRCode(qrCodeKey);

        // Credentials come from the shared preferences, and "1" is sent as the application id.
        loadVirtualCard("1", prefManager.getSPNopes(),prefManager.getSPPasswordMd5());

        //setOnclickListener used in this activity
        tekanQrText.setOnClickListener(this);
        logoQrImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }



    /**
     * Sends the request and handles the result on Android's main thread, where Retrofit delivers
     * callbacks, so views are updated directly.
     */
    private void loadVirtualCard(String applicationId, String nopes, String pass){


        apiService.getDataSebelumSimulasi(applicationId, nopes,pass)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(response.isSuccessful()){
                            try {
                                // OkHttp lets a body be read only once, so the text is kept and
                                // handed to each parse method, and each one parses it again from
                                // scratch.
                                String jsonRESULTS = response.body().string();
                                kdPeserta=parseKdPeserta(jsonRESULTS);
                                nmPeserta=parseNmPeserta(jsonRESULTS);
                                tglLahir=parseTglLahir(jsonRESULTS);
                                tglPegawai=parseTglPegawai(jsonRESULTS);
                                tglPeserta=parseTglPeserta(jsonRESULTS);
                                nopesText.setText(kdPeserta);
                                // The parse methods return null when a key is missing, so the name
                                // is guarded before upper-casing.
                                namaPesertaText.setText(nmPeserta == null ? "" : nmPeserta.toUpperCase()); //make it all upper
                                setTextData(tglLahir,tglPegawai,tglPeserta);
                            } catch (IOException e) {
                                SnackyNotifications.ShowWarningSnacky(getApplicationContext(), "Something went wrong");
                                e.printStackTrace();
                                nopesText.setText("");
                                namaPesertaText.setText("");
                                setTextData("","","");
                            }
                            catch (Exception e){
                                SnackyNotifications.ShowWarningSnacky(getApplicationContext(), "Something went wrong");
                                e.printStackTrace();
                                nopesText.setText("");
                                namaPesertaText.setText("");
                                setTextData("","","");
                            }


                        }else{
                            // A non-2xx status leaves the views as they were and only shows a
                            // warning.
                            SnackyNotifications.ShowWarningSnacky(getApplicationContext(), "Please check your internet connection");
                        }
                    }


                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        SnackyNotifications.ShowWarningSnacky(getApplicationContext(), "Please check your internet connection");
                    }
                });

    }

    /**
     * Each of the five parse methods walks the same path: items, then var_page, then peserta, then
     * one key. A missing object, a missing key or invalid JSON throws JSONException, which is
     * caught, and null is returned.
     */
    private String parseKdPeserta(String responseBody){
        JSONObject reader = null;
        String kdPeserta = null;
        try {
            reader = new JSONObject(responseBody);
            JSONObject items = reader.getJSONObject("items");
            JSONObject var_page = items.getJSONObject("var_page");
            JSONObject peserta = var_page.getJSONObject("peserta");
            kdPeserta = peserta.getString("KdPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  kdPeserta;
    }

    private String parseNmPeserta(String responseBody){
        JSONObject reader = null;
        String name = null;
        try {
            reader = new JSONObject(responseBody);
            JSONObject items = reader.getJSONObject("items");
            JSONObject var_page = items.getJSONObject("var_page");
            JSONObject peserta = var_page.getJSONObject("peserta");
            name = peserta.getString("NmPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  name;
    }

    private String parseTglPegawai(String responseBody){
        JSONObject reader = null;
        String tglPeg = null;
        try {
            reader = new JSONObject(responseBody);
            JSONObject items = reader.getJSONObject("items");
            JSONObject var_page = items.getJSONObject("var_page");
            JSONObject peserta = var_page.getJSONObject("peserta");
            tglPeg = peserta.getString("TglPegawai");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  tglPeg;
    }

    private String parseTglLahir(String responseBody){
        JSONObject reader = null;
        String tglLhr = null;
        try {
            reader = new JSONObject(responseBody);
            JSONObject items = reader.getJSONObject("items");
            JSONObject var_page = items.getJSONObject("var_page");
            JSONObject peserta = var_page.getJSONObject("peserta");
            tglLhr = peserta.getString("TglLahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  tglLhr;
    }

    private String parseTglPeserta(String responseBody){
        JSONObject reader = null;
        String tglPsr = null;
        try {
            reader = new JSONObject(responseBody);
            JSONObject items = reader.getJSONObject("items");
            JSONObject var_page = items.getJSONObject("var_page");
            JSONObject peserta = var_page.getJSONObject("peserta");
            tglPsr = peserta.getString("TglPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  tglPsr;
    }

    /**
     * Non-cancelable, so the only way out is the button. The button opens MainActivity without
     * finishing this activity.
     */
    private void showMaintenanceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        new MessageDisclaimer();

        builder.setTitle("Maaf");
        builder.setMessage("Fitur ini untuk sementara sedang dalam perbaikan, anda dapat mencobanya beberapa saat lagi")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(VirtualCardActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                });

        builder.show();

    }

    /**
     * Sizes the code to three quarters of the smaller screen side, so a 1080 by 2340 pixel display
     * gives 1080 * 3 / 4 = 810 pixels. Empty content shows the maintenance dialog instead of a
     * code.
     */
    public void generateQRCode(String content){
        qrContent = content;

        if (qrContent.length()>0) {
            WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            int smallerDimension = width < height ? width : height;
            int qrSize = smallerDimension * 3 / 4;
            qrEncoder = new QRGEncoder(qrContent, null, "TEXT_TYPE",
                    qrSize);
            try {

                qrBitmap = qrEncoder.encodeAsBitmap();
                qrCodeImage.setImageBitmap(qrBitmap);
            } catch (WriterException e) {
                // the QR image stays empty if encoding fails
            }
        } else {
            showMaintenanceDialog();
        }
    }


    @Override
    public void onClick(View view) {
        // Each branch calls finish() after startActivity. Because the QR screen's back button
        // starts this activity fresh, the two screens replace each other instead of stacking.
        switch (view.getId()) {
            case R.id.tv_tekan_qr:
                nextIntent = new Intent(this, VirtualCardQRActivity.class);
                startActivity(nextIntent);
                finish();
                break;
            case R.id.iv_logo_qr:
                nextIntent = new Intent(this, VirtualCardQRActivity.class);
                startActivity(nextIntent);
                finish();
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    /**
     * Dates are expected as yyyy-MM-dd with optional trailing text. Characters 0 to 3 give the
     * year, 5 to 6 the month, and everything from index 8 on the day. For example, 1990-05-17
     * shows as 17 - month name - 1990, where DateHandler maps 05 to the name. A value that is
     * null, empty or the word null in either case clears its view instead.
     */
    public void setTextData(String dateLahir, String dateMulaiKerja,String datePeserta){

        dateHandler=new DateHandler(); //init date handler

        if(!(dateLahir == null || dateLahir.equals("NULL") || dateLahir.equals("") || dateLahir.equals("null"))){//valid date
            String tgl=dateLahir.substring(8);
            String bln=dateLahir.substring((5),7);
            String thn=dateLahir.substring((0),4);
            String namabulan=dateHandler.getNamaBulanStr(bln);
            tanggalLahirText.setText(tgl +" - "+namabulan +" - "+thn);
        }else{
            tanggalLahirText.setText("");
        }

        if(!(dateMulaiKerja == null || dateMulaiKerja.equals("NULL") || dateMulaiKerja.equals("") || dateMulaiKerja.equals("null"))){//valid date
            String tgl=dateMulaiKerja.substring(8);
            String bln=dateMulaiKerja.substring((5),7);
            String thn=dateMulaiKerja.substring((0),4);
            String namabulan=dateHandler.getNamaBulanStr(bln);
            tanggalMulaiKerjaText.setText(tgl +" - "+namabulan +" - "+thn);

        }else{
            tanggalMulaiKerjaText.setText("");
        }

        if(!(datePeserta == null || datePeserta.equals("NULL") || datePeserta.equals("") || datePeserta.equals("null"))){//valid date
            String tgl=datePeserta.substring(8);
            String bln=datePeserta.substring((5),7);
            String thn=datePeserta.substring((0),4);
            String namabulan=dateHandler.getNamaBulanStr(bln);
            tanggalPesertaText.setText(tgl +" - "+namabulan +" - "+thn);
        }else{
            tanggalPesertaText.setText("");
        }
    }
}
