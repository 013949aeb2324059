/*
 * Runs the final step of a multi-step registration stepper: it shows a server-supplied captcha in
 * a WebView, checks the typed answer and then posts the registration to the server. loadCaptcha
 * fills captchaImage and captchaWord from an asynchronous Retrofit call. onCompleteClicked
 * compares the input against captchaWord and calls uploadRegistration only when the input is
 * non-empty and matches. The upload reads the NPK, partner code and three file names from static
 * GlobalParameter fields set by earlier steps. On success it clears those fields and finishes the
 * activity.
 */
package com.symetor.mobile.pendaftaran.step;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.symetor.mobile.MySingleton;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.OnBackPressedListener;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * As a BlockingStep, the stepper moves only when a callback is invoked; onCompleteClicked never
 * calls callback.complete(), so this step ends by finishing the activity from the success dialog
 * instead.
 */
public class FifthStepPendaftaran extends Fragment implements Step, BlockingStep, OnBackPressedListener {

    /**
     * Bound by ButterKnife in onCreateView and null before that, so loadCaptcha and the click
     * handlers rely on the view already existing.
     */
    @BindView(R.id.wv_captcha) WebView wv_captcha;
    @BindView(R.id.refresh_captcha) TextView refresh_captcha;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.et_captcha) EditText et_captcha;

    private static final String logTag = FifthStepPendaftaran.class.getSimpleName();

    Server server = new Server();
    /**
     * captchaWord is the expected answer from the last successful parse. It is null before the
     * first load and after a parse failure, and then every non-empty answer fails the equals check
     * in onCompleteClicked.
     */
    private String captchaImage, captchaWord;
    private BaseApiService apiService;

    /**
     * Posts the registration as Volley form fields and shows a modal success or failure dialog.
     * The blocking loading indicator shown first is dismissed on every outcome: after 3000 ms on
     * success, and at once on a failure body or a Volley error.
     */
    private void uploadRegistration () {

        LoadingHandler.ShowMainLoading(getContext(), false);

        String APILink = server.getServer() + "Mobile/Page/do_uploadF2_Ktp_Npwp";

        // File names are copied into final locals now. NPK and partner code are read from
        // GlobalParameter later, when Volley calls getParams to build the body.
        final String imgPathForm = GlobalParameter.TEMP_FORM_FILENAME;
        final String imgPathKtp = GlobalParameter.TEMP_KTP_FILENAME;
        final String imgPathNpwp = GlobalParameter.TEMP_NPWP_FILENAME;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, APILink,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(logTag, "Response : " + response);

                        // Only the exact body "Sent" counts as success; any other text, even
                        // "Sent" with a trailing newline, leads to the failure dialog.
                        if (response.equals("Sent")) {

                            Handler handler = new Handler();
                            // The success dialog is held back 3000 ms while the loading indicator
                            // keeps showing. The no-argument Handler uses the current thread's
                            // looper, and Volley delivers responses on the main thread, so the
                            // runnable runs there too.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    LoadingHandler.DismissMainLoading();

                                    // The fragment may be detached during the request or the
                                    // delay; building a dialog then would have no context. The UI
                                    // is skipped in that case, though the loading indicator has
                                    // already been dismissed.
                                    if (!isAdded()) {
                                        return;
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    LayoutInflater inflater = getLayoutInflater();
                                    View dialoglayout = inflater.inflate(R.layout.on_success_register_update, null);
                                    builder.setView(dialoglayout);
                                    // Not cancelable, so the Selesai button is the only way out,
                                    // which makes sure the cleanup below runs before the activity
                                    // closes.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Selesai", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Resets every shared draft field so a later
                                            // registration starts empty. Strings go to "" because
                                            // FirstStepPendaftaran.onSelected calls
                                            // equalsIgnoreCase on them.
                                            GlobalParameter.TEMP_DATA_NAMA_PERUSHAAN = "";
                                            GlobalParameter.TEMP_DATA_KODE_MITRA = "";
                                            GlobalParameter.TEMP_DATA_NPK = "";
                                            GlobalParameter.TEMP_DATA_FOTO_FORM = null;
                                            GlobalParameter.TEMP_DATA_FOTO_KTP = null;
                                            GlobalParameter.TEMP_DATA_FOTO_NPWP = null;
                                            GlobalParameter.TEMP_FORM_FILENAME = "";
                                            GlobalParameter.TEMP_KTP_FILENAME = "";
                                            GlobalParameter.TEMP_NPWP_FILENAME = "";

                                            // Finishing the hosting activity leaves the whole
                                            // stepper.
                                            getActivity().finish();
                                        }
                                    });
                                    builder.create().show();
                                }
                            }, 3000);

                        } else {

                            LoadingHandler.DismissMainLoading();

                            if (!isAdded()) {
                                return;
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            LayoutInflater inflater = getLayoutInflater();
                            View dialoglayout = inflater.inflate(R.layout.on_fail_register_update, null);
                            builder.setView(dialoglayout);
                            builder.setCancelable(false);
                            // Coba Lagi only closes the dialog. The user stays on this step, and
                            // pressing Complete again rechecks the same captcha and resends.
                            builder.setNegativeButton("Coba Lagi", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            final AlertDialog alertDialog = builder.create();

                            // The button colour is set in the show listener because
                            // AlertDialog.getButton returns the button only once the dialog has
                            // been shown.
                            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface arg0) {
                                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.colorRedGoogle));
                                }
                            });

                            alertDialog.show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Network or HTTP errors reported by Volley get the same failure dialog as
                        // a body other than "Sent".
                        LoadingHandler.DismissMainLoading();

                        if (!isAdded()) {
                            return;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        LayoutInflater inflater = getLayoutInflater();
                        View dialoglayout = inflater.inflate(R.layout.on_fail_register_update, null);
                        builder.setView(dialoglayout);
                        builder.setCancelable(false);
                        builder.setNegativeButton("Coba Lagi", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        final AlertDialog alertDialog = builder.create();

                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.colorRedGoogle));
                            }
                        });

                        alertDialog.show();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Six form fields make up the POST body, sent as the strings currently held.
                Map<String, String> params = new HashMap<String, String>();
                params.put("isMobile", "1");
                params.put("NPK", GlobalParameter.TEMP_DATA_NPK);
                params.put("kodeMitra", GlobalParameter.TEMP_DATA_KODE_MITRA);
                params.put("fileForm", imgPathForm);
                params.put("fileKtp", imgPathKtp);
                params.put("fileNpwp", imgPathNpwp);
                return params;
            }
        };

        // Initial timeout 0 ms, at most one retry, backoff multiplier 1.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        // Queued on the shared request queue; the listeners above run later, after this method has
        // returned.
        MySingleton.getInstance(getContext()).addToRequestque(stringRequest);

    }

    //Load Image Captcha
    private void loadCaptcha() {

        // The spinner replaces the refresh link while the call runs, so no second refresh can be
        // started from it; every branch below restores both views.
        loading.setVisibility(View.VISIBLE);
        refresh_captcha.setVisibility(View.GONE);

        // A service is fetched on every load and kept in apiService.
        apiService = UtilsApi.getAPIService();

        apiService.captchaImgRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Expected body: {items:{captcha:{image, word}}}. image is an HTML fragment
                // rendered as-is, and word is the answer.
                if (response.isSuccessful()) {
                    try {
                        String json = response.body().string();

                        //Get items from our API
                        JSONObject main = new JSONObject(json);
                        JSONObject items = main.getJSONObject("items");
                        JSONObject var_page = items.getJSONObject("captcha");
                        captchaImage = var_page.getString("image");
                        captchaWord = var_page.getString("word");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure drops the previous captcha: the WebView is blanked and
                        // no answer can match until the user refreshes.
                        captchaWord = null;
                        captchaImage = "";
                    } catch (IOException e) {
                        e.printStackTrace();
                        captchaWord = null;
                        captchaImage = "";
                    }

                    loading.setVisibility(View.GONE);
                    refresh_captcha.setVisibility(View.VISIBLE);

                    // A null base URL loads the fragment without an origin; the inline style
                    // scales any img to the WebView width and keeps its aspect ratio.
                    wv_captcha.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + captchaImage, "text/html", "UTF-8", null);

                } else {
                    // On an HTTP error the previous captchaImage and captchaWord stay, so an
                    // answer to the captcha still on screen can still pass.
                    SnackyNotifications.ShowWarningSnacky(getContext(), "Cannot load captcha, Please check your internet connection");
                    loading.setVisibility(View.GONE);
                    refresh_captcha.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure also leaves the previous captcha state untouched.
                loading.setVisibility(View.GONE);
                refresh_captcha.setVisibility(View.VISIBLE);
                SnackyNotifications.ShowWarningSnacky(getContext(), "Cannot load captcha, Please check your internet connection");
            }
        });
    }

    @Override
    public VerificationError verifyStep() {
        // Null tells the stepper the step is valid; the real checks are in onCompleteClicked.
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back always returns to the previous step; the typed captcha is not kept.
        callback.goToPrevStep();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        //Error validation

        if (et_captcha.getText().toString().equalsIgnoreCase("")) {
            SnackyNotifications.ShowWarningSnacky(getContext(), "Captcha Tidak Boleh Kosong");
        } else if (!et_captcha.getText().toString().equals(captchaWord)) {
            // The comparison is case-sensitive, and a wrong answer also loads a new captcha. For
            // example, typing "ab12" for the word "AB12" fails, and the user must then answer a
            // different image.
            SnackyNotifications.ShowWarningSnacky(getContext(), "Captcha Tidak Cocok");

            loadCaptcha();

        } else {
            try {
                // getCurrentFocus() returns null when no view has focus. The catch absorbs that
                // and any other failure, so hiding the keyboard cannot stop the upload.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {

            }

            // callback.complete() is not called; the stepper stays here while the upload dialogs
            // decide what happens next.
            uploadRegistration();
        }
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Next advances without any checks.
        callback.goToNextStep();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The captcha is fetched on every view creation, so recreating the view gives a new image
        // and a new expected word.
        View view = inflater.inflate(R.layout.fifth_step_pendaftaran, container, false);

        ButterKnife.bind(this, view);

        // The refresh link starts visible; loadCaptcha right below swaps it for the spinner
        // straight away.
        loading.setVisibility(View.GONE);
        new SharedPrefManager(getActivity());
        refresh_captcha.setVisibility(View.VISIBLE);

        loadCaptcha();

        // A manual refresh replaces both the image and the expected word.
        refresh_captcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });

        return view;
    }

}
