/*
 * Screen that lists videos. It fetches one JSON response from the API, passes it to a
 * YoutubeChannel and a Youtube parser, and gives the parsed Youtube to a YoutubeAdapter that draws
 * the RecyclerView rows. onCreate must set up the views, preferences and adapter before the first
 * loadVideos call, because the request reads credentials from prefManager and the callback writes
 * into youtubeData and adapter. Loading runs once at start and again on every swipe-to-refresh.
 */
package com.symetor.mobile.youtube;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeActivity extends AppCompatActivity implements View.OnClickListener {
    private YoutubeAdapter adapter;
    private YoutubeChannel channel;
    private Youtube youtubeData;
    private SharedPrefManager prefManager;

    @BindView(R.id.btn_back_nav) ImageButton btn_back_nav;
    @BindView(R.id.rv_youtube) RecyclerView rv_youtube;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;

    /**
     * Shows the main loading indicator and sends the request with the stored user credentials.
     * Both callback paths dismiss the indicator, so it does not stay up after a reply or a
     * failure.
     */
    private void loadVideos(){
        LoadingHandler.ShowMainLoading(this, Boolean.FALSE);
        UtilsApiDigi.getAPIService()
                .getListVideo(
                        "1",
                        prefManager.getSPNopes(),
                        prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        LoadingHandler.DismissMainLoading();
                        if(response.isSuccessful()){
                            try{
                                // The body can be read as a string only once, so the same string
                                // is parsed by both objects. Reading it can throw an IOException,
                                // which is shown as a toast.
                                String jsonData = response.body().string();
                                channel.setValueFromJsonString(jsonData);
                                youtubeData.setValueFromJsonString(jsonData);
                                // The adapter holds this same Youtube instance, so after parsing
                                // only a change notification is needed to redraw every row.
                                adapter.put(youtubeData);
                                adapter.notifyDataSetChanged();
                            } catch (IOException e){ showToast(e.getLocalizedMessage());}
                        } else { showToast("Server Not Responding"); }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LoadingHandler.DismissMainLoading();
                        // The failure details are not shown; the user sees only a generic toast.
                        showToast("Failure");
                    }
                });
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_back_nav){
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));}

        prefManager = new SharedPrefManager(this);
        youtubeData = new Youtube();
        channel = new YoutubeChannel();
        // The adapter starts with no data and reports zero rows until put is called.
        adapter = new YoutubeAdapter(this);
        rv_youtube.setLayoutManager(new LinearLayoutManager(this));
        rv_youtube.setAdapter(adapter);

        btn_back_nav.setOnClickListener(this);
        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadVideos();
                        // The refresh spinner is hidden after a fixed 2000 ms, whether or not the
                        // request has finished by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refresh.setRefreshing(false);
                            }
                        }, 2000);

                    }
                }
        );

        loadVideos();
    }
}
