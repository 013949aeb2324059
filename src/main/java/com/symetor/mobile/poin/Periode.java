/*
 * Holds one period parsed from a JSON response. setValueFromJsonString reads the array named by
 * its second argument under "items" and copies four strings into the public fields.
 */
package com.symetor.mobile.poin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Periode {
    public String NamaPeriode;
    public String PeriodeID;
    public String StartPeriode;
    public String EndPeriode;

    private void clear(){
        PeriodeID = null;
        NamaPeriode = null;
        StartPeriode = null;
        EndPeriode = null;
    }

    public void setValueFromJsonString(String jsonString, String periode_){
        try {
            JSONObject root = new JSONObject(jsonString);
            JSONObject items = root.getJSONObject("items");
            JSONArray periode = items.getJSONArray(periode_);
            // Each entry overwrites the fields, so with several entries the last one's values
            // remain. An empty array leaves them as they were, which is null on a new instance.
            for(int i = 0; i < periode.length(); i++){
                JSONObject objData = periode.getJSONObject(i);
                this.PeriodeID = objData.getString("PeriodeID");
                this.NamaPeriode = objData.getString("NamaPeriode");
                this.StartPeriode = objData.getString("StartPeriode");
                this.EndPeriode = objData.getString("EndPeriode");
            }
        }catch (JSONException e){
            // A missing key or malformed JSON resets all four fields to null, and callers read a
            // null PeriodeID as "no such period".
            this.clear();
            e.printStackTrace();
        }
    }
}
