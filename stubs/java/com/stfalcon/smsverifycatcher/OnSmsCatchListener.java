// Stand-in for com.stfalcon.smsverifycatcher (not served by any registry here): gets the text of
// an incoming SMS.
package com.stfalcon.smsverifycatcher;

public interface OnSmsCatchListener<T> {

    void onSmsCatch(T message);
}
