/*
 * Holds event data as eight lists of strings, one per attribute such as date, title, id,
 * organizer, end date and link. The no-arg constructor only calls UtilsApiDigi.getAPIService,
 * ignoring its result, and leaves every list null. The full constructor and the setters store the
 * lists they are given, and the getters return those same list objects.
 */
package com.symetor.mobile.event;

import com.symetor.mobile.apihelper.UtilsApiDigi;

import java.util.ArrayList;

public class Event {

    ArrayList<String>
            date,
            title,
            id,
            penyelenggara,
            endDate,
            calendar,
            link,
            hasLink;

    public Event() {
        initApiService();
    }

    private void initApiService() {
        UtilsApiDigi.getAPIService();
    }

    public ArrayList<String> getCalendar() {
        return calendar;
    }

    public ArrayList<String> getDate() {
        return date;
    }

    /**
     * The underscore-named getter and setter read and write the endDate field.
     */
    public ArrayList<String> getEnd_date() {
        return endDate;
    }

    public ArrayList<String> getHasLink() {
        return hasLink;
    }

    public ArrayList<String> getId() {
        return id;
    }

    /**
     * link and hasLink have getters but no setters, so only the eight-argument constructor fills
     * them.
     */
    public ArrayList<String> getLink() {
        return link;
    }

    public ArrayList<String> getPenyelenggara() {
        return penyelenggara;
    }

    public ArrayList<String> getTitle() {
        return title;
    }

    public void setCalendar(ArrayList<String> calendar) {
        this.calendar = calendar;
    }

    public void setDate(ArrayList<String> date) {
        this.date = date;
    }

    public void setEnd_date(ArrayList<String> end_date) {
        this.endDate = end_date;
    }

    public void setId(ArrayList<String> id) {
        this.id = id;
    }

    public void setPenyelenggara(ArrayList<String> penyelenggara) {
        this.penyelenggara = penyelenggara;
    }

    public void setTitle(ArrayList<String> title) {
        this.title = title;
    }

    /**
     * Arguments come in the order date, title, id, penyelenggara, endDate, calendar, link,
     * hasLink; all share one type, so swapping two still compiles.
     */
    public Event(ArrayList<String> date, ArrayList<String> title, ArrayList<String> id, ArrayList<String> penyelenggara, ArrayList<String> endDate, ArrayList<String> calendar, ArrayList<String> link, ArrayList<String> hasLink) {
        this.date = date;
        this.endDate = endDate;
        this.title = title;
        this.id = id;
        this.penyelenggara = penyelenggara;
        this.calendar = calendar;
        this.link = link;
        this.hasLink = hasLink;
    }
}
