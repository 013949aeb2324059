/*
 * Shows the user's notifications in a list. onCreate binds the views, connects the adapter and
 * buttons, and fetches notifications with the credentials stored in SharedPrefManager. The
 * response is parsed into one shared Notifikasi that the adapter reads by position. The
 * empty-state layout is hidden while a request runs and shown afterwards only when the parsed list
 * is empty. The read-all button sends a request and, if the reply's status is true, relaunches
 * this activity so the list reloads. The back key and the nav button both go to MainActivity.
 */
package com.symetor.mobile.notifikasi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotifikasiActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rv_notifikasi)
    RecyclerView rv_notifikasi;

    @BindView(R.id.no_notification)
    RelativeLayout no_notif;

    @BindView(R.id.ReadAllNotification)
    Button btn_ReadAllNotification;

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;

    private static final String TAG = NotifikasiActivity.class.getSimpleName();
    private SharedPrefManager prefManager;
    /**
     * One instance lasts for the activity's lifetime. loadNotifications refills it, the adapter
     * receives the same object, and updateEmptyView reads it.
     */
    private Notifikasi notifikasi;
    private NotifikasiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        // Must run after setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        prefManager = new SharedPrefManager(this);
        notifikasi = new Notifikasi();
        adapter = new NotifikasiAdapter(this);
        rv_notifikasi.setLayoutManager(new LinearLayoutManager(this));
        rv_notifikasi.setAdapter(adapter);

        btn_back_nav.setOnClickListener(this);
        btn_ReadAllNotification.setOnClickListener(this);

        // A swipe does not fetch again. It only shows the refresh spinner, which is hidden after
        // 5000 ms.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 5000);
            }
        });

        loadNotifications();
    }

    private void loadNotifications() {
        // Both callbacks dismiss this indicator first, so it closes on success, on an error reply
        // and on a network failure.
        LoadingHandler.ShowMainLoading(this, Boolean.FALSE);
        no_notif.setVisibility(View.GONE);

        // Sent unchanged as the first argument, the same value readAllNotification and the
        // adapter's notifOpened call pass.
        final String t = "1";
        // Retrofit on Android delivers these callbacks on the main thread, which is why they
        // update views and the adapter directly.
        UtilsApiDigi.getAPIService().getNotification(t, prefManager.getSPNopes(), prefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();
                if (response.isSuccessful()){
                    try {
                        // Only reading the body can throw here. Parse errors are caught inside
                        // setValueFromJsonString, which leaves the lists empty, and the empty view
                        // is then shown.
                        String jsonResponse = response.body().string();
                        notifikasi.setValueFromJsonString(jsonResponse);
                        // put only swaps the reference, so notifyDataSetChanged is needed to
                        // redraw the rows.
                        adapter.put(notifikasi);
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    } catch (IOException e) {
                        showToast(e.getLocalizedMessage());
                    }
                }
                else {
                    // After a non-2xx reply the lists keep what the last successful load put
                    // there, or stay empty on the first load. The empty view reflects that state.
                    updateEmptyView();
                    showToast("Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                updateEmptyView();
                showToast("Failure");
            }
        });
    }

    /**
     * Called on every outcome so the view hidden at the start of a request is shown again when
     * nothing was loaded.
     */
    private void updateEmptyView(){
        if(this.notifikasi.isEmpty()){
            no_notif.setVisibility(View.VISIBLE);
        }
        else {
            no_notif.setVisibility(View.GONE);
        }
    }


    private void backToMain() {
        // CLEAR_TOP returns to an existing MainActivity in the task and closes the activities
        // above it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void showToast(String s) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
    }

    /**
     * Overridden so that back leads to MainActivity instead of finishing to whatever screen lies
     * underneath.
     */
    @Override
    public void onBackPressed() {
        backToMain();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_back_nav:
                onBackPressed();
                break;


            case R.id.ReadAllNotification:
                readAllNotification();
                break;

        }
    }

    /**
     * Marks every notification as read on the server and reloads the screen when the server
     * confirms.
     */
    public void readAllNotification(){
        LoadingHandler.ShowMainLoading(this, Boolean.FALSE);
        no_notif.setVisibility(View.GONE);

        UtilsApiDigi.getAPIService().readAllNotification("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();

                        if (response.isSuccessful()) {
                            try {
                                String body = response.body().string();
                                JSONObject object = new JSONObject(body);
                                // The reply wraps its result in an "items" object holding a
                                // boolean "status" and a "message". A missing key throws
                                // JSONException, which is only printed.
                                object = object.getJSONObject("items");
                                boolean status = object.getBoolean("status");
                                Log.d(TAG, "readAllNotification status : "+status);
                                String message = object.getString("message");

                                if (status) {
                                    showToast(message);
                                    // Finishing and then starting getIntent() relaunches this
                                    // screen with its original intent, so onCreate runs again and
                                    // fetches the updated list.
                                    finish();
                                    startActivity(getIntent());
                                } else {
                                    showToast(message);
                                }

                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // On a network failure only the loading indicator is dismissed.
                        LoadingHandler.DismissMainLoading();
                    }
                });
    }
}
