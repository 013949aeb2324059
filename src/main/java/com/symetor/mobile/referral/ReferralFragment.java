/*
 * Shows the user's referral code and friend count, and lets the user share or copy the code.
 * onCreateView binds the views, creates the API service and preference manager, then calls
 * getCode. The Retrofit callback in getCode fills the text views, builds shareText and only then
 * attaches onClick to the share and copy buttons. Until a response parses, the buttons have no
 * listener, so an empty shareText is never sent. onDestroyView releases the bindings, and the
 * callback checks getView so it skips UI work when the response arrives after the view is gone.
 */
package com.symetor.mobile.referral;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView before getCode runs; getCode dereferences it at once.
     */
    BaseApiServiceDigi apiService;
    /**
     * Supplies the two stored values sent with the referral request.
     */
    SharedPrefManager prefManager;
    /**
     * Both clipboard fields are assigned again on each copy click and are only read inside that
     * case of onClick.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * Stays empty until a successful response. The share intents read it, which is why the
     * listeners are attached only after it is built.
     */
    String shareText = "";

    /**
     * Keeps the binding so onDestroyView can clear the view fields. It is nulled after unbind
     * because calling unbind a second time throws.
     */
    private Unbinder unbinder;

    @BindView(R.id.btn_copy)
    LinearLayout btn_copy;

    @BindView(R.id.share_wa)
    ImageView share_wa;

    @BindView(R.id.share_facebook)
    ImageView share_facebook;

    @BindView(R.id.share_instagram)
    ImageView share_instagram;

    @BindView(R.id.share_line)
    ImageView share_line;

    @BindView(R.id.share_more)
    ImageView share_more;

    /**
     * Made visible in place of btn_copy after a copy click; nothing in this class hides it again.
     */
    @BindView(R.id.layout_tersalin)
    LinearLayout layout_tersalin;

    @BindView(R.id.total_teman)
    TextView total_teman;

    @BindView(R.id.tv_referral_code)
    TextView tv_referral_code;

    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Routes every button to onClick, which tells the buttons apart by view id. It is called only
     * from the parsed-response path of getCode.
     */
    private void setClickListeners() {
        btn_copy.setOnClickListener(this);
        share_wa.setOnClickListener(this);
        share_facebook.setOnClickListener(this);
        share_instagram.setOnClickListener(this);
        share_line.setOnClickListener(this);
        share_more.setOnClickListener(this);
    }

    /**
     * Checks getContext because the callback can run after the fragment has detached, when there
     * is no context to build a toast from.
     */
    private void showLoadError() {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, "Unable to load data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the code in a fixed promotional message ending in a store link. The code sits between
     * line breaks: for ABCD1234 the text contains "\n\nABCD1234 \n\n".
     */
    private String buildShareText(String codeRef) {
        String joinText = "Ada banyak alasan mengapa kamu harus install Example App: " +
                "Kemudahan untuk cek saldo dan data pribadi kamu, " +
                "Mendapatkan penawaran produk menarik, " +
                "selalu update kegiatan Example Corp di Example Magazine dan Example Calendar," +
                " dan fitur lainnya yg bisa kamu coba." +
                "\nInstall dan Login dengan kode \n\n" + codeRef + " \n\n Yuk download skrng: https://play.google.com/store/apps/details?id=com.symetor.mobile";
        return joinText;
    }

    /**
     * Hides the code view behind the spinner, then enqueues the request with the literal "1" and
     * the two stored values. enqueue returns at once, and Retrofit runs the callback later on the
     * main thread.
     */
    public void getCode()
    {
        loading.setVisibility(View.VISIBLE);
        tv_referral_code.setVisibility(View.GONE);
        apiService.getReferralCode("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status skips parsing entirely and only shows the error toast.
                if (response.isSuccessful()){
                    // getView is null once onDestroyView has run, and by then the bound fields are
                    // null. The body is closed here because it will not be read, and no view is
                    // touched.
                    if (getView() == null) {
                        response.body().close();
                        return;
                    }
                    try {
                        // These two visibility changes happen before parsing, so they stay in
                        // place even when parsing fails below.
                        loading.setVisibility(View.GONE);
                        tv_referral_code.setVisibility(View.VISIBLE);
                        // string() reads the whole body; it cannot be read a second time.
                        String responseString = response.body().string();
                        JSONObject jsonResponse = new JSONObject(responseString);
                        // Expected shape is {"items": {"Code": ..., "Friend": ...}}. A missing key
                        // throws JSONException, which is caught below and reported by a toast.
                        JSONObject jsonItem = jsonResponse.getJSONObject("items");
                        String refCode = jsonItem.getString("Code");
                        // getString turns a numeric value into text, so a Friend of 3 is shown as
                        // "3 teman diajak".
                        String joinFriend = jsonItem.getString("Friend");
                        tv_referral_code.setText(refCode);
                        total_teman.setText(joinFriend + " teman diajak");
                        shareText = buildShareText(refCode);
                        // Attached here rather than in onCreateView so that no click can share an
                        // empty shareText.
                        setClickListeners();

                    } catch (IOException e) {
                        e.printStackTrace();
                        showLoadError();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showLoadError();
                    }

                }
                else{
                    showLoadError();

                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers network errors and failures to build the call; the user sees the same
                // toast as for an HTTP error.
                showLoadError();

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_wa:
                Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    startActivity(whatsappIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.share_facebook:
                Intent facebookIntent = new Intent(android.content.Intent.ACTION_SEND);
                facebookIntent.setType("text/plain");
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    startActivity(facebookIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Facebook have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.share_instagram:
                Intent instagramIntent = new Intent(android.content.Intent.ACTION_SEND);
                instagramIntent.setType("text/plain");
                instagramIntent.setPackage("com.instagram.android");
                instagramIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    startActivity(instagramIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.share_line:
                Intent lineIntent = new Intent(android.content.Intent.ACTION_SEND);
                lineIntent.setType("text/plain");
                lineIntent.setPackage("jp.naver.line.android");
                lineIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    startActivity(lineIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Line have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            // No package is set here; createChooser lists any app that accepts plain text and lets
            // the user pick one.
            case R.id.share_more:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                Intent shareIntent = Intent.createChooser(sendIntent, "Share to");
                try {
                    startActivity(shareIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getContext(), "Apps have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            // Copies the text shown in tv_referral_code, not shareText, so only the bare code
            // reaches the clipboard. The button is swapped for layout_tersalin as confirmation.
            case R.id.btn_copy:
                btn_copy.setVisibility(View.GONE);
                layout_tersalin.setVisibility(View.VISIBLE);

                clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("text", tv_referral_code.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Order matters here. Binding must come before getCode, which touches loading and
     * tv_referral_code, and apiService and prefManager must exist before the request is built. The
     * cast throws ClassCastException if the host activity is not a MainActivity.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.referral_layout, container, false);
        unbinder = ButterKnife.bind(this,v);
        ((MainActivity) getActivity()).setActionBarTitle("Referral Program");
        apiService = UtilsApiDigi.getAPIService();
        prefManager = new SharedPrefManager(getContext());
        getCode();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
