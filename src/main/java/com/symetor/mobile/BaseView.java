/*
 * Contract for views, letting a presenter of type T be attached.
 */
package com.symetor.mobile;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
