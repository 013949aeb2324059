/*
 * Caches the six views of one video row so the adapter can fill them and attach listeners without
 * repeated lookups. findViewById returns null instead of throwing when an id is absent, so the
 * inflated row layout must contain every id used here.
 */
package com.symetor.mobile.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class YoutubeViewHolder extends RecyclerView.ViewHolder {
    LinearLayout containerLayout;
    ImageView thumbnailView;
    TextView titleView;
    TextView dateView;
    TextView durationView;
    ImageView shareButton;

    public YoutubeViewHolder(View itemView) {
        super(itemView);
        containerLayout = itemView.findViewById(R.id.ln_container) ;
        thumbnailView =  itemView.findViewById(R.id.iv_thumbnail);
        titleView = itemView.findViewById(R.id.tv_title);
        dateView = itemView.findViewById(R.id.tv_date);
        durationView = itemView.findViewById(R.id.tv_duration);
        shareButton = itemView.findViewById(R.id.iv_share);
    }
}
