/*
 * Fills the retiree balance screen from two sources: the member's name and age from locally stored
 * user data and the member number from shared preferences, plus two server calls started together
 * in onCreate. loadDataPensiun fills the stop date behind a blocking loading indicator, while
 * loadManfaatPensiun fills the benefit amount without one. Their replies may arrive in either
 * order, and each writes only its own text view. Both calls send the member number and stored
 * password value from prefManager, so it must be set before they run. A failure leaves "-" and
 * shows a warning snackbar; the screen stays open.
 */
package com.symetor.mobile;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.databinding.ActivitySaldoPensiunanBinding;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.profile.User;

import java.text.DecimalFormat;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retiree's balance, opened after the password check of KonfirmasiPasswordResignAlertFragment:
 * name, member number and age from the saved member data, the stop date ("TglBerhenti" of the
 * Get_Data_Pensiun reply) and the pension benefit (the balance "MP" of the lifetime balance).
 */
public class SaldoPensiunanActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate; both network callbacks write into it, so it must exist before either
     * load starts.
     */
    private ActivitySaldoPensiunanBinding binding;
    private SharedPrefManager prefManager;

    /**
     * Counts whole years from the year and month only: the current year minus the birth year, less
     * one when the birth month is still ahead this year. A missing or non-numeric year or month
     * makes parsing throw, and the method returns "-".
     */
    private static String ageOf(User user) {
        try {
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - Integer.parseInt(user.getTahun_lahir().trim());
            // Calendar.MONTH is zero-based, hence the +1. Example: a year difference of 64,
            // current month 5 and birth month 8 gives 5 < 8, so the result is "63 tahun".
            if (now.get(Calendar.MONTH) + 1 < Integer.parseInt(user.getBulan_lahir().trim())) {
                age--;
            }
            return age + " tahun";
        } catch (Exception e) {
            return "-";
        }
    }

    /**
     * Formats a decimal string with grouping and two decimals, e.g. "1234567.5" becomes "Rp
     * 1,234,567.50" in an English locale, since the separators follow the default locale. A null
     * or non-numeric amount makes parsing throw, and the method returns "-".
     */
    private static String rupiah(String amount) {
        try {
            return "Rp " + new DecimalFormat("###,###,##0.00").format(Double.parseDouble(amount));
        } catch (Exception e) {
            return "-";
        }
    }

    /**
     * The loading indicator is dismissed in both callbacks, so it never stays up after a reply or
     * a failure.
     */
    private void loadDataPensiun() {
        LoadingHandler.ShowMainLoading(this, false);
        UtilsApiDigi.getAPIService().getDataStatusPensiun("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        try {
                            // A null body from a non-success response, malformed JSON or a missing
                            // "items" object all throw here and fall to the catch, which shows the
                            // server warning.
                            JSONObject items = new JSONObject(response.body().string()).getJSONObject("items");
                            String tglBerhenti = items.optString("TglBerhenti");
                            // An empty value and the literal text "null" from the server both show
                            // as "-".
                            binding.tvTglberhenti.setText(tglBerhenti.isEmpty() || tglBerhenti.equals("null") ? "-" : tglBerhenti);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SnackyNotifications.ShowWarningSnacky(SaldoPensiunanActivity.this, "Oops sorry, Our server not responding please try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        SnackyNotifications.ShowWarningSnacky(SaldoPensiunanActivity.this, "Please check your internet connection");
                    }
                });
    }

    /**
     * The benefit is the balance (MP) of the latest closed month, asked for this month as
     * InfoSaldoFragment asks it.
     */
    private void loadManfaatPensiun() {
        // The year and the one-based month (Calendar.MONTH + 1, giving 1 to 12) of today are sent
        // as the period.
        Calendar now = Calendar.getInstance();
        UtilsApiDigi.getAPIService().getSaldoLifetime("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
                String.valueOf(now.get(Calendar.YEAR)), String.valueOf(now.get(Calendar.MONTH) + 1))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            JSONObject items = new JSONObject(response.body().string()).getJSONObject("items");
                            // A false "status" means no balance came back: the amount is set to
                            // "-" and the server's own "message" is shown.
                            if (items.getBoolean("status")) {
                                // "MP" goes through rupiah, so a non-numeric value shows "-"
                                // without reaching the catch.
                                binding.tvManfaatpensiun.setText(rupiah(items.getJSONObject("data").getString("MP")));
                            } else {
                                binding.tvManfaatpensiun.setText("-");
                                SnackyNotifications.ShowWarningSnacky(SaldoPensiunanActivity.this, items.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.tvManfaatpensiun.setText("-");
                            SnackyNotifications.ShowWarningSnacky(SaldoPensiunanActivity.this, "Oops sorry, Our server not responding please try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        binding.tvManfaatpensiun.setText("-");
                        SnackyNotifications.ShowWarningSnacky(SaldoPensiunanActivity.this, "Please check your internet connection");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaldoPensiunanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        prefManager = new SharedPrefManager(this);
        binding.ivBack.setOnClickListener(this);

        // A null user leaves the name and age as the layout shows them; the member number below
        // comes from preferences either way.
        User user = new LocalData(this).getUserData();
        if (user != null) {
            binding.tvNamapeserta.setText(user.getNamaLengkap());
            binding.tvUsiapeserta.setText(ageOf(user));
        }
        binding.tvNomorpeserta.setText(prefManager.getSPNopes());

        loadDataPensiun();
        loadManfaatPensiun();
    }
}
