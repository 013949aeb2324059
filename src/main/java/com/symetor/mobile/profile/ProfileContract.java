/*
 * Declares a paired View and Presenter interface for the profile package. The Presenter side
 * offers loading of local and remote user data, an account verification check, a save operation
 * and a title setter. The View side lists the callbacks that show the outcomes: loading
 * indicators, the loaded User, save success or failure, navigation drawer fields, and alerts for
 * changed or invalid email, phone and bank data.
 */
package com.symetor.mobile.profile;

import com.symetor.mobile.BasePresenter;

public interface ProfileContract {

    interface View {

        void showAllertDtPrimerChange(String message);

        void showVerifyEmail(boolean status);

        void showVerifyPhone(boolean status);

        void showOnSuccessSave(String message);

        void showOnFailSave(String message);

        void showLoadingIndicator(boolean show);

        void showUserProfile(User user);

        void showLoadingProcess(boolean show);

        void setProfilePicture(String newProfilePicture);

        void setNameOnNavigationDrawer(String name);

        void setEmailOnNavigationDrawer(String email);

        void setPhoneOnNavigationDrawer(String phone);

        void setProfilePictureOnNavigationDrawer(String newProfilePicture);

        void setRefreshing();

        void showEditLayoutUserProfile(User user);

        void showEditLayoutCompanyProfile(User user);

        void IsiFormKlaimMobileActivity(String s);

        /**
         * Takes the old and new phone numbers as separate strings so the alert can show both.
         */
        void showAllertPhoneChange(String noTlpLama, String noTlpBaru);

        void showAllertEmailChange(String emailLama, String emailBaru);

        /**
         * Takes one email string but two phone strings, unlike showAllertEmailChange, which takes
         * an old and a new email.
         */
        void showAllertEmailPhoneChange(String emailChange, String noTlpLama, String noTlpBaru);

        void showAllertWrongDataChange(String message);

        void showAllertWrongBankUsername();

        void showAllertWrongEmailChange();

        void showAllertWrongPhoneChange();

        void showFailureError();

        void showNotRespondingError();

        void downloadFormPerubahanData(String formPerubahanData);

        void actionBarTitle(String title);
    }

    /**
     * Adds the profile operations to whatever BasePresenter already declares. An implementation
     * must supply both sets.
     */
    interface Presenter extends BasePresenter {
        void checkAccountVerification();

        void loadLocalUserData();

        /**
         * Is void like loadLocalUserData, so any result reaches the screen only through View
         * callbacks such as showUserProfile.
         */
        void loadUserData();

        /**
         * Every value is a separate String in a fixed positional order. Callers and
         * implementations must agree on that order exactly, because swapping two adjacent
         * arguments still compiles.
         */
        void saveUserData(String alamat1, String alamat2, String kelurahan, String kecamatan, String kota, String kodePos, String propinsi, String emailPribadi, String noTelepon, String handphone, String noFaks, String newsletter, String rt, String rw, String anRek, String nmBank, String noRek, String kodeMstrBank, String kdPeserta, String kdDok, String kdAlasan, String isFinal, String kdProses, String kodeMitra);

        /**
         * Unlike the void load methods, returns the User directly to the caller instead of pushing
         * it to the View.
         */
        User localUserData();

        void setActionBarTitle(String message);
    }

}
