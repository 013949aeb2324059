/*
 * Parses a JSON response into six parallel string lists with one entry per video, where the same
 * index in every list describes the same video. Each parse starts from new empty lists, so earlier
 * contents are replaced, not appended to.
 */
package com.symetor.mobile.youtube;

import com.symetor.mobile.engine.Server;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Youtube {
    private Server server = new Server();
    /**
     * The lists are replaced by new objects on each parse, so code that keeps a reference to an
     * old list does not see later data.
     */
    public ArrayList<String> VideoId;
    public ArrayList<String> Title;
    public ArrayList<String> Description;
    public ArrayList<String> Thumbnail;
    public ArrayList<String> CreatedOn;
    public ArrayList<String> Duration;

    public Youtube(){
        resetLists();
    }

    private void resetLists(){
        VideoId = new ArrayList<>();
        Title = new ArrayList<>();
        Description = new ArrayList<>();
        Thumbnail = new ArrayList<>();
        CreatedOn = new ArrayList<>();
        Duration = new ArrayList<>();
    }

    public void setValueFromJsonString(String jsonString){
        resetLists();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("items");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject videoObject = jsonArray.getJSONObject(i);
                // Keys are read in this order for each item. A missing key throws out of the loop,
                // leaving entries for earlier items plus any fields of this item already added.
                String videoId = videoObject.getString("VideoId");
                VideoId.add(videoId);
                String title = videoObject.getString("Title");
                Title.add(title);
                String description = videoObject.getString("Description");
                Description.add(description);
                String createdOn = videoObject.getString("CreatedOn");
                CreatedOn.add(createdOn);
                String duration = videoObject.getString("Duration");
                Duration.add(duration);
                // The stored thumbnail is a full path: with image base B and a "Thumbnail" value
                // of "a.jpg", the entry becomes B + "video/a.jpg".
                String thumbnail = server.getImageResource() + "video/" + videoObject.getString("Thumbnail");
                Thumbnail.add(thumbnail);
            }
        } catch (JSONException e) {
            // A parse error is only printed, so the caller gets no signal and sees whatever was
            // added before the error.
            e.printStackTrace();
        }
    }

}
