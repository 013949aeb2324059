package com.symetor.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.Slider;

/**
 * Views of one retiree activity row (R.layout.fasilitas_home_view): the picture slider, name,
 * date, like count, and the like/dislike pair of which one is shown at a time.
 */
public class FasilitasViewHolder extends RecyclerView.ViewHolder {
    public Slider cover;
    public TextView title;
    public TextView date;
    public TextView likes;
    public RelativeLayout kegiatan_pensiun_cardview;
    public ImageView onclick;
    public ImageView like;
    public ImageView dislike;

    public FasilitasViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(R.id.tv_title);
        date = itemView.findViewById(R.id.tv_date);
        likes = itemView.findViewById(R.id.tv_like);
        kegiatan_pensiun_cardview = itemView.findViewById(R.id.kegiatan_pensiun_cardview);
        onclick = itemView.findViewById(R.id.onclick);
        like = itemView.findViewById(R.id.like);
        dislike = itemView.findViewById(R.id.dislike);
    }
}
