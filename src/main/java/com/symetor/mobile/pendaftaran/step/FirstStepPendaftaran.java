/*
 * Runs the first registration step: the user picks a company from a searchable dialog and enters
 * an NPK. The company list comes from LocalData when it can be read there. Otherwise loadCompanies
 * fetches it, stores it in LocalData and GlobalParameter.NAMA_PERUSAHAAN and builds the dialog.
 * Picking an item writes the company name and partner code into static GlobalParameter fields, and
 * onNextClicked stores the NPK there too, which is where FifthStepPendaftaran's upload reads these
 * values. onSelected writes stored values back into the views when the step is shown again.
 */
package com.symetor.mobile.pendaftaran.step;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.NamaPerusahaan;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.OnBackPressedListener;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.pendaftaran.data.DataTemp;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * As a BlockingStep, it moves forward only when onNextClicked calls goToNextStep, which happens
 * after both fields pass validation.
 */
public class FirstStepPendaftaran extends Fragment implements Step, BlockingStep, OnBackPressedListener {

    @BindView(R.id.nmp) TextView nmp;
    @BindView(R.id.spinner) TextView spinner;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.try_again) Button try_again;
    @BindView(R.id.no_internet_layout) LinearLayout no_internet_layout;
    @BindView(R.id.et_npk) EditText NPK;

    /**
     * Gives access to the cached company list; created in onCreateView and used by loadCompanies
     * and the dialog listeners.
     */
    LocalData localData;
    /**
     * Search dialog over company names, rebuilt after each successful load. The click listeners
     * read this field at click time, so they always open the latest dialog.
     */
    SpinnerDialog spinnerDialog;

    /**
     * Fetches all companies, expecting {items:{var_page:{mitra:[{NamaMitra, KodeMitra}, ...]}}},
     * and builds two index-aligned lists so position i in the dialog maps to the matching partner
     * code. On any failure the no-connection layout is shown, the spinner is hidden and the dialog
     * is left as it was.
     */
    private void loadCompanies() {

        loading.setVisibility(View.VISIBLE);

        BaseApiService baseApiService = UtilsApi.getAPIService();
        baseApiService.getSemuaPerusahaan("1").enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    // Both lists are filled in lock-step. A missing key throws JSONException
                    // before anything is saved, so a partial list is never stored.
                    ArrayList<String> namaMitra = new ArrayList<>();
                    ArrayList<String> kodeMitra = new ArrayList<>();

                    try {
                        String json = response.body().string();

                        //Get items from our API
                        JSONObject main = new JSONObject(json);
                        JSONObject items = main.getJSONObject("items");
                        JSONObject var_page = items.getJSONObject("var_page");
                        JSONArray mitra = var_page.getJSONArray("mitra");

                        for(int i = 0; i < mitra.length(); i++){
                            JSONObject obj = mitra.getJSONObject(i);

                            String NamaMitra = obj.getString("NamaMitra");
                            String KodeMitra = obj.getString("KodeMitra");

                            namaMitra.add(NamaMitra);
                            kodeMitra.add(KodeMitra);
                        }

                        NamaPerusahaan namaMitraData = new NamaPerusahaan(namaMitra, kodeMitra);

                        // The list is saved first and then read back through LocalData, so the
                        // dialog and GlobalParameter both use the stored copy.
                        localData.saveListNamaPerusahaanData(namaMitraData);
                        GlobalParameter.NAMA_PERUSAHAAN= localData.getListNamaPerusahaan();
                        localData.saveBoolean("NAMA_PERUSAHAAN_HAS_BEEN_LOADED", true);
                        // An empty mitra array still takes this path and gives an empty dialog, so
                        // no company can be picked.
                        spinnerDialog = new SpinnerDialog(getActivity(), localData.getListNamaPerusahaan().getResultNamaMitra(), "Silahkan Pilih Perusahaan");

                        spinner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                spinnerDialog.showSpinerDialog();
                            }
                        });

                        nmp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                spinnerDialog.showSpinerDialog();
                            }
                        });

                        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                            @Override
                            public void onClick(String item, int position) {
                                // position indexes both stored lists: with names [A, B] and codes
                                // [k1, k2], picking B sets the name to B and the code to k2.
                                GlobalParameter.TEMP_DATA_NAMA_PERUSHAAN = localData.getListNamaPerusahaan().getResultNamaMitra().get(position);
                                GlobalParameter.TEMP_DATA_KODE_MITRA = localData.getListNamaPerusahaan().getResultKodeMitra().get(position);
                                nmp.setText(localData.getListNamaPerusahaan().getResultNamaMitra().get(position));
                            }
                        });

                        loading.setVisibility(View.GONE);


                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                        // A read or parse failure is handled like a server error.
                        no_internet_layout.setVisibility(View.VISIBLE);
                        loading.setVisibility(View.GONE);
                        SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry, Our server not responding please try again");
                    }

                } else {
                    no_internet_layout.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.GONE);
                    SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry, Our server not responding please try again");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure shows the same layout as a server error, with a connection
                // hint instead.
                no_internet_layout.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
            }
        });

    }

    @Override
    public VerificationError verifyStep() {
        // Null means valid; validation happens in onNextClicked instead.
        return null;
    }

    @Override
    public void onSelected() {

        // Only non-empty stored values are written back, so an untouched field keeps its current
        // text.
        if (!GlobalParameter.TEMP_DATA_NAMA_PERUSHAAN.equalsIgnoreCase("")) {
            nmp.setText(GlobalParameter.TEMP_DATA_NAMA_PERUSHAAN);
        }

        if (!GlobalParameter.TEMP_DATA_NPK.equalsIgnoreCase("")) {
            NPK.setText(GlobalParameter.TEMP_DATA_NPK);
        }
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back returns to the previous step; the typed NPK is not stored.
        callback.goToPrevStep();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Complete passes straight through without validation.
        callback.complete();
    }

    @UiThread
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        //Error validation

        if (NPK.getText().toString().equals("")){
            SnackyNotifications.ShowWarningSnacky(getContext(), "NPK Tidak Boleh Kosong");
        } else if (nmp.getText().toString().equals("") || nmp.getText().toString().equalsIgnoreCase("Pilih Perusahaan Anda")) {
            // A company is missing when nmp is empty or still shows the placeholder "Pilih
            // Perusahaan Anda", compared ignoring case.
            SnackyNotifications.ShowWarningSnacky(getContext(), "Perusahaan Tidak Boleh Kosong");
        } else {

            try {
                // Hiding the keyboard is best-effort; a null focus view or any other failure is
                // swallowed so the step can still advance.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {

            }

            // The NPK is stored only here, exactly as typed; the company was already stored when
            // it was picked in the dialog.
            GlobalParameter.TEMP_DATA_NPK = NPK.getText().toString();
            callback.goToNextStep();
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_step_pendaftaran, container, false);

        ButterKnife.bind(this, view);

        // LocalData has to exist before the cached list is read below and before loadCompanies'
        // callback uses it.
        localData = new LocalData(getContext());
        DataTemp dataTemp = new DataTemp();
        try {
            // If getListNamaPerusahaan() returns null, the chained getResultNamaMitra() throws
            // NullPointerException and control jumps to the catch, skipping the listener setup
            // here.
            spinnerDialog = new SpinnerDialog(getActivity(), localData.getListNamaPerusahaan().getResultNamaMitra(), "Silahkan Pilih Perusahaan");

            spinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spinnerDialog.showSpinerDialog();
                }
            });

            nmp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spinnerDialog.showSpinerDialog();
                }
            });

            spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                @Override
                public void onClick(String item, int position) {
                    GlobalParameter.TEMP_DATA_NAMA_PERUSHAAN = localData.getListNamaPerusahaan().getResultNamaMitra().get(position);
                    GlobalParameter.TEMP_DATA_KODE_MITRA = localData.getListNamaPerusahaan().getResultKodeMitra().get(position);
                    nmp.setText(localData.getListNamaPerusahaan().getResultNamaMitra().get(position));
                }
            });
        } catch (NullPointerException e) {
            // no cached company list yet, fetch it from the server
            loadCompanies();
        }

        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return view;
    }
}
