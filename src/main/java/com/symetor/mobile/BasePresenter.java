/*
 * Contract for presenters, exposing a single start hook.
 */
package com.symetor.mobile;

public interface BasePresenter {

    void start();
}
