/*
 * Shows two balance amounts fetched from the server, hidden behind a password prompt. onCreateView
 * binds the views, hides the main ScrollView and calls loadEstimasi. loadEstimasi requests the
 * data with the number and MD5 password held in SharedPrefManager, fills the date, disclaimer and
 * two formatted amounts, and then opens the Auth dialog. The dialog's confirm button sends the
 * typed password to verifyPassword. Only a reply whose "items" is "1" reveals the content; any
 * other result reopens the dialog with the wrong-password notice, and cancelling replaces this
 * fragment with HomeFragment.
 */
package com.symetor.mobile;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5Service;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EstimasiSaldoFragment extends Fragment {
    private TextView tvDate, tvBalanceBefore, tvBalanceAfter, tvDisclaimerTitle, tvDisclaimerBody;
    private View rootView;
    private ScrollView mainLayout;
    /**
     * Overwritten by the parse helpers on each successful load, so they can become null when the
     * JSON lacks the expected keys.
     */
    String balanceAfter = "0", balanceBefore = "0";
    SharedPrefManager prefManager;
    AVLoadingIndicatorView loadingIndicator;
    BaseApiService apiService;
    /**
     * Indexed directly by Calendar.MONTH, which is zero-based, so index 0 is "Januari" and index
     * 11 is "Desember".
     */
    ArrayList<String> monthNames = new ArrayList<>(Arrays.asList("Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"));

    public EstimasiSaldoFragment() {
    }

    /**
     * Checks a typed password against the server; on a match it reveals the content that
     * loadEstimasi already filled in, otherwise it reopens the password dialog.
     */
    private void verifyPassword(String p){
        Call<ResponseBody> call;
        LoadingHandler.ShowMainLoading(getContext(),false);
        // The password is hashed with MD5 before sending and paired with the number stored in
        // preferences.
        call = apiService.loginRequest("1", prefManager.getSPNopes(), MD5Service.md5(p));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure reopens the dialog without the wrong-password notice, because
                // nothing shows the password was wrong.
                Auth(true);
                LoadingHandler.DismissMainLoading();
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject obj = new JSONObject(response.body().string());
                        String items = obj.getString("items");
                        // a missing "gp" key counts as a failed confirmation
                        obj.getString("gp");
                        // Reached only when "gp" exists; the string comparison means a numeric 1
                        // in the JSON also passes, since getString converts it to "1".
                        if (items.equals("1")) {
                             // Reveals the content and stops the inline indicator that
                             // loadEstimasi started, along with the blocking overlay.
                             mainLayout.setVisibility(View.VISIBLE);
                             loadingIndicator.hide();
                             LoadingHandler.DismissMainLoading();
                        } else {
                            // Each failure path both reopens the dialog with the wrong-password
                            // notice and dismisses the overlay, so the user can retry.
                            Auth(false);
                            LoadingHandler.DismissMainLoading();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Auth(false);
                        LoadingHandler.DismissMainLoading();

                    }catch (IOException IE) {
                        LoadingHandler.DismissMainLoading();

                        Auth(false);
                        IE.printStackTrace();
                    }
                } else {
                    Auth(false);
                    LoadingHandler.DismissMainLoading();

                }
            }
        });
    }

    /**
     * Reads items.var_page.sebelum from the response; returns null rather than throwing when any
     * level is missing, and the caller turns that into a zero display.
     */
    private String parseBalanceBefore(String j) {
        String bb = null;
        try {
            JSONObject jObj = new JSONObject(j);
            JSONObject jItems = jObj.getJSONObject("items");
            JSONObject vPage = jItems.getJSONObject("var_page");
            bb = vPage.getString("sebelum");

        } catch (JSONException e) {
            e.printStackTrace();
            bb = null;

        }

        return bb;
    }

    /**
     * Same path as parseBalanceBefore but reads the "sesudah" key.
     */
    private String parseBalanceAfter(String j) {
        String ba = null;
        try {
            JSONObject jObj = new JSONObject(j);
            JSONObject jItems = jObj.getJSONObject("items");
            JSONObject vPage = jItems.getJSONObject("var_page");
            ba = vPage.getString("sesudah");

        } catch (JSONException e) {
            e.printStackTrace();
            ba = null;

        }
        return ba;
    }

    /**
     * Fetches the amounts before any password check, fills the views while they are still hidden,
     * and ends by opening the password dialog in every response case.
     */
    private void loadEstimasi(String snopes, String smd5) {
        Call<ResponseBody> call;

        loadingIndicator.show();
        // The request uses the stored MD5 password from preferences, not the typed one.
        call = apiService.getDataEstimasiRequest(
                "1", prefManager.getSPNopes(),prefManager.getSPPasswordMd5());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Auth(true);
                SnackyNotifications.ShowWarningSnacky(getContext(),"Please check your internet connection");

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    DecimalFormat ft;
                    MessageDisclaimer messageDisclaimer;
                    int iMonth, iYear;

                    try {
                        messageDisclaimer = new MessageDisclaimer();
                        String r = response.body().string();
                        // The body can be read only once, so it is kept in r and handed to both
                        // parsers.
                        balanceAfter = parseBalanceAfter(r);
                        balanceBefore = parseBalanceBefore(r);
                        Date today = new Date();
                        Calendar currentDate = Calendar.getInstance();
                        currentDate.setTime(today);
                        // Month and year are read before the calendar is moved back, giving the
                        // current month for the header.
                        iMonth = currentDate.get(Calendar.MONTH);
                        iYear = currentDate.get(Calendar.YEAR);
                        // Moving back one month rolls the year over, so in January prevMonth
                        // becomes 11 ("Desember") and prevYear becomes iYear minus 1.
                        currentDate.add(Calendar.MONTH, -1);

                        int prevYear = currentDate.get(Calendar.YEAR);
                        int prevMonth = currentDate.get(Calendar.MONTH);
                        // The last day of the previous month goes into the disclaimer; for a
                        // January view this is 31, for a March view it is 28 or 29.
                        int lastDayofPrevMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                        try {
                            // (iMonth + 1) - 1 is just iMonth, so a March view reads "Per Maret"
                            // followed by the year.
                            tvDate.setText("Per " + monthNames.get((iMonth + 1) - 1) + " " + Integer.toString(iYear));
                            tvDisclaimerBody.setText(messageDisclaimer.getDscEstimasi_new(Integer.toString(lastDayofPrevMonth) + " " + monthNames.get((prevMonth + 1) - 1) + " " + Integer.toString(prevYear)));
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                tvDisclaimerBody.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                            }


                            // Groups thousands and always shows two decimals, using the default
                            // locale's symbols; 1234567.5 becomes "1,234,567.50" under an English
                            // locale.
                            ft = new DecimalFormat("###,###,##0.00");
                            tvBalanceBefore.setText("Rp " + ft.format(Double.parseDouble(balanceBefore)));
                            tvBalanceAfter.setText("Rp " + ft.format(Double.parseDouble(balanceAfter)));

                        } catch (Exception e) {
                            // Reached when a balance is null or not numeric, since
                            // Double.parseDouble then throws; the header and disclaimer are
                            // rebuilt and both amounts fall back to zero.
                            tvDate.setText("Per " + monthNames.get((iMonth + 1) - 1) + " " + Integer.toString(iYear));
                            tvDisclaimerBody.setText(messageDisclaimer.getDscEstimasi_new(Integer.toString(lastDayofPrevMonth) + " " + monthNames.get((prevMonth + 1) - 1) + " " + Integer.toString(prevYear)));
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                tvDisclaimerBody.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                            }


                            tvBalanceBefore.setText("Rp 0.00");
                            tvBalanceAfter.setText("Rp 0.00");

                        }

                        // Records a visit to this screen with the stored number and device id,
                        // after the views are filled.
                        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_ESTIMASI, "Estimasi Saldo", prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());

                    } catch (IOException err) {
                        // A failed body read leaves the views as they were, but the dialog below
                        // still opens.
                        err.printStackTrace();
                    }
                    // the page content stays hidden until the password is confirmed
                    Auth(true);

                } else {
                    // An unsuccessful HTTP status opens the dialog too; the toast is skipped when
                    // the fragment is detached and getContext would be null.
                    Auth(true);
                    if (isAdded()) {
                        Toast.makeText(getContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Builds a fresh password dialog on each call; status true hides the wrong-password line,
     * false shows it.
     */
    public void Auth(boolean status){
        // Async callbacks may arrive after the fragment is detached, when there is no context to
        // build a dialog.
        if (!isAdded()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own container.
        @SuppressLint("InflateParams") final View dialogView = inflater.inflate(R.layout.confirmation_layout, null);
        TextView desc = dialogView.findViewById(R.id.description);
        TextView invalidPassword = dialogView.findViewById(R.id.wrong_password);
        final EditText passwordField = dialogView.findViewById(R.id.et_password);
        if(status){
            invalidPassword.setVisibility(View.GONE);
        }else{
            invalidPassword.setVisibility(View.VISIBLE);
        }
        desc.setText(Html.fromHtml("Halaman ini membutuhkan konfirmasi <b>  password </b>"));
        dialogBuilder.setView(dialogView);
        // The dialog cannot be dismissed by back or outside taps, so only the two buttons close
        // it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("Konfirmasi", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String pass = passwordField.getText().toString();
                // Hands the raw text to verifyPassword, which hashes it; an empty entry is sent as
                // the hash of an empty string.
                verifyPassword(pass);
            }
        });
        dialogBuilder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves the screen entirely by putting HomeFragment into the shared
                // container.
                HomeFragment homeFragment= new HomeFragment();
                getFragmentManager().beginTransaction()
                        .replace(R.id.target_container, homeFragment)
                        .commit();
            }
        });
        dialogBuilder.show();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_estimasi_saldo, container, false);
        ((MainActivity) getActivity()).setActionBarTitle("Estimasi Saldo DPA Satu");

        prefManager = new SharedPrefManager(getActivity());

        tvDate = rootView.findViewById(R.id.tv_tgl);
        tvBalanceAfter = rootView.findViewById(R.id.tv_sesudah);
        tvBalanceBefore = rootView.findViewById(R.id.tv_sebelum);
        loadingIndicator = rootView.findViewById(R.id.loading);
        LinearLayout llDisclaimer = rootView.findViewById(R.id.ll_disclaimer);
        mainLayout = rootView.findViewById(R.id.main_layout);
        tvDisclaimerTitle = rootView.findViewById(R.id.tv_judul_disclaimer);
        tvDisclaimerBody = rootView.findViewById(R.id.tv_body_disclaimer);


        apiService = UtilsApi.getAPIService();

        MessageDisclaimer disc = new MessageDisclaimer();
        tvDisclaimerTitle.setText("Disclaimer");
        // Hidden until verifyPassword gets a matching reply.
        mainLayout.setVisibility(View.GONE);
        // The arguments are not used inside loadEstimasi, which reads the number and MD5 password
        // from prefManager itself.
        loadEstimasi(prefManager.getSPNopes(), prefManager.getSPPassword());


        return rootView;
    }


}
