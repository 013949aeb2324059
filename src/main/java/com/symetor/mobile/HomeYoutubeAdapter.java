/*
 * Lists videos from a Youtube object in a RecyclerView and opens a detail screen when one is
 * tapped. The Youtube object holds parallel lists indexed by row position: VideoId sets the row
 * count, and Title, Thumbnail and CreatedOn fill each row. Callers hand data over with put. A tap
 * on the card, thumbnail or title records a tracking event, then starts YoutubeDetailActivity with
 * that row's video id.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.TrackingHandler;
import com.symetor.mobile.youtube.Youtube;
import com.symetor.mobile.youtube.YoutubeDetailActivity;
import com.squareup.picasso.Picasso;

public class HomeYoutubeAdapter extends RecyclerView.Adapter<HomeYoutubeViewHolder> {

    Context context;
    /**
     * Null until put is called. In that state getItemCount reports zero, so no row is bound
     * against it.
     */
    Youtube youtube;

    public HomeYoutubeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sends the row's title to the tracker, along with the nopes and device id read from shared
     * preferences, before starting the activity. The position must still be valid in the current
     * data.
     */
    private void playVideo(int pos) {
        String nama_video = youtube.Title.get(pos);
        SharedPrefManager spm = new SharedPrefManager(context);
        TrackingHandler.doTrack(MenuNameEngine.ACT_KD_NONTON_VIDEO, nama_video, spm.getSPNopes(), spm.getSPDeviceUniqueId());

        Intent intent = new Intent(context, YoutubeDetailActivity.class);
        intent.putExtra("videoId", youtube.VideoId.get(pos));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The row count follows VideoId only. Title, Thumbnail and CreatedOn must each have at
        // least as many entries, or binding a row goes out of range.
        if(youtube != null){
            return youtube.VideoId.size();
        }else{
            return 0;
        }
    }

    /**
     * Replaces the data without notifying the RecyclerView. Callers must trigger a refresh for the
     * new items to appear.
     */
    public void put(Youtube youtube) {
        this.youtube = youtube;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeYoutubeViewHolder holder, final int position) {
        // fit() resizes the downloaded image to the thumbnail view's measured bounds.
        Picasso.with(context).load(youtube.Thumbnail.get(position))
                .fit()
                .into(holder.thumbnail);

        holder.title.setText(youtube.Title.get(position));
        holder.date.setText(Utility.timeAgo(youtube.CreatedOn.get(position)));
        // The same action is attached to three views, so a tap on any of them opens the video. The
        // position used is the one captured when the row was bound.
        holder.cardContainer.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideo(position);
                }
            }
        );
        holder.thumbnail.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideo(position);
                }
            }
        );
        holder.title.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideo(position);
                }
            }
        );
    }

    @NonNull
    @Override
    public HomeYoutubeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.home_youtube_view, viewGroup, false);
        return new HomeYoutubeViewHolder(v);
    }
}
