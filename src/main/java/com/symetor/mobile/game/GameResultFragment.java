/*
 * Scores the answers held in GlobalParameter.QUESTION_LIST and shows the percentage with a
 * per-question list. onCreateView creates the adapter and then runs computeScore, which marks each
 * question right or wrong and passes the list to the adapter. Both buttons simply trigger the
 * activity's back action.
 */
package com.symetor.mobile.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.R;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.poin.Periode;

import java.util.ArrayList;

public class GameResultFragment extends Fragment {

    @BindView(R.id.btn_back_nav)
    ImageButton btn_back_nav;

    @BindView(R.id.btn_selesai)
    TextView btn_selesai;

    @BindView(R.id.rv_rangkuman)
    RecyclerView rv_rangkuman;

    @BindView(R.id.tv_periode)
    TextView tv_periode;

    @BindView(R.id.tv_score)
    TextView tv_score;

    private GameResultAdapter resultAdapter;
    /**
     * Integer percentage shown in tv_score. The counters below are fields, so they start at 0 for
     * each new fragment instance.
     */
    private int score = 0;
    private int correctCount = 0;
    private int wrongCount = 0;

    private void bindBackNav() {
        btn_back_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void bindDoneButton(){
        btn_selesai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }


    /**
     * A question counts as correct when its stored answer equals the player's letter, ignoring
     * case. The percentage is then truncated: 7 right out of 9 gives 77.77, shown as "77% ". With
     * an empty list, 0/0 is NaN and the int cast in Java turns it into 0. The status flags are
     * written onto the shared Question objects before the adapter reads them.
     */
    private void computeScore(){
        ArrayList<Question> list = GlobalParameter.QUESTION_LIST;
        for(int i = 0; i < list.size(); i++) {
            if(list.get(i).getAnswer().equalsIgnoreCase(list.get(i).getPlayer_answer())){
                correctCount++;
                list.get(i).setStatus(true);
            }else{
                wrongCount++;
                list.get(i).setStatus(false);
            }
        }
        double percent = (Double.valueOf(correctCount) / Double.valueOf(list.size())) * 100;
        score =  (int) percent;
        tv_score.setText(String.valueOf(score)+"% ");

        resultAdapter.put(list);
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_result,container,false);
        ButterKnife.bind(this,view);

        // The period name is shown only if one was loaded; otherwise the layout's own text stays.
        Periode periodeAktif = GlobalParameter.PERIODE_AKTIF;
        if(periodeAktif != null){
            tv_periode.setText(periodeAktif.NamaPeriode);
        }

        // The adapter must exist before computeScore, which hands the list to it.
        resultAdapter = new GameResultAdapter(getContext());
        rv_rangkuman.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_rangkuman.setAdapter(resultAdapter);

        bindBackNav();
        bindDoneButton();
        computeScore();
        return view;
    }
}
