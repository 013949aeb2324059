/*
 * Returns one fixed Indonesian message asking the user to check their connection and retry the
 * feature.
 */
package com.symetor.mobile.engine;

public class MessageError {

    private String errMessage;

    public MessageError() {

    }

    public String getErrMessage() {
        errMessage = "Mohon untuk memerika kembali koneksi anda, kemudian silakan untuk mencoba kembali fitur ini.";
        return errMessage;
    }
}
