/*
 * Shows a fragment form that sends a participant number, password and Google email to the main API
 * in a single request. It also links to the standard login and the recovery screens. onCreateView
 * inflates and binds the views, and onActivityCreated wires the clicks. The login click checks the
 * fields, shows a blocking progress dialog and calls loginWithGoogle, whose callbacks close the
 * dialog and open MainActivity when items is "1". The fields keep the last inputs between clicks.
 */
package com.symetor.mobile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.UtilsApi;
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

public class LoginWithGoogleFragment extends Fragment {
    View rootView;

    public static String KEY_FRG = "msg_fragment";

    Button loginGoogleButton;
    Button loginButton;
    Button lupaNopesButton, lupaPasswordButton;
    EditText emailGoogleField, nopesField, passwordField;
    BaseApiService apiService;
    ProgressDialog progressDialog;

    String nopesValue;
    String emailText;
    String emailToken;
    String nopesText, passwordText;

    /**
     * Sends mode, email, the emailToken field, participant number and MD5 of the password.
     * progressDialog must be set before this call, as every callback branch dismisses it.
     */
    private void loginWithGoogle(String nopesSent, String nopesText, String passwordText, String emailGoogleSent) {
        this.nopesValue = nopesSent;
        this.emailText = emailGoogleSent;
        String emailTokenSent = this.emailToken;
        this.nopesText = nopesText;
        this.passwordText = passwordText;

        apiService.loginWithGoogleRequest(nopesSent, emailGoogleSent, emailTokenSent, nopesText, MD5.getMD5(passwordText))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            progressDialog.dismiss();
                            // Stops once the dialog is closed if the fragment is detached, because
                            // getContext and getActivity would then return null.
                            if (!isAdded()) {
                                return;
                            }
                            try {
                                JSONObject jsonRESULTS = new JSONObject(response.body().string());
                                String items = jsonRESULTS.getString("items");
                                // Any other items value clears both fields and warns; JSON or read
                                // errors are only printed.
                                if (items.equals("1")) {
                                    Toast.makeText(getContext(), "Login Berhasil", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    nopesField.setText("");
                                    passwordField.setText("");
                                    SnackyNotifications.ShowWarningSnacky(getContext(), "Login Gagal");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        // A transport failure only closes the dialog; the user gets no message.
                        progressDialog.dismiss();

                    }
                });

    }
    /**
     * Inflates without attaching to container, since the fragment system adds the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login_with_google, container, false);
        new SharedPrefManager(getActivity());

        emailGoogleField = (EditText) rootView.findViewById(R.id.et_emailgoogle);
        nopesField = (EditText) rootView.findViewById(R.id.et_nopes);
        passwordField = (EditText) rootView.findViewById(R.id.et_password);

        loginButton = (Button) rootView.findViewById(R.id.btn_login);
        loginGoogleButton = (Button) rootView.findViewById(R.id.btn_loginwithgoogle);
        lupaNopesButton = (Button) rootView.findViewById(R.id.btn_lupa_nopes);
        lupaPasswordButton = (Button) rootView.findViewById(R.id.btn_lupa_password);
        apiService = UtilsApi.getAPIService();

        return rootView;

    }

    /**
     * Listeners are set here because the views already exist once onCreateView has returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loginGoogleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nopesText = nopesField.getText().toString();
                passwordText = passwordField.getText().toString();
                emailText = emailGoogleField.getText().toString();
                // Only the number and password must be non-empty; the email field may stay blank
                // and is still sent.
                if (nopesText.length() == 0 || nopesText == null) {

                    nopesField.setText("");

                    SnackyNotifications.ShowWarningSnacky(getContext(), "No.Peserta Harap Diisi");

                    return;
                }
                if (passwordText.length() == 0 || passwordText == null){

                    passwordField.setText("");

                    SnackyNotifications.ShowWarningSnacky(getContext(), "Password Harap Diisi");

                    return;
                }

                // Indeterminate and not cancelable, so it stays up until a callback dismisses it.
                progressDialog = ProgressDialog.show(getContext(), null, "Harap Tunggu...", true, false);
                loginWithGoogle("1", nopesText, passwordText, emailText);
            }
        });

        // Switches to the standard credential login screen.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);

            }
        });

        // Opens recovery of a forgotten participant number.
        lupaNopesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LupaNomorPesertaActivity.class);
                startActivity(intent);

            }
        });

        // Opens password recovery.
        lupaPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LupaPasswordActivity.class);
                startActivity(intent);

            }
        });
    }
}
