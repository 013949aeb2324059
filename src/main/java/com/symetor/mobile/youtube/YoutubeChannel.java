/*
 * Holds the channel fields read from the "chanel" object of a JSON response; they are empty
 * strings until a parse succeeds. A parse is all or nothing: any missing key resets every field to
 * empty, so partly read values never remain.
 */
package com.symetor.mobile.youtube;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeChannel {
    public String channelId;
    public String title;
    public String thumbnail;
    public String description;

    public YoutubeChannel(){
        resetFields();
    }

    private void resetFields(){
        channelId = "";
        title = "";
        description = "";
        thumbnail = "";
    }

    public void setValueFromJsonString(String jsonString){
        resetFields();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject chanelObject = jsonObject.getJSONObject("chanel");
            channelId = chanelObject.getString("channelId");
            title = chanelObject.getString("title");
            description = chanelObject.getString("description");
            thumbnail = chanelObject.getString("thumbnail");
        } catch (JSONException e) {
            resetFields();
            e.printStackTrace();
        }
    }
}
