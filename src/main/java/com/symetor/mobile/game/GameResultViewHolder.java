/*
 * Holds the question text, status text and status icon views of one result row, found once by id
 * so an adapter can fill them on each bind.
 */
package com.symetor.mobile.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class GameResultViewHolder extends RecyclerView.ViewHolder {
     TextView questionText, statusText;
     ImageView statusIcon;

    public GameResultViewHolder(View v) {
        super(v);

        questionText = (TextView) v.findViewById(R.id.tv_soal);
        statusText = (TextView) v.findViewById(R.id.tv_status);
        statusIcon = (ImageView) v.findViewById(R.id.img_status);
    }
}
