/*
 * Shows each answered question with a correct or wrong label, colour and icon taken from its
 * status flag. The list is supplied through put, and the caller must call notifyDataSetChanged
 * afterwards.
 */
package com.symetor.mobile.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

import java.util.ArrayList;

public class GameResultAdapter extends RecyclerView.Adapter<GameResultViewHolder> {

    Context context;
    ArrayList<Question> questionList;
    public GameResultAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // Before put is called the list is null, and reporting 0 keeps the RecyclerView from
        // binding any rows.
        if(questionList == null) return 0;
        return questionList.size();
    }
    /**
     * Stores the list reference without copying and does not notify observers itself.
     */
    public void put(ArrayList<Question> list){
        this.questionList = list;
    }

    @Override
    public void onBindViewHolder(final GameResultViewHolder holder, final int position) {
        holder.questionText.setText(questionList.get(position).getQuestion());
        // The status flag is set by the result fragment's scoring before put is called. True rows
        // get green text and the success icon; false rows get red text and the fail icon.
        if (questionList.get(position).getStatus()){
            holder.statusText.setText("Benar");
            holder.statusText.setTextColor(Color.parseColor("#4CAF50"));
            holder.statusIcon.setImageResource(R.drawable.on_success_sign);
        }
        else{
            holder.statusText.setText("Salah");
            holder.statusText.setTextColor(Color.parseColor("#F44336"));
            holder.statusIcon.setImageResource(R.drawable.on_fail_sign);
        }
    }
    @Override
    public GameResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_game_result_view, parent, false);
        return new GameResultViewHolder(view);
    }
}
