/*
 * Holds two lists passed to the constructor, partner names and partner codes, and returns those
 * same list objects. A loaded flag starts as true and can be changed through setLoaded.
 */
package com.symetor.mobile;

import java.util.ArrayList;

public class NamaPerusahaan {
    private ArrayList<String> namaMitraList, kodeMitraList;
    private boolean loaded = true;

    public NamaPerusahaan(ArrayList<String> namaMitraList, ArrayList<String> kodeMitraList) {
        this.namaMitraList = namaMitraList;
        this.kodeMitraList = kodeMitraList;
    }

    public ArrayList<String> getResultKodeMitra() {
        return kodeMitraList;
    }

    public ArrayList<String> getResultNamaMitra() {
        return namaMitraList;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
