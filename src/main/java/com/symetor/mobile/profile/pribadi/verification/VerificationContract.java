/*
 * Pairs the phone verification screen with its presenter: View lists the feedback calls the
 * presenter makes about attempts, sending, validation, loading and errors, and Presenter adds
 * send, validate and timer actions to BasePresenter.
 */
package com.symetor.mobile.profile.pribadi.verification;

import com.symetor.mobile.BasePresenter;

public interface VerificationContract {
    interface View {
        void actionBarTitle(String actionBarTitle);
        void showToMuchAttempt();
        void showSendSmsStatus(boolean status);
        void showValidateSmsStatus(boolean status);
        void showLoadingProcess(boolean status);
        void showTimer();
        void showSendAgainButton(boolean status);
        void disableSendAgainButon();
        void showFailureError();
        void showNotRespondingError();
    }

    interface Presenter extends BasePresenter {
        void sendEmailVerification(String email);
        void sendSmsVerification(String phoneNumber);
        /**
         * The code is checked locally against a stored hash before any server call.
         */
        void validateSmsVarification(String smsCode,String phoneNumber);
        void executeTimer();
    }
}
