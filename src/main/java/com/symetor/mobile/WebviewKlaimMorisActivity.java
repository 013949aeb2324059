/*
 * Shows the claim web page inside a WebView. onCreate posts the participant number and the value
 * from getSPPasswordMd5 as a form to the claim server's checkNPK page, with JavaScript enabled.
 * KlaimWebViewClient hides the loading overlay when a page finishes, shows certificate errors in a
 * dialog, and hands WhatsApp, SubmitInput and Play Store links to other apps. The WebChromeClient
 * answers the page's file inputs with a chooser offering the camera or the image picker; it stores
 * the waiting callback, which onActivityResult fills under request code 1 and then clears. System
 * back walks the WebView history, while the header button asks for confirmation before opening
 * MainActivity.
 */
package com.symetor.mobile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.File;
import java.io.IOException;

public class WebviewKlaimMorisActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private ImageButton backButton;
    public Context context;

    private final static String LOG_TAG = WebviewKlaimMorisActivity.class.getSimpleName();

    /**
     * Callback waiting for the chooser started in onShowFileChooser. Only one is tracked at a
     * time; it is answered once in onActivityResult and then set to null so the page can open
     * another chooser.
     */
    private ValueCallback<Uri[]> filePathCallbackLollipop;
    /**
     * file: URI of the camera target file, set just before the chooser starts. onActivityResult
     * uses it when the returned Intent is null or has no data URI.
     */
    private String photoPath;

    /**
     * Single-URI callback read only by the pre-Lollipop branch of onActivityResult, which returns
     * at once while it is null.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Fallback result for the pre-Lollipop branch when the returned Intent is null.
     */
    private Uri cameraImageUri = null;
    SharedPrefManager sharedPrefManager;

    /**
     * Supplies the claim server's base URL used in onCreate.
     */
    Server server = new Server();


    /**
     * On API 23 and later, asks for the CAMERA permission with request code 99 when it is not
     * granted yet. Below 23 it does nothing, since permissions are granted at install time there.
     */
    private void checkCameraPermission() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 99);
                }
            }
        }
    }


    /**
     * Starts MainActivity with no flags, and finish() is not called here.
     */
    private void openMainActivity() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    /**
     * Confirmation dialog for the header back button: Ya opens MainActivity and Tidak only closes
     * the dialog. setCancelable(false) stops back presses and outside taps from dismissing it, so
     * the user has to pick one.
     */
    private void showExitDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Perhatian");

        alertDialogBuilder
                .setMessage("Apakah anda yakin untuk kembali?")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        openMainActivity();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


    /**
     * Routes the chooser result to whichever file callback is waiting. A cancel or any other
     * non-OK result code sends null, which the WebView treats as no file chosen. The callback is
     * cleared afterwards so that the next chooser request is accepted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pre-Lollipop path: a single Uri, preferring the returned Intent's data over
        // cameraImageUri.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && requestCode == 1) {
            if (filePathCallback == null) {
                return;
            }
            Uri result = null;

            if (resultCode == Activity.RESULT_OK) {
                try {
                    result = cameraImageUri;
                    if (data != null) {
                        result = data.getData();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "activity :" + e,
                            Toast.LENGTH_LONG).show();
                    result = null;
                }
            }
            // Called even with null, because the WebView needs an answer for each request before
            // the page's file input can be used again.
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 1 && filePathCallbackLollipop != null) {
                Uri[] results = null;

                if (resultCode == Activity.RESULT_OK) {
                    // Example: an image picked from the gallery comes back with a content URI in
                    // data and becomes a one-element array. A camera shot that returns no data
                    // falls to the else branch and uses photoPath.
                    if (data != null && data.getData() != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    } else if (photoPath != null) {
                        // camera capture: the picture was written to photoPath
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                }
                filePathCallbackLollipop.onReceiveValue(results);
                filePathCallbackLollipop = null;
            } else {
                // Results for other request codes, or ones that arrive with no pending callback,
                // go to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Steps back through the WebView's history first. Only at the first page does the activity
     * close, and it does so without the dialog that the header button shows.
     */
    @Override
    public void onBackPressed() {

        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the header back button is registered with this listener, in onCreate.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ib_back) {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView. requestPermissions only shows a system
        // dialog, so the page load below does not wait for the answer.
        checkCameraPermission();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.klaimmoris);

        this.sharedPrefManager = new SharedPrefManager(this);
        // Only the LocalData constructor runs; the instance is not kept.
        new LocalData(this);

        // The overlay stays up until KlaimWebViewClient.onPageFinished dismisses it, so the client
        // has to be set before postUrl.
        LoadingHandler.ShowMainLoading(this, false);

        webView = findViewById(R.id.InputKlaimMoris);

        // Set before postUrl so that the first page's finish event and any SSL error reach this
        // client.
        webView.setWebViewClient(new KlaimWebViewClient());

        String url = server.getServerMoris() + "mrisKlaim/KlaimController/checkNPK";

        // Example: participant 12345 with stored value abc gives
        // isMobile=1&KdPeserta=12345&Password=abc. The values are not URL-encoded, so a '&' or '='
        // inside one of them would split it into extra fields.
        String postData = "isMobile=" + "1" + "&KdPeserta=" + sharedPrefManager.getSPNopes() + "&Password=" + sharedPrefManager.getSPPasswordMd5();

        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        webView.postUrl(url, postData.getBytes());

        backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);

        final WebSettings webSettings = webView.getSettings();
        final int sdkVersion = Build.VERSION.SDK_INT;
        // On API 19 and later (above JELLY_BEAN_MR2, which is 18), pages are always fetched from
        // the network with LOAD_NO_CACHE. On older versions the default cache mode is kept.
        if (Build.VERSION_CODES.JELLY_BEAN_MR2 < sdkVersion) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        // Handles the page's file inputs through onShowFileChooser, which the WebView calls on
        // Lollipop and later.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A chooser that is still waiting gets null first, since each callback must be
                // answered and only one field holds it.
                if (filePathCallbackLollipop != null) {
                    filePathCallbackLollipop.onReceiveValue(null);
                }
                filePathCallbackLollipop = filePathCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera is offered only if some app handles ACTION_IMAGE_CAPTURE and a target
                // file path could be built; otherwise takePictureIntent becomes null and only the
                // picker remains.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                    } catch (IOException ex) {
                        Log.e(LOG_TAG, "Unable to create Image File", ex);
                    }

                    if (photoFile != null) {
                        // Example: a target of .../Pictures/myPictures.jpg/IMG_123.jpg gives
                        // photoPath file:.../IMG_123.jpg, which onActivityResult parses back into
                        // a Uri.
                        photoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }

                // The picker is limited to openable image content. It is the chooser's main
                // intent, and the camera intent is added beside it through EXTRA_INITIAL_INTENTS.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // Request code 1 is the value onActivityResult checks. Returning true tells the
                // WebView that the callback will be answered later.
                startActivityForResult(chooserIntent, 1);
                return true;
            }


            // Builds a unique target path: a folder named myPictures.jpg inside the app-specific
            // Pictures directory, created if it is absent, holding IMG_ plus the current
            // milliseconds plus .jpg. The photo file itself is not created here; the camera app
            // writes it.
            private File createImageFile() throws IOException {
                File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "myPictures.jpg");

                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                File photoFile = new File(storageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                return photoFile;
            }
        });
    }


    /**
     * Inner, non-static class, so its callbacks can start activities and build dialogs with the
     * enclosing activity.
     */
    class KlaimWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            LoadingHandler.DismissMainLoading();
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
            final AlertDialog alertDialog = new AlertDialog.Builder(WebviewKlaimMorisActivity.this).create();
            String message = "SSL Certificate error.";
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " Please contact us at 000-0000-0000.";

            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            // Cancel is the only button, and handler.cancel() stops the load of the failing page.
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
            alertDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When no app handles the scheme, the failure is only logged. True is still returned,
            // so the WebView never tries to load the whatsapp: URL itself.
            if (url.startsWith("whatsapp:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(LOG_TAG, "No activity to handle url", e);
                }
                return true;
            } else if (url.contains("SubmitInput")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
            Uri uri = Uri.parse(url);
            // Play Store links are first offered to an app that can view them. If there is none,
            // the WebView loads a store URL built from the link's host and query, and the method
            // falls through to return false.
            if ("play.google.com".equals(uri.getHost())) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    Activity activity = (Activity) view.getContext();
                    activity.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    Uri uri2 = Uri.parse(url);
                    view.loadUrl("http://play.google.com/store/apps/" + uri2.getHost() + "?" + uri2.getQuery());
                }
            }
            return false;
        }
    }
}
