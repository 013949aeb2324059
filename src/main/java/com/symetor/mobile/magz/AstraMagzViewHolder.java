/*
 * Holds the views of one magazine cell, looked up once per inflated item so binding does not
 * search the view tree again. Two views show the cover and title, and four drive a per-item
 * download.
 */
package com.symetor.mobile.magz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class AstraMagzViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv_cover;
    public LinearLayout ln_title;
    public LinearLayout ln_progress;
    public TextView tv_title;

    public Button buttonStart;
    public Button buttonCancel;
    public TextView textViewProgress;
    public ProgressBar progressBar;

    public AstraMagzViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the item layout lacks an id, so only ids present in that
        // layout can be used safely.
        iv_cover = itemView.findViewById(R.id.iv_cover);
        ln_title = itemView.findViewById(R.id.ln_title);
        ln_progress = itemView.findViewById(R.id.ln_progress);
        tv_title = itemView.findViewById(R.id.tv_title);

        // Start/pause/resume button, cancel button and progress views used while a PDF downloads.
        buttonStart = itemView.findViewById(R.id.buttonStart);
        buttonCancel = itemView.findViewById(R.id.buttonCancel);
        textViewProgress = itemView.findViewById(R.id.textViewProgress);
        progressBar = itemView.findViewById(R.id.progressBar);
    }
}
