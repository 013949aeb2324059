package com.symetor.mobile;

import java.util.ArrayList;

/**
 * One page of investment news held as parallel lists. Index i in every list describes the same
 * item. LocalData keeps it as JSON through Gson.
 */
public class BeritaInvestasi {
    ArrayList<String> content;
    ArrayList<String> releaseDate;
    ArrayList<String> title;
    ArrayList<String> id;
    ArrayList<String> status;

    public BeritaInvestasi(ArrayList<String> content, ArrayList<String> releaseDate, ArrayList<String> title, ArrayList<String> id, ArrayList<String> status) {
        this.content = content;
        this.releaseDate = releaseDate;
        this.title = title;
        this.id = id;
        this.status = status;
    }

    /**
     * Leaves every list null.
     */
    public BeritaInvestasi(String s) {
    }

    public ArrayList<String> getContent() {
        return content;
    }

    public ArrayList<String> getRelease_date() {
        return releaseDate;
    }

    public ArrayList<String> getTitle() {
        return title;
    }

    public ArrayList<String> getId() {
        return id;
    }

    public ArrayList<String> getStatus() {
        return status;
    }
}
