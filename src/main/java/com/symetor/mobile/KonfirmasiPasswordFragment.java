/*
 * Re-checks the user's password before opening one of four protected screens, and chooses the
 * screen from the shared GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI value. onCreateView sets the
 * action-bar title from that same value and wires the confirm button. onClick rejects empty input
 * with a dialog and otherwise calls login. login sends the MD5 hash with the stored participant
 * number; when the reply's "items" equals "1", it replaces the fragment in R.id.target_container
 * with the screen the value names. Otherwise it shows a dialog for a wrong password or a bad
 * connection. A loading overlay is shown before the request, and every path in the callback
 * dismisses it.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KonfirmasiPasswordFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText passwordField;
    private Button konfirmasiButton;
    SharedPrefManager sharedPref;
    BaseApiService apiService;
    private InfoSaldoFragment infoSaldoFragment;
    /**
     * Holds the raw text while onClick checks it, and login then overwrites it with the MD5 hash.
     */
    private String password;
    private EstimasiSaldoFragment estimasiSaldoFragment;
    private SimulasiMPDPA1Fragment simulasiDpa1Fragment;
    private SimulasiMPDPA2Fragment simulasiDpa2Fragment;

    /**
     * Hashes the input and sends it as the login request. The callback runs later, possibly after
     * the user has left this fragment.
     */
    private void login(String password) {
        this.password = MD5.getMD5(password);
        // The overlay opened here is dismissed on every branch of both callbacks, including the
        // detached and exception paths, so it cannot stay on screen.
        LoadingHandler.ShowMainLoading(getContext(), false);
        apiService.loginRequest("1", sharedPref.getSPNopes(), this.password)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // If the fragment is no longer attached, getFragmentManager and the dialog
                        // builders have no host to use. The callback therefore only clears the
                        // loading overlay and stops.
                        if (!isAdded()) {
                            LoadingHandler.DismissMainLoading();
                            return;
                        }
                        if (response.isSuccessful()) {
                            try {
                                // body() can be read once. string() consumes the whole stream, and
                                // it can throw the IOException handled below.
                                JSONObject jsonObject = new JSONObject(response.body().string());
                                String items = jsonObject.getString("items");
                                String gp = jsonObject.getString("gp");
                                // "items" is compared as a string, so a value of "1" means the
                                // password is accepted. Any other value, such as "0", is treated
                                // as a wrong password.
                                if(items.equals("1")){
                                    // Each string maps to one target screen. If the global matches
                                    // none of the four, no transaction is committed, but the
                                    // overlay is still dismissed, and the user stays on this form.
                                    if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("infosaldo")){
                                        infoSaldoFragment = new InfoSaldoFragment();
                                        getFragmentManager().beginTransaction().replace(R.id.target_container,infoSaldoFragment).commit();
                                    } else if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("estimasisaldo")){
                                        estimasiSaldoFragment = new EstimasiSaldoFragment();
                                        getFragmentManager().beginTransaction().replace(R.id.target_container,estimasiSaldoFragment).commit();
                                    } else if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("simulasidpa1")){
                                        simulasiDpa1Fragment = new SimulasiMPDPA1Fragment();
                                        getFragmentManager().beginTransaction().replace(R.id.target_container,simulasiDpa1Fragment).commit();
                                    } else if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("simulasidpa2")){
                                        simulasiDpa2Fragment = new SimulasiMPDPA2Fragment();
                                        getFragmentManager().beginTransaction().replace(R.id.target_container,simulasiDpa2Fragment).commit();
                                    }
                                    LoadingHandler.DismissMainLoading();
                                } else {
                                    showWrongPassword();
                                    LoadingHandler.DismissMainLoading();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LoadingHandler.DismissMainLoading();
                            } catch (IOException e) {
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

    /**
     * Built from getActivity(), so it needs the fragment to be attached. Callers reach it only
     * after the isAdded check.
     */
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

    /**
     * The OK button also clears the password field, so the next attempt starts with empty input.
     */
    private void showWrongPassword() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

        alert.setTitle("Password Salah");
        alert.setMessage("Mohon untuk memasukkan kembali password dengan benar.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        passwordField.setText("");
                        dialog.dismiss();
                    }
                });
        alert.show();
    }

    /**
     * Like the wrong-password dialog, OK clears the field before closing.
     */
    private void showEmptyPassword() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

        alert.setTitle("Password Kosong");
        alert.setMessage("Maaf, password harus diisi.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        passwordField.setText("");
                        dialog.dismiss();
                    }
                });
        alert.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_konfirmasi:
                // getText().toString() returns a non-null string, so emptiness is decided by the
                // length check. Whitespace-only input counts as non-empty and is sent to the
                // server.
                password = passwordField.getText().toString();
                if(password.equals(null) || password.length() == 0){
                    showEmptyPassword();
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
        rootView = inflater.inflate(R.layout.fragment_konfirmasi_password, container, false);
        passwordField = rootView.findViewById(R.id.et_password);
        konfirmasiButton = (ActionProcessButton) rootView.findViewById(R.id.btn_konfirmasi);

        // Uses the same global that login uses to pick the destination, so the title always names
        // the screen that opens on success. The cast requires the host activity to be
        // MainActivity.
        if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("infosaldo")){
            ((MainActivity) getActivity()).setActionBarTitle("Info Saldo MP");
        } else if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("estimasisaldo")){
            ((MainActivity) getActivity()).setActionBarTitle("Estimasi Saldo DPA Satu");
        } else if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("simulasidpa1")){
            ((MainActivity) getActivity()).setActionBarTitle("Simulasi MP DPA Satu");
        } else if (GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI.equals("simulasidpa2")){
            ((MainActivity) getActivity()).setActionBarTitle("Simulasi MP DPA Dua");
        }

        sharedPref = new SharedPrefManager(getActivity());
        // The service and the preference manager are created here, so login depends on
        // onCreateView having run first, which the button wiring ensures.
        apiService = UtilsApi.getAPIService();
        MD5 md5 = new MD5();
        konfirmasiButton.setOnClickListener(this);
        return rootView;
    }
}
