/*
 * Holds the question text and vote button of one list row, looked up once from the row view so
 * each bind only sets values.
 */
package com.symetor.mobile.voting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class HomeVotingViewHolder extends RecyclerView.ViewHolder {
    TextView tvQuestion;
    Button btnVote;
    public HomeVotingViewHolder(View itemView) {
        super(itemView);
        this.tvQuestion = itemView.findViewById(R.id.tv_question);
        this.btnVote = itemView.findViewById(R.id.btn_vote);
    }
}
