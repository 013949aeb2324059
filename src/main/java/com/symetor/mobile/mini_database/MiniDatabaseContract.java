/*
 * Pairs a screen that reacts to a load's outcome (success, failure, or a redirect to password
 * change or to login) with a presenter that offers one load call per kind of data, plus execute
 * and a forced logout.
 */
package com.symetor.mobile.mini_database;

import com.symetor.mobile.BasePresenter;

public interface MiniDatabaseContract {
    public interface View {
        void showOnFailure();
        void onSuccessLoadingData();

        void backToGantiPassword();

        void backToLogin();
    }

    public interface Presenter extends BasePresenter {
        void loadBeritaInvestasi();
        public void execute();
        public void loadUserData();
        public void loadTanyaJawab();
        public void loadListEvent();

    public void loadListPromosiImageSlider();

    public void loadListPromosiAll();

    public void loadBerita();

    public void loadKegiatan();

    public void loadCheckingData();

    public void loadDataKlaim();

    public void loadDataHubungiDpa();

    public void hardLogout();
}
}
