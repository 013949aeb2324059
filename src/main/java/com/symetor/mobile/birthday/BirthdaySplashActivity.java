/*
 * Shows a full-screen, two-page birthday story driven by StoriesProgressView. The first page
 * greets the member by name, and the second shows the "message" extra or a default wish. Each page
 * runs for a fixed time, and the view's callbacks move a page counter that picks the text.
 * Completion closes the screen with a fade, and the progress view is destroyed with the activity.
 */
package com.symetor.mobile.birthday;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.symetor.mobile.R;
import com.symetor.mobile.databinding.ActivityBirthdaySplashBinding;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.profile.User;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * The birthday greeting, shown as timed story pages: a greeting with the member's name, then the
 * wish, the "message" extra of a birthday notification when there is one. A tap on the right
 * (skip) or left (reverse) half moves between pages; after the last one the screen closes.
 */
public class BirthdaySplashActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener {

    /**
     * Five seconds per page, in milliseconds.
     */
    private static final long STORY_DURATION = 5000L;

    private ActivityBirthdaySplashBinding binding;
    private String[] pages;
    /**
     * Index into pages of the text on screen; onNext and onPrev keep it between 0 and pages.length
     * - 1.
     */
    private int counter = 0;

    private void showPage() {
        binding.image.setImageResource(R.drawable.bday);
        binding.textContent.setText(pages[counter]);
    }

    @Override
    public void onNext() {
        // Stops at the last index, so an extra onNext can never index past pages.
        if (counter < pages.length - 1) {
            counter++;
            showPage();
        }
    }

    @Override
    public void onPrev() {
        if (counter > 0) {
            counter--;
            showPage();
        }
    }

    @Override
    public void onComplete() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The two-argument inflate attaches the layout to the window's content view, so
        // setContentView is never called.
        binding = ActivityBirthdaySplashBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content));

        User user = new LocalData(this).getUserData();
        // Falls back to the name saved in preferences when no user data or no full name is stored.
        String name = user != null && user.getNamaLengkap() != null
                ? user.getNamaLengkap() : new SharedPrefManager(this).getSPNama();
        String message = getIntent().getStringExtra("message");
        if (message == null || message.isEmpty()) {
            message = "Semoga sehat selalu, bahagia dan sukses menyertai setiap langkah Anda.";
        }
        pages = new String[]{"Selamat Ulang Tahun,\n" + name + "!", message};

        binding.stories.setStoriesCount(pages.length);
        binding.stories.setStoryDuration(STORY_DURATION);
        binding.stories.setStoriesListener(this);
        // The first page's text is set before the timer starts, so the opening page is never
        // blank.
        showPage();
        binding.stories.startStories();

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stories.skip();
            }
        });
        binding.reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stories.reverse();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Tears down the progress view together with the activity, so its page timing does not
        // outlive the screen.
        binding.stories.destroy();
        super.onDestroy();
    }
}
