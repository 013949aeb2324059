/*
 * A screen that only shows the activity_non_connection layout, with no logic or input handling of
 * its own.
 */
package com.symetor.mobile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NonConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_connection);
    }
}
