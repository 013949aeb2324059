/*
 * Fetches the Q&A list from the server and shows each question as an expandable row whose single
 * child is its answer. onCreateView sets up the list and pull-to-refresh, then starts the first
 * load. Every load, first or pulled, sends the same request. A successful reply is parsed by
 * parseTanyaJawab into a fresh adapter, and both end states clear the spinner and the refresh
 * indicator.
 */
package com.symetor.mobile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.databinding.FragmentListTanyajawabBinding;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Questions and answers: each question of the Q&A list expands to its answer.
 */
public class ListTanyaJawabFragment extends Fragment {

    /**
     * Kept as a field because the network callbacks use the views long after onCreateView returns.
     */
    private FragmentListTanyajawabBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListTanyajawabBinding.inflate(inflater, container, false);
        ((MainActivity) getActivity()).setActionBarTitle("Tanya Jawab");

        // The adapter is set only when a reply arrives, so the list stays empty until then.
        binding.rvTanyaJawab.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the full request. The callbacks end the refresh animation.
                loadTanyaJawab();
            }
        });
        loadTanyaJawab();

        return binding.getRoot();
    }

    /**
     * The parsed list is raw, and handing it to the adapter needs this suppression.
     */
    @SuppressWarnings("unchecked")
    private void loadTanyaJawab() {
        binding.loading.setVisibility(View.VISIBLE);
        UtilsApi.getAPIService().getListTanyaJawabRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A late reply after the fragment has left its activity is dropped, because
                // getContext() and getActivity() would be null.
                if (!isAdded()) {
                    return;
                }
                binding.loading.setVisibility(View.GONE);
                // Clears the pull indicator whether or not the load came from a pull.
                binding.refresh.setRefreshing(false);
                if (response.isSuccessful()) {
                    try {
                        List questions = parseTanyaJawab(response.body().string());
                        // A new adapter replaces the old rows outright. A parse failure gives an
                        // empty or partial list, not the previous one.
                        binding.rvTanyaJawab.setAdapter(new TanyaJawabAdapter(getContext(), questions));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx reply leaves any earlier adapter and its rows on screen.
                    SnackyNotifications.ShowWarningSnacky(getActivity(), "Oops sorry, Our server not responding please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                binding.loading.setVisibility(View.GONE);
                binding.refresh.setRefreshing(false);
                SnackyNotifications.ShowWarningSnacky(getActivity(), "Please check your internet connection");
            }
        });
    }

    /**
     * Reads "q" and "a" of each entry of "items", the keys HomeFragment reads: one question row
     * with its answer as the only child. The rows are PertanyaanQNA; the list is left untyped so
     * it fits the parent-row type the expandable list library gives TanyaJawabAdapter.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private List parseTanyaJawab(String respon) {
        // Stays raw so that it matches the adapter's parent-row list type.
        List questions = new ArrayList();
        try {
            // A reply without "items" throws here, and the method returns an empty list.
            JSONArray items = new JSONObject(respon).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                PertanyaanQNA question = new PertanyaanQNA(item.getString("q"));
                // Each question gets its own one-element child list, so every question expands to
                // exactly one answer.
                List<Object> answer = new ArrayList<>();
                answer.add(new JawabanQNA(item.getString("a")));
                question.setChildObjectList(answer);
                questions.add(question);
            }
        } catch (JSONException e) {
            // The first malformed entry stops the loop, and the questions read before it are still
            // returned.
            e.printStackTrace();
        }
        return questions;
    }
}
