/*
 * Displays one image full screen with Picasso. It uses the "url" intent extra, or a default user
 * picture under the Server image base when that extra is absent.
 */
package com.symetor.mobile;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.engine.Server;
import com.squareup.picasso.Picasso;

public class DetailPictureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_picture);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Server server = new Server();

        ImageView imageView = (ImageView) findViewById(R.id.imageView);

        // A null extra selects the fallback path "resources/user.jpg" appended to
        // server.getImageResource().
        if (getIntent().getStringExtra("url") != null) {
            Picasso.with(this).load(getIntent().getStringExtra("url")).into(imageView);
        } else {
            Picasso.with(this).load(server.getImageResource()+"resources/user.jpg").into(imageView);
        }

    }
}
