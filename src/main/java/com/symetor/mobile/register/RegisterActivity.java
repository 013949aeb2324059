/*
 * First registration step. It collects an email, a phone number and a password typed twice, checks
 * them locally, then asks the server whether the email and phone number can be used. Any edit
 * re-runs updateButtonState. The continue button runs submitRegister, whose stricter checks gate
 * checkEmailAndNoHp. handleCheckResponse forwards the values captured at that moment, plus the
 * server's code, to RegisterVerifikasiActivity.
 */
package com.symetor.mobile.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.PrivacyActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.SnackyNotifications;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {
    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;

    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.et_nohp)
    EditText et_nohp;

    @BindView(R.id.et_password1)
    EditText et_password1;

    @BindView(R.id.et_password2)
    EditText et_password2;

    @BindView(R.id.btn_lanjut)
    Button btn_lanjut;

    @BindView(R.id.btn_back)
    TextView btn_back;

    @BindView(R.id.btn_privacy)
    TextView btn_privacy;

    /**
     * Snapshot of the inputs taken by submitRegister just before the server check.
     * handleCheckResponse reads these instead of the live fields, so edits made during the request
     * are not forwarded.
     */
    private String email;
    private String nohp;
    private String password;

    private BaseApiServiceDigi apiService;

    /**
     * Counts characters after trimming outer whitespace, so a field holding only spaces counts as
     * empty. For example, "  ab " gives 2.
     */
    private int getTextLength(EditText editText){
        return editText.getText().toString().trim().length();
    }

    /**
     * Enables the button only when all four fields are non-blank; length rules are left to
     * submitRegister. It runs only from onTextChanged, so before the first edit the button keeps
     * its layout state.
     */
    private void updateButtonState(){
        if (getTextLength(et_email) == 0 || getTextLength(et_nohp) == 0 ||
                getTextLength(et_password1) == 0 || getTextLength(et_password2) == 0){
            btn_lanjut.setEnabled(false);
            btn_lanjut.setBackgroundResource(R.drawable.bg_btn_voting_gray);
            btn_lanjut.setTextColor(Color.DKGRAY);
        } else {
            btn_lanjut.setEnabled(true);
            btn_lanjut.setBackgroundResource(R.drawable.bg_btn_voting_blue);
            btn_lanjut.setTextColor(Color.WHITE);
        }
    }

    private void setStatusBarColor5(int drawable){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, drawable));
        }
    }

    /**
     * Expects a JSON object with a boolean items. True also needs a string code, false a string
     * message. A missing or mistyped key throws JSONException, whose text is shown as a warning
     * and no navigation happens.
     */
    private void handleCheckResponse(String result){
        try {
            JSONObject jsonObject = new JSONObject(result);

            Boolean success = Boolean.valueOf(jsonObject.getBoolean("items"));

            if (success){
                String code = jsonObject.getString("code");
                // Passes the values captured in submitRegister, plus the server code, to the
                // verification screen. This activity stays on the back stack.
                Intent intent = new Intent(RegisterActivity.this, RegisterVerifikasiActivity.class);
                intent.putExtra("email", email);
                intent.putExtra("nohp", nohp);
                intent.putExtra("password", password);
                intent.putExtra("code", code);
                startActivity(intent);
            } else {
                String message = jsonObject.getString("message");
                showWarning(message);
            }
        } catch (JSONException e){
            showWarning(e.getLocalizedMessage());
        }
    }

    /**
     * Shows the loading indicator, then runs the request asynchronously; each callback path
     * dismisses it first. Retrofit on Android delivers these callbacks on the main thread, so they
     * can touch views.
     */
    private void checkEmailAndNoHp(){
        LoadingHandler.ShowMainLoading(RegisterActivity.this, false);

        Call<ResponseBody> call = apiService.registerCheckEmailAndNoHp("1", email, nohp);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingHandler.DismissMainLoading();

                if (response.isSuccessful()){
                    try {
                        // string() reads the whole body and can throw IOException, which is shown
                        // as a warning.
                        String result = response.body().string();

                        handleCheckResponse(result);
                    } catch (IOException e) {
                        showWarning(e.getLocalizedMessage());
                    }
                } else {
                    // Non-2xx status codes land here, and the body is not read.
                    showWarning("Server Not Responding");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showWarning("Failure");
            }
        });
    }

    private void showWarning(String message){
        SnackyNotifications.ShowWarningSnacky(RegisterActivity.this, message);
    }

    /**
     * Checks run in order and stop at the first failure, so only one warning appears. Lengths are
     * trimmed, so "1234567 " counts as 7 and fails the 8-character rule. The equality check and
     * the stored values use the untrimmed text.
     */
    private void submitRegister(){
        if (getTextLength(et_email) == 0){
            showWarning("Email Harap Diisi");
        } else if (getTextLength(et_nohp) == 0){
            showWarning("Nomor HP Harap Diisi");
        } else if (getTextLength(et_password1) < 8){
            showWarning("Password minimal 8 karakter");
        } else if (getTextLength(et_password2) < 8){
            showWarning("Repeat Password minimal 8 karakter");
        } else if (!et_password1.getText().toString().equals(et_password2.getText().toString())){
            showWarning("Password dan Repeat password tidak sama");
        } else {
            email = et_email.getText().toString();
            nohp = et_nohp.getText().toString();
            password = et_password1.getText().toString();

            checkEmailAndNoHp();
        }
    }

    @Override
    public void onClick(View view) {
        // Both back controls behave the same. The privacy link opens PrivacyActivity on top of
        // this screen.
        switch (view.getId()){
            case R.id.btn_back_nav:
                onBackPressed();
                break;

            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_lanjut:
                submitRegister();
                break;

            case R.id.btn_privacy:
                Intent intent = new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The annotated view fields stay null until this runs, so it must come before the listener
        // setup below.
        ButterKnife.bind(this);

        setStatusBarColor5(R.color.colorPrimaryDark);

        // One watcher instance (this activity) serves all four fields, so any edit re-evaluates
        // the whole button state.
        et_email.addTextChangedListener(this);
        et_nohp.addTextChangedListener(this);
        et_password1.addTextChangedListener(this);
        et_password2.addTextChangedListener(this);

        btn_back_nav.setOnClickListener(this);
        btn_lanjut.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_privacy.setOnClickListener(this);

        apiService = UtilsApiDigi.getAPIService();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
