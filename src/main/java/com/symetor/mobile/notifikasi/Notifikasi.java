/*
 * Stores a list of notifications as eleven parallel string lists, one per JSON field, where index
 * i in every list belongs to the same notification. setValueFromJsonString fills the lists from a
 * response's "items" array. The adapter reads them by row position, and the activity calls isEmpty
 * to decide whether to show the empty view.
 */
package com.symetor.mobile.notifikasi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notifikasi {
    public ArrayList<String> KdMobileNotif;
    public ArrayList<String> Title;
    public ArrayList<String> Message;
    public ArrayList<String> ID;
    public ArrayList<String> Type;
    public ArrayList<String> Status;
    public ArrayList<String> CreatedOn;
    public ArrayList<String> IsiNotif;
    public ArrayList<String> Image;
    public ArrayList<String> HasLink;
    public ArrayList<String> Link;

    public Notifikasi() {
        reset();
    }

    /**
     * Only KdMobileNotif is checked. This is enough because every list gains exactly one entry per
     * parsed item and all lists are reset together.
     */
    public Boolean isEmpty() {
        if (KdMobileNotif.size() == 0) {
            return true;
        }
        else return false;
    }

    /**
     * Replaces every list with a new empty one. The constructor calls it, so no list is ever null.
     */
    public void reset() {
        KdMobileNotif = new ArrayList<>();
        Title = new ArrayList<>();
        Message = new ArrayList<>();
        ID = new ArrayList<>();
        Type = new ArrayList<>();
        Status = new ArrayList<>();
        IsiNotif = new ArrayList<>();
        CreatedOn = new ArrayList<>();
        Image = new ArrayList<>();
        HasLink = new ArrayList<>();
        Link = new ArrayList<>();
    }

    public void setValueFromJsonString(String response) {
        // Resetting first means each call replaces the earlier contents instead of appending to
        // them.
        reset();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray notificationArr = jsonObject.getJSONArray("items");

            // For example, an "items" array with 3 objects leaves every list with size 3.
            for (int i = 0; i < notificationArr.length(); i++) {
                JSONObject notificationObject = notificationArr.getJSONObject(i);

                KdMobileNotif.add(notificationObject.getString("KdMobileNotif"));
                Title.add(notificationObject.getString("Title"));
                Message.add(notificationObject.getString("Message"));
                ID.add(notificationObject.getString("ID"));
                Type.add(notificationObject.getString("Type"));
                Status.add(notificationObject.getString("Status"));
                IsiNotif.add(notificationObject.getString("IsiNotif"));
                CreatedOn.add(notificationObject.getString("CreatedOn"));
                Image.add(notificationObject.getString("Image"));
                HasLink.add(notificationObject.getString("HasLink"));
                Link.add(notificationObject.getString("Link"));
            }
        }
        catch (JSONException e) {
            // A missing key or a missing "items" array throws JSONException. For example, if item
            // 2 lacks "Status", the five lists before Status hold two entries and the rest hold
            // one. The reset then drops the whole response so the lists never stay uneven.
            e.printStackTrace();
            reset();
        }
    }
}
