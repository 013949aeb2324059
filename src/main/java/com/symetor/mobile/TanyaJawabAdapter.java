/*
 * Adapter for a two-level expandable RecyclerView list. Each parent is bound as a PertanyaanQNA
 * into tanya_view, and each child as a JawabanQNA into jawab_view. One inflater, taken from the
 * constructor's context, serves every holder. The library base class handles expanding and
 * collapsing.
 */
package com.symetor.mobile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.List;

public class TanyaJawabAdapter extends ExpandableRecyclerAdapter<PertanyaanViewHolder, JawabanViewHolder> {

    LayoutInflater inflater;

    public TanyaJawabAdapter(Context context, List<ParentListItem> parents) {

        super(parents);

        inflater = LayoutInflater.from(context);

    }

    @Override
    public PertanyaanViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {

        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View menuView = inflater.inflate(R.layout.tanya_view, parentViewGroup, false);

        return new PertanyaanViewHolder(menuView);
    }

    @Override
    public JawabanViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {

        View childView = inflater.inflate(R.layout.jawab_view, childViewGroup, false);

        return new JawabanViewHolder(childView);
    }

    @Override
    public void onBindParentViewHolder(PertanyaanViewHolder intensityViewHolder, int i, ParentListItem o) {

        // The cast requires every parent in the constructor's list to be a PertanyaanQNA; any
        // other type throws ClassCastException here.
        PertanyaanQNA intensityChild = (PertanyaanQNA) o;

        intensityViewHolder.tv_q.setText(intensityChild.getPertanyaan());
    }

    @Override
    public void onBindChildViewHolder(JawabanViewHolder timeViewHolder, int i, Object o) {

        // Children likewise must be JawabanQNA objects.
        JawabanQNA timeChild = (JawabanQNA) o;

        timeViewHolder.tv_a.setText(timeChild.getJawaban());
    }
}
