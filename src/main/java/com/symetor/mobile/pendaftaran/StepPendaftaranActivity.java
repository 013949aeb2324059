/*
 * Hosts the registration steps from MyStepperAdapter inside a StepperLayout and listens to its
 * events. Finishing or failing a step shows a toast, and returning from the stepper closes the
 * activity. The system back button asks for confirmation instead; confirming clears the temporary
 * registration values held in GlobalParameter and closes the screen.
 */
package com.symetor.mobile.pendaftaran;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.engine.GlobalParameter;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class StepPendaftaranActivity extends AppCompatActivity implements StepperLayout.StepperListener {
    private StepperLayout stepperLayout;

    /**
     * Called when the last step's end button is used; it only shows a short toast.
     */
    @Override
    public void onCompleted(View completeButton) {
        Toast.makeText(this, "onCompleted!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(VerificationError verificationError) {
        // Shows the verification error's message from the step that blocked moving on.
        Toast.makeText(this, "onError! -> " + verificationError.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStepSelected(int newStepPosition) { }

    /**
     * Closes the activity directly, without the confirmation dialog that the system back button
     * shows.
     */
    @Override
    public void onReturn() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_layout);

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        stepperLayout = (StepperLayout) findViewById(R.id.stepperLayout);
        // The adapter's five steps are built as fragments in this activity's support
        // FragmentManager.
        stepperLayout.setAdapter(new MyStepperAdapter(getSupportFragmentManager(), this));
        stepperLayout.setListener(this);
    }

    /**
     * The dialog can be cancelled; "Batal" only dismisses it, and only "Keluar" clears data and
     * finishes.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Perhatian");
        builder.setMessage("Semua yang telah anda masukkan tidak tersimpan, Apakah anda yakin untuk keluar?")
                .setCancelable(true)
                .setPositiveButton("Keluar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Resets the shared temporary values from the registration steps to empty
                        // text and null photos, so a later run starts with no leftover input.
                        GlobalParameter.TEMP_DATA_NAMA_PERUSHAAN = "";
                        GlobalParameter.TEMP_DATA_KODE_MITRA = "";
                        GlobalParameter.TEMP_DATA_NPK = "";
                        GlobalParameter.TEMP_DATA_FOTO_FORM = null;
                        GlobalParameter.TEMP_DATA_FOTO_KTP = null;
                        GlobalParameter.TEMP_DATA_FOTO_NPWP = null;
                        finish();
                    }
                })
                .setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) { }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Replaces the normal back behavior, so the activity closes only through the dialog, onReturn
     * or code that calls finish.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

}
