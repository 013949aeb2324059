/*
 * Declares the view callbacks KegiatanFragment implements and the presenter operations it calls:
 * loading the list, setting the title, filtering by a query and reading the filtered result.
 */
package com.symetor.mobile.kegiatan;

import com.symetor.mobile.BasePresenter;

public interface KegiatanContract {
    interface View{
        void showList(Kegiatan kegiatan);
        void showLoadingIndicator(boolean loading);
        void showFailureError();
        void showNotRespondingError();
        void actionBarTitle(String judul);
    }

    interface Presenter extends BasePresenter{
        void loadKegiatanList(String pm);
        void setActionBarTitle(String title);
        void doFilter(String query);
        Kegiatan loadFilteredKegiatan();
    }
}
