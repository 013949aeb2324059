/*
 * Declares the calls between the article list screen and its presenter: the presenter loads,
 * filters and sets titles, and the view shows loading, errors and the resulting list.
 */
package com.symetor.mobile.artikelpensiun;

import com.symetor.mobile.BasePresenter;

public interface ArtikelPensiunContract {

    interface Presenter extends BasePresenter {
        void loadArtikelPensiunList(String currentApiVersion);

        ArtikelPensiun loadFilteredArtikelPensiun();

        void doFilter(String query);

        void setActionBarTitle(String title);
    }

    interface View {
        void showLoadingIndicator(boolean isLoading);

        void showFailureError();

        void showNotRespondingError();

        void showList(ArtikelPensiun artikelPensiun);

        void actionBarTitle(String title);
    }
}
