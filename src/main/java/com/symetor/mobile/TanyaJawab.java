package com.symetor.mobile;

import java.util.ArrayList;

/**
 * The questions and answers of the Q&A page as parallel lists: index i in every list belongs to
 * the same question. LocalData keeps it as JSON through Gson.
 */
public class TanyaJawab {
    ArrayList<String> id;
    ArrayList<String> question;
    ArrayList<String> answer;
    ArrayList<String> category;

    public TanyaJawab(ArrayList<String> id, ArrayList<String> question, ArrayList<String> answer, ArrayList<String> category) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.category = category;
    }

    /**
     * Leaves every list null.
     */
    public TanyaJawab(String s) {
    }

    public ArrayList<String> getId() {
        return id;
    }

    public ArrayList<String> getQuestion() {
        return question;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    public ArrayList<String> getCategory() {
        return category;
    }
}
