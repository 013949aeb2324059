/*
 * Holds the card, thumbnail, title and date views of one video row, looked up once when the row is
 * created. The fields are package-private so HomeYoutubeAdapter can fill them directly.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class HomeYoutubeViewHolder extends  RecyclerView.ViewHolder{

    ImageView thumbnail;
    TextView title, date;
    CardView cardContainer;

    public HomeYoutubeViewHolder(View view){
        super(view);
        cardContainer = (CardView) view.findViewById(R.id.card_container);
        thumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
        title = (TextView) view.findViewById(R.id.tv_title);
        date = (TextView) view.findViewById(R.id.tv_date);
    }
}
