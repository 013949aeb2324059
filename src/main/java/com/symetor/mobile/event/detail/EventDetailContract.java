/*
 * Declares the two sides of the event detail screen. View lists what the presenter can make the
 * screen show, and Presenter lists the actions the screen forwards, keyed by an event id string.
 * EventDetailActivity implements View and calls these Presenter methods.
 */
package com.symetor.mobile.event.detail;

import com.symetor.mobile.BasePresenter;

import java.util.ArrayList;

public interface EventDetailContract {
    interface View {
        void disableButtonYes();
        void disableButtonNo();
        void disableButtonMaybe();
        void enableResponButton();
        void showLoadingIndicator(boolean active);
        void showLoadingProcess(boolean active);
        void showMiniLoadingProcess(boolean active);
        /**
         * In EventDetailActivity, "0" hides the attendance and save controls and any other value
         * shows them.
         */
        void showAddKalenderDanKehadiran(String status);
        void showDetail(String title, String location, String description, String status, String start, String startTime, String startCal, String end, String endTime, String endCal, String penyelenggara, ArrayList<String> list);

        void showAttendanceRespon(boolean isSuccess);
        void showFailureError();
        void showNotRespondingError();
        /**
         * In EventDetailActivity, false marks the calendar button as already added and disables
         * it.
         */
        void buttonAdd(boolean status);
        void requestPermission();
    }

    interface Presenter extends BasePresenter {
        void attendanceYesHandler(String id);
        void attendanceNoHandler(String id);
        void attendanceMaybeHandler(String id);
        void loadDetailEvent(String eventId);
        /**
         * start and end are the calendar-form values that showDetail received as startCal and
         * endCal.
         */
        void insertIntoCalendar(String eventId,String title,String location,String description,String start,String end);
        void OpenLinkRegister(String url);
    }
}
