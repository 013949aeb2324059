/*
 * Sends both its single button and the back key through backToLogin, so there is no way from here
 * back into the earlier reset screens.
 */
package com.symetor.mobile.lupa_password;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.symetor.mobile.LoginActivity;
import com.symetor.mobile.R;

/**
 * Last step of the forgotten-password flow: the new password is saved, and the one button leads
 * back to the login screen, clearing the flow's screens.
 */
public class lpPasswordBaruSuksesActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.btn_back_to_login) TextView btn_back_to_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_password_baru_sukses);
        ButterKnife.bind(this);
        // The status bar color call exists only from Lollipop on, so older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        btn_back_to_login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_to_login) {
            backToLogin();
        }
    }

    @Override
    public void onBackPressed() {
        backToLogin();
    }

    private void backToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP finishes the activities above an existing LoginActivity in the task instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing also removes this screen when no earlier LoginActivity existed to clear down
        // to.
        finish();
    }
}
