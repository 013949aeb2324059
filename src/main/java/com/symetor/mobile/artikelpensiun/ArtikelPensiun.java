/*
 * Holds pension activity articles as four parallel lists of cover URL, date, title and id, where
 * index i in every list belongs to the same article. The lists are filled by parsing a JSON
 * response whose items.kegiatan_pensiun array holds one object per article. The getters hand these
 * same list objects to callers.
 */
package com.symetor.mobile.artikelpensiun;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtikelPensiun {

    /**
     * Entries here are full image URLs built from the base path plus the raw "src" value.
     */
    public ArrayList<String> cover = new ArrayList<String>();
    public ArrayList<String> date = new ArrayList<String>();
    public ArrayList<String> title = new ArrayList<String>();
    public ArrayList<String> id = new ArrayList<String>();

    public ArtikelPensiun() {
    }

    public ArtikelPensiun(ArrayList<String> cover, ArrayList<String> date, ArrayList<String> title, ArrayList<String> id) {
        this.cover = cover;
        this.date = date;
        this.title = title;
        this.id = id;
    }

    public ArrayList<String> getCover() {
        return cover;
    }

    public ArrayList<String> getDate() {
        return date;
    }

    public ArrayList<String> getId() {
        return id;
    }

    public ArrayList<String> getTitle() {
        return title;
    }

    public void setCover(ArrayList<String> cover) {
        this.cover = cover;
    }

    public void setDate(ArrayList<String> date) {
        this.date = date;
    }

    public void setId(ArrayList<String> id) {
        this.id = id;
    }

    public void setTitle(ArrayList<String> title) {
        this.title = title;
    }

    /**
     * Appends to the current lists without clearing them, so parsing the same response twice
     * doubles every entry. A missing key or a wrong type throws JSONException, and the method then
     * returns false. Articles parsed before the failing one stay in the lists.
     */
    public boolean setValueFromJsonString(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject objectItem = jsonObject.getJSONObject("items");
            JSONArray itemsJsonArray = objectItem.getJSONArray("kegiatan_pensiun");

            for (int i = 0; i < itemsJsonArray.length(); i++) {
                JSONObject bodyObject = itemsJsonArray.getJSONObject(i);
                String src = bodyObject.getString("src");
                String date = bodyObject.getString("date");
                String title = bodyObject.getString("title");
                String id = bodyObject.getString("id");

                // All four values are read before any list is changed, so an object missing a key
                // adds to no list and the lists keep equal lengths.
                this.cover.add("https://pension-fund.example/assets/images/info/kegiatan/"+src);
                this.date.add(date);
                this.title.add(title);
                this.id.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
