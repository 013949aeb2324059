/*
 * Fetches current and past events over Retrofit, turns the JSON "items" array of each reply into
 * parallel string lists, and packs them into an Event for an EventContract.View. Current events
 * take two chained requests: the event list first, then a badge lookup keyed by the event IDs it
 * returned. Past events take one request and get a fixed "past_event" badge. Credentials come from
 * SharedPrefManager and getKodeMitra from LocalData's user data. The loaded past events and the
 * last filter result are kept in fields, so doFilterPastEvent needs a finished loadPastEventList
 * first, and loadFilteredEvent returns whatever filter ran last.
 */
package com.symetor.mobile.event;

import android.content.Context;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPresenter implements EventContract.Presenter {

    /**
     * Target of every result; the presenter calls it from Retrofit callbacks, which on Android are
     * delivered on the main thread.
     */
    EventContract.View view;
    private BaseApiServiceDigi apiService;
    /**
     * Client for the second request, the badge lookup sent from inside the event-list callback.
     */
    private BaseApiServiceDigi badgeApiService;
    private LocalData localData;
    private SharedPrefManager sharedPrefManager;
    /**
     * Result of the most recent doFilter or doFilterPastEvent call; null until one of them has
     * run.
     */
    private Event filteredEvent;
    /**
     * Set only by a successful loadPastEventList reply; doFilterPastEvent reads it directly, so a
     * past-event load must succeed before that filter runs.
     */
    private Event pastEvent;

    /**
     * Builds its own LocalData and SharedPrefManager from the context, and reads stored user data
     * and credentials through them on each request.
     */
    public EventPresenter (Context context, EventContract.View view){
        localData = new LocalData(context);
        sharedPrefManager = new SharedPrefManager(context);
        this.view = view;
    }

    /**
     * Badge strings from the latest badge reply; this single instance is cleared and refilled per
     * reply and passed into each Event that loadEventList builds.
     */
    ArrayList<String> badgeList = new ArrayList<>();

    /**
     * Reads the TanggalMulai string of each element of the top-level "items" array, in array
     * order. On a JSON error the stack trace is printed and the list holds only entries read
     * before the failure, or is empty if the body has no "items" array.
     */
    private ArrayList<String> parseStartDates (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String date = event.getString("TanggalMulai");
                list.add(date);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk as parseStartDates, taking TanggalSelesai from each item.
     */
    private ArrayList<String> parseEndDates (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String endDate = event.getString("TanggalSelesai");
                list.add(endDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk as parseStartDates, taking HasLink as a string, so a JSON boolean arrives as
     * "true" or "false".
     */
    private ArrayList<String> parseHasLinks (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String hasLink = event.getString("HasLink");
                list.add(hasLink);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk as parseStartDates, taking KdEvent; these IDs are later sent in the badge request.
     */
    private ArrayList<String> parseEventIds (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String id = event.getString("KdEvent");
                list.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk as parseStartDates, taking Link from each item.
     */
    private ArrayList<String> parseLinks (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String link = event.getString("Link");
                list.add(link);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk as parseStartDates, taking Penyelenggara from each item.
     */
    private ArrayList<String> parseOrganizers (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String org = event.getString("Penyelenggara");
                list.add(org);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk as parseStartDates, taking Judul, the field the keyword filters search.
     */
    private ArrayList<String> parseTitles (String data) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(data);
            JSONArray jArray = jObject.getJSONArray("items");

            for (int i = 0; i < jArray.length(); i++){
                JSONObject event = jArray.getJSONObject(i);
                String title = event.getString("Judul");
                list.add(title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Case-insensitive substring match of the keyword against each title in LocalData's event
     * data; for each match the value at that index of all eight lists is copied, so the filtered
     * Event stays aligned. E.g. "Run" becomes "run" and keeps "Fun Run 5K" but drops "Seminar". An
     * empty keyword keeps every event. The result replaces filteredEvent rather than being
     * returned.
     */
    @Override
    public void doFilter(String keyword) {
        String name = keyword.toLowerCase();

        ArrayList<String> listTitle = new ArrayList<>();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<String> listLink = new ArrayList<>();
        ArrayList<String> listOrg = new ArrayList<>();
        ArrayList<String> listEndDate = new ArrayList<>();
        ArrayList<String> listBadge = new ArrayList<>();
        ArrayList<String> listId = new ArrayList<>();
        ArrayList<String> listHL = new ArrayList<>();

        // The bound comes from the ID list, so every other list must be at least as long or get(i)
        // throws.
        for (int i = 0; i < localData.getEventData().getId().size(); i++){
            if (localData.getEventData().getTitle().get(i).toLowerCase().contains(name)) {
                listTitle.add(localData.getEventData().getTitle().get(i));
                listDate.add(localData.getEventData().getDate().get(i));
                listId.add(localData.getEventData().getId().get(i));
                listOrg.add(localData.getEventData().getPenyelenggara().get(i));
                listEndDate.add(localData.getEventData().getEnd_date().get(i));
                listBadge.add(localData.getEventData().getCalendar().get(i));
                listLink.add(localData.getEventData().getLink().get(i));
                listHL.add(localData.getEventData().getHasLink().get(i));
            }
        }
        filteredEvent = new Event(listDate, listTitle, listId, listOrg, listEndDate, listBadge, listLink, listHL);
    }

    /**
     * Same matching as doFilter, but over pastEvent, and it overwrites the same filteredEvent
     * field, so the latest filter of either kind wins.
     */
    @Override
    public void doFilterPastEvent(String keyword) {
        String name = keyword.toLowerCase();

        ArrayList<String> listTitle = new ArrayList<>();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<String> listLink = new ArrayList<>();
        ArrayList<String> listOrg = new ArrayList<>();
        ArrayList<String> listEndDate = new ArrayList<>();
        ArrayList<String> listBadge = new ArrayList<>();
        ArrayList<String> listId = new ArrayList<>();
        ArrayList<String> listHL = new ArrayList<>();

        for (int i = 0; i < pastEvent.getId().size(); i++){
            if (pastEvent.getTitle().get(i).toLowerCase().contains(name)) {
                listTitle.add(pastEvent.getTitle().get(i));
                listDate.add(pastEvent.getDate().get(i));
                listId.add(pastEvent.getId().get(i));
                listOrg.add(pastEvent.getPenyelenggara().get(i));
                listEndDate.add(pastEvent.getEnd_date().get(i));
                listBadge.add(pastEvent.getCalendar().get(i));
                listLink.add(pastEvent.getLink().get(i));
                listHL.add(pastEvent.getHasLink().get(i));
            }
        }
        filteredEvent = new Event(listDate, listTitle, listId, listOrg, listEndDate, listBadge, listLink, listHL);
    }

    /**
     * Fetches current events, then badges for their IDs, and hands the view one Event once both
     * replies succeed. Every path through both callbacks turns the loading indicator off; an HTTP
     * error status or unreadable body gives showNotRespondingError, a transport failure gives
     * showFailureError.
     */
    @Override
    public void loadEventList() {

        view.showLoadingIndicator(true);

        apiService = UtilsApiDigi.getAPIService();
        apiService.getEvent(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                localData.getUserData().getKodeMitra(),
                null
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only 2xx replies are parsed; any other status goes straight to the
                // not-responding error.
                if (response.isSuccessful()) {
                    try {
                        String data = response.body().string();

                        // Each parser re-reads the whole body string; index i of every list refers
                        // to the same item as long as each item carries all seven keys.
                        final ArrayList<String> listTitle = parseTitles(data);
                        final ArrayList<String> listDate = parseStartDates(data);
                        final ArrayList<String> listEndDate = parseEndDates(data);
                        final ArrayList<String> listEventId = parseEventIds(data);
                        final ArrayList<String> listOrg = parseOrganizers(data);
                        final ArrayList<String> listLink = parseLinks(data);
                        final ArrayList<String> listHasLink = parseHasLinks(data);

                        // The badge request needs the event IDs, so it can only be sent from
                        // inside this callback; the lists are final so the inner callback can
                        // capture them.
                        badgeApiService = UtilsApiDigi.getAPIService();
                        badgeApiService.EventBadges(
                                "1",
                                sharedPrefManager.getSPNopes(),
                                sharedPrefManager.getSPPasswordMd5(),
                                listEventId
                        ).enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        // This is the badge reply, shadowing the outer data; its
                                        // "items" is read as an array of plain strings.
                                        String data = response.body().string();
                                        JSONObject jObject = new JSONObject(data);

                                        JSONArray jArray = jObject.getJSONArray("items");

                                        // Clearing drops badges from an earlier load, since
                                        // badgeList outlives each call.
                                        if (badgeList != null){
                                            badgeList.clear();
                                        }

                                        for (int i=0; i < jArray.length(); i++) {
                                            badgeList.add(jArray.getString(i));
                                        }

                                        // Badges take the sixth constructor slot, the same slot
                                        // doFilter fills from getCalendar.
                                        Event event = new Event(
                                                listDate,
                                                listTitle,
                                                listEventId,
                                                listOrg,
                                                listEndDate,
                                                badgeList,
                                                listLink,
                                                listHasLink
                                        );

                                        // Marks in LocalData that current events loaded; this file
                                        // sets it only on this fully successful path.
                                        localData.saveBoolean("EVENT_HAS_BEEN_LOADED", true);

                                        view.showLoadingIndicator(false);
                                        view.showList(event);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        view.showNotRespondingError();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        view.showNotRespondingError();
                                    }

                                    // Runs after the try even when badge parsing failed, so the
                                    // empty-state view follows the count of event IDs from the
                                    // first reply.
                                    if(listEventId.size() == 0) {
                                        view.showNoAgendaView(true);
                                    } else {
                                        view.showNoAgendaView(false);
                                    }

                                    view.showLoadingIndicator(false);
                                } else {
                                    view.showLoadingIndicator(false);
                                    view.showNotRespondingError();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                view.showLoadingIndicator(false);
                                view.showFailureError();
                            }
                        });

                    } catch (IOException e) {
                        // Only reading the body can fail here; JSON errors are already absorbed
                        // inside the parse methods.
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    }
                } else {
                    view.showLoadingIndicator(false);
                    view.showNotRespondingError();
                }

            }

            // Network-level failure such as no connection or a timeout, as opposed to an HTTP
            // error status.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }

    /**
     * Returns the last filter result, or null if no filter has run; it does not filter again.
     */
    @Override
    public Event loadFilteredEvent() {
        return filteredEvent;
    }

    /**
     * Fetches past events in one request and stores them in pastEvent so doFilterPastEvent can
     * search them; unlike loadEventList it sets no loaded flag.
     */
    @Override
    public void loadPastEventList() {

        view.showLoadingIndicator(true);

        apiService = UtilsApiDigi.getAPIService();
        apiService.getPastEvent(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                localData.getUserData().getKodeMitra(),
                null
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        String data = response.body().string();

                        final ArrayList<String> listTitle = parseTitles(data);
                        final ArrayList<String> listDate = parseStartDates(data);
                        final ArrayList<String> listEndDate = parseEndDates(data);
                        final ArrayList<String> listEventId = parseEventIds(data);
                        final ArrayList<String> listOrg = parseOrganizers(data);
                        final ArrayList<String> listLink = parseLinks(data);
                        final ArrayList<String> listHasLink = parseHasLinks(data);
                        final ArrayList<String> listBadge = new ArrayList<>();

                        // The empty-state view is set before the list is shown, based on how many
                        // event IDs parsed.
                        if(listEventId.size() == 0) {
                            view.showNoAgendaView(true);
                        } else {
                            view.showNoAgendaView(false);
                        }

                        // Past events get no badge request; one "past_event" entry per ID keeps
                        // the badge list as long as the others. E.g. three IDs give three
                        // "past_event" entries.
                        for (int i = 0; i < listEventId.size(); i++){
                            listBadge.add("past_event");
                        }

                        // Kept in a field as well as shown, because doFilterPastEvent searches
                        // this object later.
                        pastEvent = new Event(
                                listDate,
                                listTitle,
                                listEventId,
                                listOrg,
                                listEndDate,
                                listBadge,
                                listLink,
                                listHasLink
                        );

                        view.showLoadingIndicator(false);
                        view.showList(pastEvent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.showLoadingIndicator(false);
                        view.showNotRespondingError();
                    }
                } else {
                    view.showLoadingIndicator(false);
                    view.showNotRespondingError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showLoadingIndicator(false);
                view.showFailureError();
            }
        });
    }

    /**
     * Passes the title straight to the view.
     */
    @Override
    public void setActionBarTitle(String title) {
        view.actionBarTitle(title);
    }

    @Override
    public void start() {

    }
}
