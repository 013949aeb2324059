/*
 * Parses a JSON reply into parallel lists, where index i of every list describes the i-th entry
 * under items.<node>. reset empties all lists, so each parse starts fresh.
 */
package com.symetor.mobile.voting;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Voting {
    public Voting(){
        super();
        this.reset();
    }
    public void reset(){
        VotingID = new ArrayList<String>();
        Question = new ArrayList<String>();
        OptionA = new ArrayList<String>();
        OptionB = new ArrayList<String>();
        OptionC = new ArrayList<String>();
        OptionD = new ArrayList<String>();
    }
    /**
     * VotingID and Question always grow together; the four option lists stay empty unless options
     * were requested.
     */
    public ArrayList<String> VotingID, Question, OptionA, OptionB, OptionC, OptionD;
    public void setValueFromJsonString(String json, String node, Boolean setOptions){
        this.reset();
        try{
            JSONObject j = new JSONObject(json);
            JSONArray jA = j.getJSONObject("items").getJSONArray(node);
            for(int i = 0; i < jA.length(); i++){
                JSONObject jO = jA.getJSONObject(i);
                this.VotingID.add(jO.getString("VotingID"));
                this.Question.add(jO.getString("Question"));
                // With setOptions false only IDs and questions are read, so entries without option
                // fields still parse.
                if (setOptions == true){
                    this.OptionA.add(jO.getString("OptionA"));
                    this.OptionB.add(jO.getString("OptionB"));
                    this.OptionC.add(jO.getString("OptionC"));
                    this.OptionD.add(jO.getString("OptionD"));
                }
            }
        }catch(JSONException je){
            je.printStackTrace();
            // Entries already added are dropped, so callers get all entries or none; if the third
            // of three items lacks Question, every list ends empty.
            this.reset();
        }
    }
}
