/*
 * Holds the parent row of an expandable question list and keeps a reference to the tv_q text view
 * used to show the question.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

public class PertanyaanViewHolder extends ParentViewHolder {
    public TextView tv_q;

    public PertanyaanViewHolder(View itemView) {
        super(itemView);
        tv_q = itemView.findViewById(R.id.tv_q);
    }
}
