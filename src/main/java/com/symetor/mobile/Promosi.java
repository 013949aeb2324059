package com.symetor.mobile;

import java.util.ArrayList;

/**
 * The promotions offered to the member, held as parallel lists: index i in every list describes
 * the same promotion. The no-argument constructor leaves every list null. LocalData keeps it as
 * JSON through Gson.
 */
public class Promosi {
    ArrayList<String> cover;
    ArrayList<String> releaseDate;
    ArrayList<String> judulPromosi;
    ArrayList<String> id;
    ArrayList<String> namaProduk;
    ArrayList<String> createdBy;
    ArrayList<String> kodeMitra;
    ArrayList<String> namaMitra;

    public Promosi() {
    }

    public Promosi(ArrayList<String> cover, ArrayList<String> releaseDate, ArrayList<String> judulPromosi, ArrayList<String> id, ArrayList<String> namaProduk, ArrayList<String> createdBy, ArrayList<String> kodeMitra, ArrayList<String> namaMitra) {
        this.cover = cover;
        this.releaseDate = releaseDate;
        this.judulPromosi = judulPromosi;
        this.id = id;
        this.namaProduk = namaProduk;
        this.createdBy = createdBy;
        this.kodeMitra = kodeMitra;
        this.namaMitra = namaMitra;
    }

    public ArrayList<String> getCover() {
        return cover;
    }

    public ArrayList<String> getRelease_date() {
        return releaseDate;
    }

    public ArrayList<String> getJudulPromosi() {
        return judulPromosi;
    }

    public ArrayList<String> getId() {
        return id;
    }

    public ArrayList<String> getTv_namaproduk() {
        return namaProduk;
    }

    public ArrayList<String> getCreatedby() {
        return createdBy;
    }

    public ArrayList<String> getKodeMitra() {
        return kodeMitra;
    }

    public ArrayList<String> getNamaMitra() {
        return namaMitra;
    }
}
