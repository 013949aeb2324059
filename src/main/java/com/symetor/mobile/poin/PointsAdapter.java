/*
 * Lists point entries in a RecyclerView from three parallel lists of titles, points and timestamps
 * given to put. Each row shows the title, the points with a leading plus sign, and the timestamp
 * rewritten with an Indonesian month name.
 */
package com.symetor.mobile.poin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.R;

import java.util.ArrayList;

public class PointsAdapter extends RecyclerView.Adapter<PointsViewHolder> {

    Context context;
    ArrayList<String> titles;
    ArrayList<String> points;
    ArrayList<String> dates;

    /**
     * Index 0 is a blank, so month numbers 1 to 12 pick their names directly.
     */
    String[] monthNames = { " ","Januari","Februari","Maret","April","Mei","Juni","Juli","Agustus","September","Oktober","November","Desember"};

    public PointsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reads fixed positions of a "YYYY-MM-DD HH:MM" style string: the year from characters 0–3,
     * the month from 5–6, the day from 8–9, and everything from character 11 on as the time. The
     * result is "DD Month YYYY - HH:MM", so month 03 becomes "Maret". A shorter string or a month
     * outside 1–12 throws.
     */
    private String formatDate(String date){
        int month;
        String YYYY = date.substring(0,4);
        month = Integer.parseInt(date.substring(5,7));
        String DD = date.substring(8,10);
        String HHMM = date.substring(11);

        return DD + " " + monthNames[month] + " " + YYYY + " - " + HHMM;
    }

    @Override
    public int getItemCount() {
        if(titles == null){
            return 0;
        }else{
            return titles.size();
        }
    }

    /**
     * The lists are stored as given and must have equal length, because rows are counted from
     * titles but read from all three. Callers must call notifyDataSetChanged afterwards.
     */
    public void put(ArrayList<String> points_id, ArrayList<String> titles_, ArrayList<String> points_, ArrayList<String> dates_){
        titles = titles_;
        points = points_;
        dates = dates_; }

    @Override
    public void onBindViewHolder(PointsViewHolder holder, int position) {
        holder.titleView.setText(titles.get(position));
        holder.plusPointView.setText("+"+points.get(position));
        holder.accessTimeView.setText(formatDate(dates.get(position)));
    }

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =  LayoutInflater.from(context)
                .inflate(R.layout.points_view, parent, false);
        return new PointsViewHolder(v);
    }
}
