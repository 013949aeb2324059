/*
 * Shows a splash screen after login, creates a MiniDatabasePresenter on itself, starts it with
 * execute(), and then waits for the presenter to call one of the four view callbacks. Success
 * opens the push notification settings with flag_source "Awal" and closes the splash. Failure
 * shows a dialog that cannot be cancelled, and its OK button opens MainActivity. The two redirect
 * callbacks open password change or login in a new task and clear the activities above it.
 */
package com.symetor.mobile.mini_database;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.GantiPasswordActivity;
import com.symetor.mobile.LoginActivity;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.PushNotificationSettingActivity;
import com.symetor.mobile.R;

public class OnLoginSplashScreen extends AppCompatActivity implements MiniDatabaseContract.View {


    MiniDatabasePresenter presenter;

    @Override
    public void backToGantiPassword() {
        Intent intent = new Intent(getApplication(), GantiPasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses the same flag_source key that onSuccessLoadingData sets, here with the value
        // "PasswordDefault".
        intent.putExtra("flag_source", "PasswordDefault");
        startActivity(intent);
    }

    @Override
    public void backToLogin() {
        Intent intent = new Intent(getApplication(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Left empty so the back key does nothing, which keeps the user on this screen until the
     * presenter reports an outcome.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_splash_screen);

        // Lets the layout draw past the screen edges, under the system bars. On Lollipop and later
        // the status bar is then tinted with the primary dark colour.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // The activity is passed twice, once as the Context and once as the view that receives the
        // callbacks.
        presenter = new MiniDatabasePresenter(this, this);
        presenter.execute();

    }

    @Override
    public void onSuccessLoadingData() {
        Intent intent = new Intent(this, PushNotificationSettingActivity.class);
        intent.putExtra("flag_source", "Awal");
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    public void showOnFailure() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Error");
        // Because the dialog cannot be cancelled, tapping outside it or pressing back leaves it
        // open, and OK is the only way out.
        alertDialogBuilder
                .setMessage("Mohon maaf terdapat kendala pada server, silahkan coba kembali. Jika masih bermasalah silahkan hubungi kami melalui Whatsapp")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(getApplication(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
