/*
 * Caches the profile image and the four text views of one leaderboard row. They are found once by
 * id when the row is inflated, so binding a recycled row needs no further lookups.
 */
package com.symetor.mobile.poin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class PoinLeaderboardViewHolder extends RecyclerView.ViewHolder {
    TextView rankingText, nameText, companyText, pointsText;
    ImageView profileImage;
    public PoinLeaderboardViewHolder(View view){
        super(view);
        profileImage = view.findViewById(R.id.img_profil);
        rankingText = view.findViewById(R.id.tv_ranking);
        nameText = view.findViewById(R.id.tv_name);
        companyText = view.findViewById(R.id.tv_company);
        pointsText = view.findViewById(R.id.tv_poin);
    }
}
