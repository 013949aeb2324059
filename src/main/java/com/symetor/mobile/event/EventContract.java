/*
 * Pairs the event screen's view with its presenter: the presenter loads current or past events,
 * filters them by text and returns the filtered Event, while the view shows the list, loading
 * state, errors, an empty-agenda view and the title.
 */
package com.symetor.mobile.event;

import com.symetor.mobile.BasePresenter;

public interface EventContract {

    interface View {

        void showList(Event openEvent);

        void showLoadingIndicator(boolean active);

        void showFailureError();

        void showNotRespondingError();

        void actionBarTitle(String title);

        void showNoAgendaView(boolean visible);

    }

    interface Presenter extends BasePresenter {

        void loadPastEventList();

        void loadEventList();

        void doFilter(String text);

        void doFilterPastEvent(String text);

        void setActionBarTitle(String title);

        Event loadFilteredEvent();

    }


}
