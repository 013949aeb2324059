/*
 * Shows the resign screen with two choices and an optional notice. onCreate binds the views, hides
 * them if a restored password page is already on the back stack, and pops up the "message" extra
 * in a dialog. Clicks either start the claim form activity or lay the password fragment over the
 * whole content area. Back first removes that fragment and brings the screen back, and otherwise
 * returns to MainActivity.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.databinding.ActivityResignAlertBinding;

/**
 * For a member who stopped working: a greeting, the claim form to fill in
 * (IsiFormKlaimMobileActivity) and the pension benefit obtained, which opens
 * SaldoPensiunanActivity once KonfirmasiPasswordResignAlertFragment has checked the password.
 * A "message" extra (from a resign notification) is shown first.
 */
public class ResignAlertActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Its root is hidden and shown again by hand while the password fragment is on the back stack.
     */
    private ActivityResignAlertBinding binding;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ll_isi_form_klaim:
                startActivity(new Intent(this, IsiFormKlaimMobileActivity.class));
                break;
            case R.id.ll_mp_didapat:
                // The password page covers this screen's own views until back pops it.
                binding.getRoot().setVisibility(View.GONE);
                // It goes on the back stack so that onBackPressed can tell the password page is
                // open.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(android.R.id.content, new KonfirmasiPasswordResignAlertFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With the password page open, back removes it and shows this screen's views again instead
        // of leaving.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            // The flags bring back an existing MainActivity and close what lies above it, instead
            // of stacking a new one.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResignAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After the activity is recreated, the fragment manager has already restored the password
        // page. Hiding the root keeps this screen from showing through it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            binding.getRoot().setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 21)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        binding.ibBack.setOnClickListener(this);
        binding.llIsiFormKlaim.setOnClickListener(this);
        binding.llMpDidapat.setOnClickListener(this);

        String message = getIntent().getStringExtra("message");
        // A missing or empty message shows no dialog.
        if (message != null && !message.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle("Pemberitahuan")
                    .setMessage(message)
                    .setPositiveButton("Ok", null)
                    .show();
        }
    }
}
