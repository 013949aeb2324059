/*
 * Binds three cards and, on a tap, builds the detail intent: the usage and points cards open it at
 * once, while the balance card first fetches figures over the network and opens it only from the
 * response callback. Which balance path runs depends on the member's DPA value from LocalData.
 * Both paths show the main loading dialog and dismiss it before checking that the fragment is
 * still attached. Credentials for every request come from SharedPrefManager.
 */
package com.symetor.mobile.kilas_balik;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;

import java.util.ArrayList;
import java.util.Calendar;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Flashback (kilas balik): three cards opening DetailKilasActivity on the member's balance, app
 * usage and points charts. The balance chart needs the figures first: the estimate before and
 * after for DPA 1, the monthly balances of this year for the other funds.
 */
public class KilasFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.mp_card)
    CardView mp_card;

    @BindView(R.id.usage_card)
    CardView usage_card;

    @BindView(R.id.poin_card)
    CardView poin_card;

    /**
     * Gives the member number and MD5 password sent with each balance request.
     */
    private SharedPrefManager prefManager;
    /**
     * Source of the user data whose DPA picks the balance path and goes into every detail intent.
     */
    private LocalData localData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kilas_balik_layout, container, false);
        // Must run before the listeners below are set, since the bound card fields are null until
        // then.
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).setActionBarTitle("Kilas Balik");

        prefManager = new SharedPrefManager(getContext());
        localData = new LocalData(getContext());

        mp_card.setOnClickListener(this);
        usage_card.setOnClickListener(this);
        poin_card.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mp_card:
                // Comparing from the literal keeps a null DPA from throwing; null or any value
                // other than "1" takes the monthly path.
                if ("1".equals(localData.getUserData().getDPA())) {
                    loadBalanceDpa1();
                } else {
                    loadBalanceMonthly();
                }
                break;
            case R.id.usage_card:
                openDetail("usage", "Penggunaan Aplikasi");
                break;
            case R.id.poin_card:
                openDetail("poin", "Poin");
                break;
            default:
                break;
        }
    }

    /**
     * Every detail intent carries type, title and the DPA; the balance paths add their figures on
     * top of it.
     */
    private Intent detailIntent(String type, String title) {
        Intent intent = new Intent(getContext(), DetailKilasActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("DPA", localData.getUserData().getDPA());
        return intent;
    }

    private void openDetail(String type, String title) {
        startActivity(detailIntent(type, title));
    }

    /**
     * DPA 1 charts the balance before and after, the two figures of the estimate request.
     */
    private void loadBalanceDpa1() {
        // The dialog is dismissed in both callbacks, before the attachment check, so it does not
        // stay up when the user has left the screen.
        LoadingHandler.ShowMainLoading(getContext(), false);
        UtilsApi.getAPIService().getDataEstimasiRequest("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        // The answer can arrive after the fragment was detached; starting an
                        // activity from a detached fragment throws, so the result is dropped.
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            // A non-2xx answer has a null body, and a missing items or var_page
                            // key throws; both land in the catch below and show the server
                            // warning.
                            JSONObject varPage = new JSONObject(response.body().string())
                                    .getJSONObject("items").getJSONObject("var_page");
                            Intent intent = detailIntent("balance", "Saldo");
                            intent.putExtra("sebelum", varPage.getString("sebelum"));
                            intent.putExtra("sesudah", varPage.getString("sesudah"));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SnackyNotifications.ShowWarningSnacky(getActivity(), "Oops sorry, Our server not responding please try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        if (isAdded()) {
                            SnackyNotifications.ShowWarningSnacky(getActivity(), "Please check your internet connection");
                        }
                    }
                });
    }

    /**
     * Asks the lifetime balance of each month of this year; once all twelve answered, the lists
     * (one entry a month, null where a month has no balance) go to the chart.
     */
    private void loadBalanceMonthly() {
        // Read once so all twelve requests and the tahun list use the same year even if the year
        // turns while they run.
        final int year = Calendar.getInstance().get(Calendar.YEAR);
        // Index m - 1 holds month m; an entry stays null when its month fails the check below.
        final String[] mp = new String[12], ips = new String[12], ipk = new String[12], hp = new String[12];
        // One-element arrays let the anonymous callbacks change the count and the error;
        // Retrofit's Android callbacks run on the main thread, so the updates do not race.
        final int[] answered = {0};
        // Holds the last error seen; a single failed month is enough to stop the chart from
        // opening.
        final String[] error = {null};

        LoadingHandler.ShowMainLoading(getContext(), false);
        // All twelve calls are enqueued at once and may answer in any order; the captured index
        // puts each answer in its own slot.
        for (int m = 1; m <= 12; m++) {
            final int index = m - 1;
            UtilsApiDigi.getAPIService().getSaldoLifetime("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
                    String.valueOf(year), String.valueOf(m))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                JSONObject items = new JSONObject(response.body().string()).getJSONObject("items");
                                // A false status leaves the month null without counting as an
                                // error.
                                if (items.getBoolean("status")) {
                                    JSONObject data = items.getJSONObject("data");
                                    // A month past the last closed one answers with that last month, as
                                    // InfoSaldoFragment finds, so only a matching period is kept.
                                    if (Integer.parseInt(data.getString("bulan").trim()) == index + 1
                                            && data.getString("tahun").trim().equals(String.valueOf(year))) {
                                        // Reached only for a matching period: asking for month 11
                                        // when the last closed month is 9 returns bulan "9", which
                                        // fails the check, so index 10 stays null; a bulan that is
                                        // not a number throws and is reported as a server error.
                                        mp[index] = data.getString("MP");
                                        ips[index] = data.getString("IPSLifetime");
                                        ipk[index] = data.getString("IPKLifetime");
                                        hp[index] = data.getString("HPTotalLifetime");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                error[0] = "Oops sorry, Our server not responding please try again";
                            }
                            // Called after a success and after any caught exception alike, so each
                            // month is counted once and the count reaches twelve.
                            onMonthAnswered();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            error[0] = "Please check your internet connection";
                            onMonthAnswered();
                        }

                        // Counts answers; only the twelfth dismisses the loading dialog and
                        // decides between the warning and the chart.
                        private void onMonthAnswered() {
                            answered[0]++;
                            if (answered[0] < 12) {
                                return;
                            }
                            LoadingHandler.DismissMainLoading();
                            // Checked after dismissing, so a detached fragment still loses its
                            // dialog.
                            if (!isAdded()) {
                                return;
                            }
                            if (error[0] != null) {
                                SnackyNotifications.ShowWarningSnacky(getActivity(), error[0]);
                                return;
                            }
                            // Parallel to the value lists: bulan runs "1" to "12" and tahun
                            // repeats the year twelve times.
                            ArrayList<String> bulan = new ArrayList<>(), tahun = new ArrayList<>();
                            for (int i = 1; i <= 12; i++) {
                                bulan.add(String.valueOf(i));
                                tahun.add(String.valueOf(year));
                            }
                            Intent intent = detailIntent("balance", "Saldo");
                            intent.putStringArrayListExtra("MP", toList(mp));
                            intent.putStringArrayListExtra("IPS", toList(ips));
                            intent.putStringArrayListExtra("IPK", toList(ipk));
                            intent.putStringArrayListExtra("HP", toList(hp));
                            intent.putStringArrayListExtra("bulan", bulan);
                            intent.putStringArrayListExtra("tahun", tahun);
                            startActivity(intent);
                        }
                    });
        }
    }

    /**
     * Keeps order and null entries, so each list has exactly twelve items, one per month.
     */
    private static ArrayList<String> toList(String[] values) {
        ArrayList<String> list = new ArrayList<>();
        for (String value : values) {
            list.add(value);
        }
        return list;
    }
}
