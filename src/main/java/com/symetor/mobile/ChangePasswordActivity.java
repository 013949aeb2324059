/*
 * Shows the change-password screen, whose skip button opens MainActivity. The activity is its own
 * click listener and acts on the clicked view's id.
 */
package com.symetor.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {
    Intent intent;
    Button skip;
    @Override
    public void onClick(View v) {
        // Only the skip button's id is handled, and clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_skipchangepassword:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        skip = (Button) findViewById(R.id.btn_skipchangepassword);
        // The listener is set after setContentView, because findViewById needs the inflated layout
        // to return the button.
        skip.setOnClickListener(this);
    }
}
