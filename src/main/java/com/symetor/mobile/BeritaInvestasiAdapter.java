/*
 * Shows investment news in a RecyclerView. put() stores parallel lists of contents, titles, dates
 * and covers. Each bound row shows its title and a formatted date, or "-" when the date is all
 * zeros. Tapping either card turns that row's title and HTML content into a full page, then opens
 * DetailBeritaInvestasiActivity with the page, the title and the raw date.
 */
package com.symetor.mobile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class BeritaInvestasiAdapter extends RecyclerView.Adapter<BeritaInvestasiViewHolder>{
    ArrayList<String> titles;
    ArrayList<String> dates;
    ArrayList<String> covers;
    ArrayList<String> contents;
    Context context;
    /**
     * Index 0 is a blank placeholder, so a month number from 1 to 12 picks its name directly.
     */
    String months[] = {
            " ", "January", "February", "March",
            "April", "May", "June", "July", "August",
            "September", "October", "November",
            "December"};

    public BeritaInvestasiAdapter(Context con) {
        context = con;
    }

    @Override
    public BeritaInvestasiViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.beritainvestasi_view, parent, false);
        return new BeritaInvestasiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BeritaInvestasiViewHolder holder, final int position) {
        holder.tv_title.setText(titles.get(position));

        String date = dates.get(position);
        // The all-zero date cannot be formatted into a month name, so it is shown as "-".
        if (date.equals("0000-00-00"))
            holder.tv_release_date.setText("-");
        else
            holder.tv_release_date.setText(formatDate(dates.get(position)));

        holder.beritainvestasi_cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaInvestasiActivity.class);
                // The HTML page is built only when the card is tapped, not on every bind.
                String htmlText = buildHtml(titles.get(position), contents.get(position));
                i.putExtra("content", htmlText);
                i.putExtra("title", titles.get(position));
                i.putExtra("date", dates.get(position));
                context.startActivity(i);
            }
        });

        holder.beritainvestasi_cardview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailBeritaInvestasiActivity.class);
                String htmlText = buildHtml(titles.get(position), contents.get(position));
                i.putExtra("content", htmlText);
                i.putExtra("title", titles.get(position));
                i.putExtra("date", dates.get(position));
                context.startActivity(i);
            }
        });
    }

    /**
     * Wraps the title in an h2 and the content in a full-width div. The style caps images at 100
     * percent, so large pictures scale down to fit the view.
     */
    private String buildHtml(String title, String content) {
        return "<!DOCTYPE html>\n" +
        "<html>\n" +
        "<head>\n" +
        "<style>\n" +
        "div.ex1 {\n" +
        "    width:100%;\n" +
        "    margin: 0px;\n" +
        "}\n" +
        "img {\n" +
        "    max-width: 100%;\n" +
        "    max-height: 100%;\n" +
        "}\n" +
        "</style>\n" +
        "</head>\n" +
        "<body>\n" +
        "\n" +
        "<h2> " + title + "</h2>\n" +
        "<div class=\"ex1\">" + content + "</div>" + "\n" +
        "<br>\n" +
        "\n" +
        "\n" +
        "</body>\n" +
        "</html>";
    }

    // Turns a "yyyy-MM-dd" date into "Posted on dd Month, yyyy"
    private String formatDate(String date) {
        // The input must have at least ten characters with digits at positions five and six, or
        // parsing fails. For example, "2021-03-07" gives year "2021", month index 3 ("March") and
        // day "07", which yields "Posted on 07 March, 2021".
        String year = date.substring(0, 4);
        int monthIndex = Integer.parseInt(date.substring(5, 7));
        String month = months[monthIndex];
        String day = date.substring(8, 10);

        return "Posted on " + day + " " + month + ", " + year;
    }

    /**
     * Only contents, titles, dates and covers are stored. covers sets the row count, so the other
     * three lists must be at least as long.
     */
    public void put(ArrayList<String> contents, ArrayList<String> titles, ArrayList<String> dates, ArrayList<String> covers, ArrayList<String> id){
        this.contents = contents;
        this.titles = titles;
        this.dates = dates;
        this.covers = covers;
    }

    @Override
    public int getItemCount(){
        // Before put() the lists are null, so the list reports zero rows.
        if (covers == null)
            return 0;
        return covers.size();
    }
}
