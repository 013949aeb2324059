/*
 * Saves a list of strings as one Gson JSON string in the private "ADDED_AGENDA" preferences file
 * and reads it back. The save and get methods share the key "AddedAgenda".
 */
package com.symetor.mobile.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AgendaDB
{
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    public static final String ADDED_AGENDA = "ADDED_AGENDA";

    public AgendaDB(Context context)
    {
        preferences = context.getSharedPreferences(ADDED_AGENDA, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void saveArrayListAddedAgenda(ArrayList<String> data){
        String json = new Gson().toJson(data);
        // Puts the value into the shared editor opened in the constructor and applies it.
        editor.putString("AddedAgenda", json);
        editor.apply();
    }

    public ArrayList<String> getArrayListAddedAgenda(){
        // If nothing has been saved yet, json is null and Gson's fromJson returns null, so callers
        // get null rather than an empty list.
        String json = preferences.getString("AddedAgenda",null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        ArrayList<String> data = new Gson().fromJson(json, type);
        return data;
    }
}
