package com.symetor.mobile.poin;

import com.symetor.mobile.engine.Server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The point ranking of one period as parallel lists: index i in every list is the same member.
 * isMine marks the entry of the member who asked.
 */
public class PoinLeaderbord {
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> companies = new ArrayList<>();
    public ArrayList<String> points = new ArrayList<>();
    public ArrayList<String> photoUrls = new ArrayList<>();
    public ArrayList<Integer> rankings = new ArrayList<>();
    public ArrayList<Boolean> isMine = new ArrayList<>();

    private void clear() {
        names.clear();
        companies.clear();
        points.clear();
        photoUrls.clear();
        rankings.clear();
        isMine.clear();
    }

    /**
     * Reads items.ranking, one object per member. The picture is a file name under the server's
     * upload folder. On a malformed reply the lists are left empty.
     */
    public void setValueFromJsonString(String jsonString) {
        String imageResource = new Server().getImageResource();
        try {
            JSONArray ranking = new JSONObject(jsonString).getJSONObject("items").getJSONArray("ranking");
            for (int i = 0; i < ranking.length(); i++) {
                JSONObject objData = ranking.getJSONObject(i);
                names.add(objData.getString("NamaLengkap"));
                companies.add(objData.getString("NamaPerusahaan"));
                points.add(objData.getString("TotalPoin"));
                photoUrls.add(imageResource + objData.getString("ProfilePicture"));
                rankings.add(objData.getInt("Ranking"));
                isMine.add(objData.getString("IsMine").equals("1"));
            }
        } catch (JSONException e) {
            this.clear();
            e.printStackTrace();
        }
    }

    public void removeAtIndex(int index) {
        names.remove(index);
        companies.remove(index);
        points.remove(index);
        photoUrls.remove(index);
        rankings.remove(index);
        isMine.remove(index);
    }
}
