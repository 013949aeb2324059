/*
 * Holds one quiz question: its text, four options, the correct answer, the player's answer and a
 * status flag. Values come from the full constructor, from setValueFromJsonObject, or from the
 * setters. The player's answer and the status are only ever changed through their setters.
 */
package com.symetor.mobile.game;

import org.json.JSONException;
import org.json.JSONObject;

public class Question {
    //private variables
    private String id;
    private String  quizId;
    private String _question;
    private String _answer;
    private String _optionA;
    private String _optionB;
    private String _optionC;
    private String _optionD;
    private String player_answer;
    /**
     * Starts as FALSE, not null, so getStatus returns FALSE until setStatus is called.
     */
    private Boolean _status = Boolean.FALSE;

    // Empty constructor
    public Question(){

    }
    // constructor
    public Question(String id, String quizId, String question, String optionA,String optionB,String optionC,String optionD, String answer, String any){
        // The last parameter, any, is not stored anywhere, so player_answer stays null and _status
        // stays FALSE.
        this.id = id;
        this.quizId = quizId;
        this._question = question;
        this._optionA = optionA;
        this._optionB = optionB;
        this._optionC = optionC;
        this._optionD = optionD;
        this._answer = answer;
    }

    /**
     * Getters
     */

    public String getID(){
        return this.id;
    }

    public String getQuizID(){
        return this.quizId;
    }

    public String getQuestion(){
        return this._question;
    }

    public String getOptionA(){
        return this._optionA;
    }

    public String getOptionB(){
        return this._optionB;
    }

    public String getOptionC(){
        return this._optionC;
    }

    public String getOptionD(){
        return this._optionD;
    }

    public String getAnswer(){
        return this._answer;
    }

    /**
     * Null unless setPlayer_answer was called, since neither constructor nor the JSON loader fills
     * it.
     */
    public String getPlayer_answer(){
        return this.player_answer;
    }

    public Boolean getStatus() {
        return _status;
    }

    /**
     * SETTERS
     */
    public void setID(String id){
        this.id = id;
    }

    public void setQuizID(String quizId){
        this.quizId = quizId;
    }

    public void setQuestion(String question){
        this._question = question;
    }

    public void setOptionA(String optionA){
        this._optionA = optionA;
    }

    public void setOptionB(String optionB){
        this._optionB = optionB;
    }

    public void setOptionC(String optionC){
        this._optionC = optionC;
    }

    public void setOptionD(String optionD){
        this._optionD = optionD;
    }

    public void setAnswer(String answer){
        this._answer = answer;
    }

    public void setPlayer_answer(String player_answer){
        this.player_answer = player_answer;
    }

    public void setStatus(Boolean _status) {
        this._status = _status;
    }

    /**
     * Reads the eight keys in the order below with getString, which throws JSONException for a
     * missing key. The catch only prints the trace, so fields read before the failure keep their
     * new values and later ones keep their old values. For example, without "OptionC", id through
     * _optionB are updated while _optionC and _optionD are unchanged.
     */
    public void setValueFromJsonObject (JSONObject question){
        try {

            this.id = question.getString("QuestionID");
            this.quizId = question.getString("QuizID");
            this._question = question.getString("Question");
            this._answer = question.getString("Answer");
            this._optionA = question.getString("OptionA");
            this._optionB = question.getString("OptionB");
            this._optionC = question.getString("OptionC");
            this._optionD = question.getString("OptionD");

        }catch (JSONException e){
            e.printStackTrace();
        }
    }


}
