/*
 * Pairs the news list presenter with its view: the presenter loads, filters and returns filtered
 * data, and the view shows the list, the loading state, the title and two kinds of error.
 */
package com.symetor.mobile.berita;

import com.symetor.mobile.BasePresenter;

public interface BeritaContract {
    interface Presenter extends BasePresenter{
        void loadBeritaList(String page);
        void setActionBarTitle(String title);
        void doFilter(String filter);
        Berita loadFilteredBerita();
    }
    interface View{
        void showLoadingIndicator(boolean status);
        void showList(Berita berita);
        void showNotRespondingError();
        void actionBarTitle(String title);
        void showFailureError();
    }
}
