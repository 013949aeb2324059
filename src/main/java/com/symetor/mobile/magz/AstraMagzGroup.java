/*
 * Holds magazine groups as two parallel lists, where index i of id and index i of nama describe
 * the same group. setValueFromJsonString appends groups read from the items.group array of a JSON
 * response.
 */
package com.symetor.mobile.magz;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AstraMagzGroup {
    public ArrayList<String> id;
    public ArrayList<String> nama;

    public AstraMagzGroup() {
        this.id = new ArrayList<>();
        this.nama = new ArrayList<>();
    }

    /**
     * Keeps the given lists themselves, so later adds also change the caller's lists.
     */
    public AstraMagzGroup(ArrayList<String> id, ArrayList<String> nama) {
        this.id = id;
        this.nama = nama;
    }

    public void add(String id, String nama) {
        this.id.add(id);
        this.nama.add(nama);
    }

    public void removeAll() {
        this.id.clear();
        this.nama.clear();
    }

    public void setValueFromJsonString(String string) {
        try {
            JSONObject root = new JSONObject(string);

            JSONArray array = root
                    .getJSONObject("items")
                    .getJSONArray("group");

            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);

                // Both values are read before either is added. A missing key therefore stops
                // parsing without leaving id and nama at different lengths.
                String id = item.getString("GroupID");
                String nama = item.getString("Nama");

                this.id.add(id);
                this.nama.add(nama);
            }
        } catch (JSONException e) {
            // Groups appended before the failing element are kept, and the method returns
            // normally.
            e.printStackTrace();
        }
    }
}
