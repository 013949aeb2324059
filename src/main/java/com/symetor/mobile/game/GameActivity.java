package com.symetor.mobile.game;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.symetor.mobile.R;
import com.symetor.mobile.databinding.ActivityGame2Binding;

/**
 * The quiz, opened by GameFragment once it has put the questions into
 * GlobalParameter.QUESTION_LIST: GamePlayerFragment asks them and sends the answers, then puts
 * GameResultFragment in the same container, whose buttons come back here to close the quiz.
 */
public class GameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGame2Binding binding = ActivityGame2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.game_container, new GamePlayerFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.game_container);
        if (current instanceof GamePlayerFragment) {
            // Leaving mid-quiz drops the answers given so far.
            new AlertDialog.Builder(this)
                    .setTitle("Perhatian")
                    .setMessage("Apakah anda yakin ingin keluar dari kuis? Jawaban anda tidak akan disimpan.")
                    .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("Tidak", null)
                    .show();
        } else {
            finish();
        }
    }
}
