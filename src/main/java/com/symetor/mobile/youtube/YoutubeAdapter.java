/*
 * Turns a parsed Youtube object into list rows; the item count and each row read the same index
 * across its parallel lists. Tapping a row's container, title or date records a tracking event and
 * opens YoutubeDetailActivity for that video. The share icon offers a youtu.be link through the
 * system chooser. Data arrives only through put, and the caller must notify the adapter
 * afterwards.
 */
package com.symetor.mobile.youtube;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;
import com.symetor.mobile.Utility;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;
import com.squareup.picasso.Picasso;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeViewHolder> {
    private Context context;
    /**
     * Null until put is called. getItemCount guards against that, so rows are bound only once data
     * exists.
     */
    private Youtube youtubeData;

    public YoutubeAdapter(Context context) {
        this.context = context;
    }

    private void playVideo(int position){
        String videoTitle = youtubeData.Title.get(position);
        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        // The tracking event records the video title and the stored user and device identifiers
        // before the detail screen starts.
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_NONTON_VIDEO, videoTitle,
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPDeviceUniqueId()
        );

        Intent intent = new Intent(context, YoutubeDetailActivity.class);
        // The "videoId" key must match the extra that YoutubeDetailActivity reads to build its
        // embed URL.
        intent.putExtra("videoId", youtubeData.VideoId.get(position));
        context.startActivity(intent);
    }

    private void shareVideo(int position){
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the short youtu.be prefix followed by this row's video id.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://youtu.be/" + youtubeData.VideoId.get(position));
        try {
            // If no app can handle the share, startActivity throws ActivityNotFoundException,
            // which is turned into a toast.
            context.startActivity(Intent.createChooser(intent, "Share to"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "Apps have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        if( youtubeData == null ){ return 0; }
        // The row count follows VideoId, and the other lists are read at the same index, so they
        // must be at least as long.
        return youtubeData.VideoId.size();
    }

    public void put(Youtube youtubeData){
        this.youtubeData = youtubeData;
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeViewHolder youtubeViewHolder, final int position) {
        Picasso.with(context)
                .load(youtubeData.Thumbnail.get(position))
                .fit()
                .into(youtubeViewHolder.thumbnailView);
        youtubeViewHolder.titleView.setText(youtubeData.Title.get(position));
        youtubeViewHolder.dateView.setText(Utility.timeAgo(youtubeData.CreatedOn.get(position)));
        // The duration is padded with one space on each side, so "3:20" shows as " 3:20 ".
        youtubeViewHolder.durationView.setText(" " + youtubeData.Duration.get(position) + " ");

        // Each listener captures the position at bind time. This stays correct here because new
        // data replaces the whole set through notifyDataSetChanged, which rebinds every row.
        youtubeViewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo(position);
            }
        });
        youtubeViewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo(position);
            }
        });
        youtubeViewHolder.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVideo(position);
            }
        });
        youtubeViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo(position);
            }
        });
    }

    @NonNull
    @Override
    public YoutubeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        view = inflater.inflate(R.layout.activity_youtube_view, parent, false);
        return new YoutubeViewHolder(view);
    }


}
