/*
 * Re-checks the user's password and, on success, opens SaldoPensiunanActivity. onCreateView
 * inflates the form and wires the confirm button to onClick. onClick marks empty input in red with
 * a warning snackbar and otherwise calls login, which sends the MD5 hash of the input with the
 * stored participant number. The callback reads "items" from the JSON reply: "1" opens the
 * activity, any other value shows a snackbar, and network, HTTP and parse errors show a connection
 * dialog. A loading overlay spans the request and is dismissed on every path.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KonfirmasiPasswordResignAlertFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText passwordField;
    private Button konfirmasiButton;
    SharedPrefManager sharedPref;
    BaseApiService apiService;

    /**
     * Holds the raw input while onClick checks it. login then replaces it with the MD5 hash.
     */
    private String password;

    /**
     * Sends the hash rather than the plain text. The reply is handled asynchronously, after the
     * user may already have left the fragment.
     */
    private void login(String password) {
        this.password = MD5.getMD5(password);
        LoadingHandler.ShowMainLoading(getContext(), false);
        apiService.loginRequest("1", sharedPref.getSPNopes(), this.password)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A detached fragment has no activity for starting intents or building
                        // dialogs, so only the overlay is cleared.
                        if (!isAdded()) {
                            LoadingHandler.DismissMainLoading();
                            return;
                        }
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                String items = jsonObject.getString("items");
                                String gp = jsonObject.getString("gp");
                                // Only the exact string "1" grants access. The new activity is
                                // started on top of the current one, and this fragment is left in
                                // place.
                                if (items.equals("1")) {
                                    Intent intent = new Intent(getActivity(),SaldoPensiunanActivity.class);
                                    startActivity(intent);
                                    LoadingHandler.DismissMainLoading();
                                } else {
                                    // A wrong password is reported with a snackbar instead of a
                                    // dialog, and the field keeps its text.
                                    SnackyNotifications.ShowWarningSnacky(getActivity(),"Maaf password anda tidak tepat");
                                    LoadingHandler.DismissMainLoading();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showConnectionError();
                                LoadingHandler.DismissMainLoading();
                            } catch (IOException e) {
                                showConnectionError();
                                LoadingHandler.DismissMainLoading();
                                e.printStackTrace();
                            }
                        } else {
                            showConnectionError();
                            LoadingHandler.DismissMainLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (!isAdded()) {
                            LoadingHandler.DismissMainLoading();
                            return;
                        }
                        showConnectionError();
                        LoadingHandler.DismissMainLoading();
                    }
                });
    }

    private void showConnectionError() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("Koneksi internet lemah");
        alert.setMessage("Mohon periksa kembali koneksi internet anda.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        alert.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_konfirmasi:
                password = passwordField.getText().toString();
                // An empty field only turns its text red and shows a warning, and no request is
                // sent. Nothing shown here resets the color afterwards.
                if(password.equals(null) || password.length() == 0){
                    passwordField.setTextColor(getResources().getColor(R.color.red_error));
                    SnackyNotifications.ShowWarningSnacky(getActivity(),"Password tidak boleh kosong");
                } else {
                    login(password);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_konfirmasi_password_resign_alert, container, false);
        passwordField = rootView.findViewById(R.id.et_password);
        konfirmasiButton = (ActionProcessButton) rootView.findViewById(R.id.btn_konfirmasi);

        sharedPref = new SharedPrefManager(getActivity());
        apiService = UtilsApi.getAPIService();
        // The service and preferences are created here, before the listener is attached, so
        // onClick can never run before they exist.
        MD5 md5 = new MD5();
        konfirmasiButton.setOnClickListener(this);
        return rootView;
    }
}
