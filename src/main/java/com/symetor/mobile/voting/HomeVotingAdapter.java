/*
 * Shows a list of voting questions, one row per entry of a Voting object, each row with its
 * question text and a vote button that opens VotingActivity for that entry. Rows are inflated from
 * home_voting_view and filled by position, so VotingID and Question must hold matching entries at
 * each index.
 */
package com.symetor.mobile.voting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class HomeVotingAdapter extends RecyclerView.Adapter<HomeVotingViewHolder> {
    Context context;
    Voting voting;

    public HomeVotingAdapter(Context c){
        super();
        this.context = c;
    }

    @Override
    public int getItemCount() {
        // The row count comes from VotingID alone, and the list stays empty until put supplies
        // data, so a null Voting is never indexed.
        int result = 0;
        if (this.voting == null){
            result = 0;
        }else{
            result = this.voting.VotingID.size();
        }
        return result;
    }

    public void put(Voting v){
        this.voting = v;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVotingViewHolder holder, final int position) {
        holder.tvQuestion.setText(this.voting.Question.get(position));
        holder.btnVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, VotingActivity.class);
                // The ID at the bound position goes under the "VotingID" extra, the key
                // VotingActivity reads in onCreate.
                i.putExtra("VotingID",voting.VotingID.get(position));
                context.startActivity(i);
            }
        });
    }

    @NonNull
    @Override
    public HomeVotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.home_voting_view,parent,false);
        HomeVotingViewHolder sV = new HomeVotingViewHolder(v);
        return sV;
    }
}
