/*
 * Holds the three text views of one point-history row, looked up once when the row view is created
 * so later binding can set them without searching the view again.
 */
package com.symetor.mobile.poin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

public class PointsViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    TextView accessTimeView;
    TextView plusPointView;

    public PointsViewHolder(View itemView) {
        super(itemView);

        // Each id must exist in the row layout; findViewById returns null otherwise, and setting
        // text on that field later would throw.
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        plusPointView = itemView.findViewById(R.id.tv_plus_point);
        accessTimeView = itemView.findViewById(R.id.tv_access_time);
    }
}
