/*
 * Caches the six views of one notification row, looked up by id once when the row is inflated.
 * NotifikasiAdapter then sets the badge, image, texts and click handler on each bind.
 */
package com.symetor.mobile.notifikasi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class NotifikasiViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private, and NotifikasiAdapter reads them directly from the same
     * package.
     */
    LinearLayout container;
    ImageView ivCover;
    TextView tvStatus;
    TextView tvTitle;
    TextView tvMessage;
    TextView tvTime;

    public NotifikasiViewHolder(View view) {
        super(view);
        container = (LinearLayout) view.findViewById(R.id.ln_container);
        ivCover = (ImageView) view.findViewById(R.id.iv_cover);
        tvStatus = (TextView) view.findViewById(R.id.tv_status);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
    }
}
