/*
 * Holds the views of one row so a RecyclerView adapter can set a cover image, start and cancel
 * buttons, and a progress bar with its text label on each bind without searching the row again.
 */
package com.symetor.mobile.magz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class MagzViewHolder extends RecyclerView.ViewHolder {


    public ImageView iv_cover;
    public Button buttonStart, buttonCancel;
    public ProgressBar progressBar;
    public TextView textViewProgress;

    /**
     * Each lookup expects the row layout to contain that id; findViewById returns null for an id
     * that is absent.
     */
    public MagzViewHolder(View view) {
        super(view);


        iv_cover = view.findViewById(R.id.iv_cover);

        buttonStart = (Button) view.findViewById(R.id.buttonStart);
        buttonCancel = (Button) view.findViewById(R.id.buttonCancel);
        textViewProgress = (TextView) view.findViewById(R.id.textViewProgress);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
    }
}
