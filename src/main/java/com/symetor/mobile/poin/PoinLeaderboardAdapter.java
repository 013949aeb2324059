/*
 * Feeds the rows of a PoinLeaderbord to a RecyclerView. put stores the object, getItemCount counts
 * its names list, and onBindViewHolder fills one PoinLeaderboardViewHolder from the same position
 * in each parallel list.
 */
package com.symetor.mobile.poin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;
import com.symetor.mobile.Utility;
import com.squareup.picasso.Picasso;

public class PoinLeaderboardAdapter extends RecyclerView.Adapter<PoinLeaderboardViewHolder> {

    Context context;
    /**
     * Stays null until put is called, and until then the list shows no rows. Callers must call
     * notifyDataSetChanged after put for the new data to appear.
     */
    PoinLeaderbord leaderboard;

    public PoinLeaderboardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if(leaderboard == null){
            return 0;
        }else{
            return leaderboard.names.size();
        }
    }

    public void put(PoinLeaderbord leaderboard){
        this.leaderboard = leaderboard;
    }

    @Override
    public void onBindViewHolder(@NonNull PoinLeaderboardViewHolder holder, int position) {
        // Picasso loads the photo asynchronously, and fit scales it to the image view's measured
        // size.
        Picasso.with(context).load(leaderboard.photoUrls.get(position)).fit().into(holder.profileImage);
        holder.nameText.setText(leaderboard.names.get(position));
        holder.companyText.setText(leaderboard.companies.get(position));
        holder.pointsText.setText(leaderboard.points.get(position));
        holder.rankingText.setText(Utility.ordinal(leaderboard.rankings.get(position)));
    }

    @NonNull
    @Override
    public PoinLeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(context)
                .inflate(R.layout.poinleaderboard_view, parent, false);
        return new PoinLeaderboardViewHolder(v);
    }

}
