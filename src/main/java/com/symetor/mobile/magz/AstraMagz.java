/*
 * Parses the server's magazine list into three parallel lists, where index i in judul, cover and
 * dokumen refers to the same entry.
 */
package com.symetor.mobile.magz;

import com.symetor.mobile.engine.Server;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AstraMagz {
    private Server server = new Server();

    public ArrayList<String> judul = new ArrayList<>();
    public ArrayList<String> cover = new ArrayList<>();
    public ArrayList<String> dokumen = new ArrayList<>();

    /**
     * setValueFromJsonString only appends, so this empties all three lists before a reload to
     * avoid duplicated entries.
     */
    public void removeAll(){
        judul.clear();
        dokumen.clear();
        cover.clear();
    }

    public void setValueFromJsonString(String results){

        try {
            JSONObject reader = new JSONObject(results);
            // Expects an object "items" holding an array "magz". If either is missing, parsing
            // stops in the catch and the lists keep what they had.
            JSONObject sys = reader.getJSONObject("items");
            JSONArray cast = sys.getJSONArray("magz");

            for (int i = 0; i < cast.length(); i++) {
                JSONObject c = cast.getJSONObject(i);


                String judulTmp = c.getString("Judul");

                String gbrtmp = c.getString("GambarUtama");
                String dokTmp = c.getString("Dokumen");

                // All three keys are read before any add, so an entry with a missing key throws
                // before touching the lists, and the lists stay the same length.
                judul.add(judulTmp);

                cover.add(server.getImageResource() + "files/magz/cover/" + gbrtmp);
                dokumen.add(server.getImageResource() + "files/magz/dokumen/" + dokTmp);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
