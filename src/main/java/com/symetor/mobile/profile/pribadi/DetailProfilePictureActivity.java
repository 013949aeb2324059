/*
 * Shows one profile picture on its own screen. On Android 5.0 and later it first sets the status
 * bar colour. It then loads the image from the intent's "url" extra, or a default user image built
 * from the server's image path when that extra is null.
 */
package com.symetor.mobile.profile.pribadi;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.engine.Server;
import com.squareup.picasso.Picasso;

public class DetailProfilePictureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_profile_picture);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.darkGray));
        }

        Server singleton = new Server();
        ImageView iv = findViewById(R.id.imageView);
        if(getIntent().getStringExtra("url")!=null){
            // fit() scales the downloaded image to the ImageView's measured bounds.
            Picasso.with(this).load(getIntent().getStringExtra("url")).fit().into(iv);
        }else {
            // The fallback appends resources/user.jpg to the string from getImageResource() and
            // loads it without fit().
            Picasso.with(this).load(singleton.getImageResource() + "resources/user.jpg").into(iv);
        }
    }
}
