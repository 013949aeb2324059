/*
 * Shows a chart page by POSTing form data to the server's "Mobile/Chart" endpoint in a WebView.
 * The intent extra "type" picks the body: "balance" (two variants chosen by the "DPA" extra),
 * "usage" or "poin". Each body carries the member code, DPA, type and stored password hash from
 * SharedPrefManager and LocalData. For "balance" a password dialog opens while the page loads, and
 * the progress bar stays up until the typed password matches the stored one.
 */
package com.symetor.mobile.kilas_balik;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class DetailKilasActivity extends AppCompatActivity {

    /**
     * Set in onCreate before manageBalancePostData reads its extras.
     */
    private Intent intent;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.loading)
    ProgressBar loading;


    @BindView(R.id.ib_back)
    ImageView ib_back;

    @BindView(R.id.title)
    TextView title;

    private SharedPrefManager prefManager;
    private LocalData localData;
    /**
     * Read by the progress callback; only the confirm dialog sets it.
     */
    private boolean passwordConfirmed = false;

    ArrayList<String> mpList = new ArrayList<>(), monthList = new ArrayList<>(), yearList = new ArrayList<>(),
                ipsList = new ArrayList<>(), ipkList = new ArrayList<>(), hpList = new ArrayList<>();

    /**
     * Builds the body for "balance" when DPA isn't "1", from twelve monthly values in the "MP"
     * extra.
     */
    public String manageBalancePostData(){
        ArrayList<String> ipsList = intent.getStringArrayListExtra("IPS");
        ArrayList<String> ipkList = intent.getStringArrayListExtra("IPK");
        ArrayList<String> hpList = intent.getStringArrayListExtra("HP");
        mpList = intent.getStringArrayListExtra("MP");

        ArrayList<String> monthList = intent.getStringArrayListExtra("bulan");
        ArrayList<String> yearList = intent.getStringArrayListExtra("tahun");
        String postData="";
        String b1 = null, b2 = null, b3 = null, b4 = null, b5 = null, b6 = null, b7 = null, b8 = null, b9 = null, b10 = null,
            b11 = null, b12 = null;
        try {
            // "MP" must hold at least 12 entries; fewer throws IndexOutOfBoundsException, which
            // the catch below does not handle.
            assert mpList != null;
            b1 = mpList.get(0);
            b2 = mpList.get(1);
            b3 = mpList.get(2);
            b4 = mpList.get(3);
            b5 = mpList.get(4);
            b6 = mpList.get(5);
            b7 = mpList.get(6);
            b8 = mpList.get(7);
            b9 = mpList.get(8);
            b10 = mpList.get(9);
            b11 = mpList.get(10);
            b12 = mpList.get(11);
            // A null entry is sent as "0", so the encoder is never passed null.
            if (b1 == null) b1 = "0";
            if (b2 == null) b2 = "0";
            if (b3 == null) b3 = "0";
            if (b4 == null) b4 = "0";
            if (b5 == null) b5 = "0";
            if (b6 == null) b6 = "0";
            if (b7 == null) b7 = "0";
            if (b8 == null) b8 = "0";
            if (b9 == null) b9 = "0";
            if (b10 == null) b10 = "0";
            if (b11 == null) b11 = "0";
            if (b12 == null) b12 = "0";

            // Yields, e.g., "isMobile=1&KdPeserta=…&DPA=…&type=balance&Password=…&b1=…&…&b12=…".
            // If encoding throws, nothing is appended and "" is returned.
            postData +=
                    "isMobile=" + URLEncoder.encode("1", "UTF-8") +
                            "&KdPeserta=" + URLEncoder.encode(prefManager.getSPNopes(), "UTF-8") +
                            "&DPA=" + URLEncoder.encode(localData.getUserData().getDPA() , "UTF-8") +
                            "&type=" + URLEncoder.encode("balance", "UTF-8") +
                            "&Password=" + URLEncoder.encode(prefManager.getSPPasswordMd5(), "UTF-8") +


                            "&b1=" + URLEncoder.encode(b1, "UTF-8") +
                            "&b2=" + URLEncoder.encode(b2, "UTF-8") +
                            "&b3=" + URLEncoder.encode(b3, "UTF-8") +
                            "&b4=" + URLEncoder.encode(b4, "UTF-8") +
                            "&b5=" + URLEncoder.encode(b5, "UTF-8") +
                            "&b6=" + URLEncoder.encode(b6, "UTF-8") +
                            "&b7=" + URLEncoder.encode(b7, "UTF-8") +
                            "&b8=" + URLEncoder.encode(b8, "UTF-8") +
                            "&b9=" + URLEncoder.encode(b9, "UTF-8") +
                            "&b10=" + URLEncoder.encode(b10, "UTF-8") +
                            "&b11=" + URLEncoder.encode(b11, "UTF-8") +
                            "&b12=" + URLEncoder.encode(b12, "UTF-8")
                    ;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Body for "balance" with DPA "1": the common fields plus the "sebelum" and "sesudah" extras,
     * which must be non-null to encode.
     */
    public String manageBalancePostDataDPA1(String sebelum, String sesudah){
        String postData="";
        try {
            postData +=
                    "isMobile=" + URLEncoder.encode("1", "UTF-8") +
                            "&KdPeserta=" + URLEncoder.encode(prefManager.getSPNopes(), "UTF-8") +
                            "&DPA=" + URLEncoder.encode(localData.getUserData().getDPA() , "UTF-8") +
                            "&type=" + URLEncoder.encode("balance", "UTF-8") +
                            "&Password=" + URLEncoder.encode(prefManager.getSPPasswordMd5(), "UTF-8") +


                            "&sebelum=" + URLEncoder.encode(sebelum, "UTF-8") +
                            "&sesudah=" + URLEncoder.encode(sesudah, "UTF-8")
            ;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Same common fields as the balance bodies with type "poin" and no extra parameters.
     */
    public String managePoinPostData(){
        String postData="";
        try {
            postData +=
                    "isMobile=" + URLEncoder.encode("1", "UTF-8") +
                            "&KdPeserta=" + URLEncoder.encode(prefManager.getSPNopes(), "UTF-8") +
                            "&DPA=" + URLEncoder.encode(localData.getUserData().getDPA() , "UTF-8") +
                            "&type=" + URLEncoder.encode("poin", "UTF-8") +
                            "&Password=" + URLEncoder.encode(prefManager.getSPPasswordMd5(), "UTF-8")

            ;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return postData;
    }

    /**
     * Same as the poin body except type "usage".
     */
    public String manageUsagePostData(){
        String postData="";
        try {
            postData +=
                    "isMobile=" + URLEncoder.encode("1", "UTF-8") +
                            "&KdPeserta=" + URLEncoder.encode(prefManager.getSPNopes(), "UTF-8") +
                            "&DPA=" + URLEncoder.encode(localData.getUserData().getDPA() , "UTF-8") +
                            "&type=" + URLEncoder.encode("usage", "UTF-8") +
                            "&Password=" + URLEncoder.encode(prefManager.getSPPasswordMd5(), "UTF-8")
            ;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return postData;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stays null unless type is "balance", "usage" or "poin"; the postUrl call below needs it
        // non-null.
        String postData = null;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kilas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        Server server = new Server();
        // Must be non-null; it is compared with equals in both onCreate and the progress callback.
        final String type = getIntent().getStringExtra("type");
        String dpa = getIntent().getStringExtra("DPA");
        String sebelum = getIntent().getStringExtra("sebelum");
        String sesudah = getIntent().getStringExtra("sesudah");


        intent = getIntent();


        prefManager = new SharedPrefManager(this);
        localData = new LocalData(this);
        // Must run before the WebView and other bound fields are used below.
        ButterKnife.bind(this);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setClickable(true);
        webView.getSettings().setAllowContentAccess(true);

        // A plain WebViewClient keeps navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Shows the loader on every progress step; at 100 it hides only when the page
                // isn't "balance" or the password is confirmed.
                loading.setVisibility(View.VISIBLE);
                if(progress == 100){
                    if(type.equals("balance") && !passwordConfirmed) {
                        loading.setVisibility(View.VISIBLE);
                    }else {
                        loading.setVisibility(View.GONE);
                    }
                }
            }
        });


        if(type.equals("balance")) {

            // The "DPA" extra is read only for balance and must be non-null here.
            if (dpa.equals("1")) {

            // The dialog doesn't block, so the page still posts and loads behind it.
            showPasswordConfirmation();
            postData = manageBalancePostDataDPA1(sebelum, sesudah);
            } else {

                showPasswordConfirmation();
                postData = manageBalancePostData();
            }

        }

        else if(type.equals("usage")){

            postData = manageUsagePostData();

        }

        else if(type.equals("poin")){

            postData = managePoinPostData();

        }

        // postUrl sends the bytes as a form-encoded POST; after URL encoding the body is ASCII, so
        // the default charset doesn't alter it.
        webView.postUrl(server.getServerDigi() + "Mobile/Chart", postData.getBytes());


        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String titles = getIntent().getStringExtra("title");
        title.setText(titles);

    }

    /**
     * Builds a non-cancelable dialog: Cancel finishes the activity, and Konfirmasi checks the
     * typed password. The dialog closes on either button, so a wrong password re-opens it through
     * showWrongPassword.
     */
    public void showPasswordConfirmation() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.update_data_confirmation, null);
        TextView content = v.findViewById(R.id.description ), title = v.findViewById(R.id.title);
        EditText et_password = v.findViewById(R.id.et_password);
        content.setText(Html.fromHtml("Kami membutuhkan <b> autentikasi </b> untuk membuka halaman ini. Silahkan masukan password anda"));
        title.setText("Autentikasi");
        dialog.setView(v);
        dialog.setCancelable(false);
        dialog.setPositiveButton("Konfirmasi", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String password = et_password.getText().toString();
                // Exact, case-sensitive comparison with the stored plain password, not the hash
                // sent in the POST.
                if (password.equals(prefManager.getSPPassword())) {
                    passwordConfirmed = true;
                    // Hides the loader at once; later progress steps show it again until progress
                    // reaches 100.
                    loading.setVisibility(View.GONE);
                } else {
                    showWrongPassword();
                }
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        dialog.create().show();
    }

    /**
     * Its Ok button re-opens the confirmation, looping until the password matches or Cancel ends
     * the activity.
     */
    public void showWrongPassword() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("Password yang anda masukan salah!")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPasswordConfirmation();
                    }
                });
        builder.create().show();


    }

}
