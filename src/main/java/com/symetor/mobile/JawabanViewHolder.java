/*
 * Child row holder for an expandable list that caches its single tv_a text view when the holder is
 * built.
 */
package com.symetor.mobile;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

public class JawabanViewHolder extends ChildViewHolder {

    public TextView tv_a;

    public JawabanViewHolder(View itemView) {
        super(itemView);

        tv_a = itemView.findViewById(R.id.tv_a);
    }

}
