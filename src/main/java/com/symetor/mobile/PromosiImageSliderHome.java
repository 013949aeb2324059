package com.symetor.mobile;

import java.util.ArrayList;

/**
 * The first promotions shown in the home slider. It holds the same lists as Promosi except the
 * partner codes, which stay null.
 */
public class PromosiImageSliderHome extends Promosi {

    public PromosiImageSliderHome(ArrayList<String> cover, ArrayList<String> releaseDate, ArrayList<String> judulPromosi, ArrayList<String> id, ArrayList<String> namaProduk, ArrayList<String> createdBy, ArrayList<String> namaMitra) {
        super(cover, releaseDate, judulPromosi, id, namaProduk, createdBy, null, namaMitra);
    }
}
