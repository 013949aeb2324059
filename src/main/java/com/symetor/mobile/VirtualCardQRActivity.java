/*
 * Shows the member's QR code full-size with the name and company stored locally. The QR content is
 * the same digest of the stored member number plus a fixed suffix used by VirtualCardActivity, so
 * both screens render the same code. Unlike that screen, this one makes no network call. The name
 * and company are read from LocalData in onCreate. Navigation leaves by starting another activity
 * and finishing this one.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.app.AppCompatActivity;

import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.google.zxing.WriterException;

public class VirtualCardQRActivity extends AppCompatActivity implements View.OnClickListener{
    Intent nextIntent;
    QRGEncoder qrEncoder;
    Bitmap qrBitmap;
    private String qrContent, qrCodeKey;
    private TextView namaPesertaText, namaPerusahaanText, gotoProfileText;
    private ImageView qrCodeImage;
    private ImageButton backButton;
    private LocalData localData;
    SharedPrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card_qr);

        prefManager = new SharedPrefManager(this); //init shared pref
        qrCodeImage=(ImageView)findViewById(R.id.iv_qrcode);
        namaPesertaText=(TextView)findViewById(R.id.tv_namapeserta);
        namaPerusahaanText=(TextView)findViewById(R.id.tv_namaperusahaan);

        gotoProfileText=(TextView)findViewById(R.id.tv_go_to_profile);

        backButton=(ImageButton)findViewById(R.id.ib_back);

        qrCodeKey = MD5.getMD5(prefManager.getSPNopes() + "ULALA"); //hash the nopes for the qr code
        // Must be created before the two getUserData calls below.
        localData=new LocalData(this);


        generateQRCode(qrCodeKey);
        namaPesertaText.setText(localData.getUserData().getNamaLengkap());
        namaPerusahaanText.setText(localData.getUserData().getNamaPerusahaan());

        //setOnclickListener used in this activity
        gotoProfileText.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }



    private void showMaintenanceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        new MessageDisclaimer();

        builder.setTitle("Maaf");
        builder.setMessage("Fitur ini untuk sementara sedang dalam perbaikan, anda dapat mencobanya beberapa saat lagi")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(VirtualCardQRActivity.this, MainActivity.class);
                        startActivity(intent);
                    }

                });

        builder.show();

    }

    /**
     * Uses the same sizing rule as VirtualCardActivity, three quarters of the smaller screen side
     * in pixels. An empty content string shows the maintenance dialog instead.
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
                // If encoding throws WriterException, the exception is ignored and the image view
                // stays blank.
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
        switch (view.getId()) {
            case R.id.tv_go_to_profile:
                nextIntent = new Intent(this, MainActivity.class);
                // The extra's key and value are both goto_profile. MainActivity is expected to
                // check it and open its profile section.
                nextIntent.putExtra("goto_profile", "goto_profile");
                startActivity(nextIntent);
                finish();
                break;
            case R.id.ib_back:
                // Back starts a new VirtualCardActivity instead of returning to one, because that
                // screen finished itself when it opened this one.
                nextIntent = new Intent(this, VirtualCardActivity.class);
                startActivity(nextIntent);
                finish();
                break;
        }
    }


}
