/*
 * Shows a screen where the user picks how to recover a password. Tapping the SMS card opens the
 * phone-number entry screen, and tapping the email card opens the email entry screen. Views are
 * bound with ButterKnife before the listeners are set, and the back button only calls
 * onBackPressed.
 */
package com.symetor.mobile.lupa_password;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;

public class lpPilihKontakActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.btn_back_nav) ImageButton btn_back_nav;
    @BindView(R.id.card_via_sms) CardView card_via_sms;
    @BindView(R.id.card_via_email) CardView card_via_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lp_pilih_kontak);
        setStatusBarColor3(R.color.colorPrimaryDark);
        ButterKnife.bind(this);

        // Both setup calls use the bound fields, so they must follow ButterKnife.bind.
        setupBackButton();
        setupCardListeners();
    }

    private void setupBackButton() {
        // The back button has its own anonymous listener, so the activity's onClick only receives
        // the two cards.
        btn_back_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupCardListeners() {
        card_via_sms.setOnClickListener(this);
        card_via_email.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        // Any other view id falls through to default and starts nothing. This activity is not
        // finished, so pressing back from the next screen returns here.
        switch (v.getId()) {
            case R.id.card_via_sms:
                intent = new Intent(lpPilihKontakActivity.this, lpMasukanNoHpActivity.class);
                startActivity(intent);
                break;
            case R.id.card_via_email:
                intent = new Intent(lpPilihKontakActivity.this, lpMasukanEmailActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void setStatusBarColor3(int colorId) {
        // Skipped below API 21, where Window.setStatusBarColor does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        }
    }
}
