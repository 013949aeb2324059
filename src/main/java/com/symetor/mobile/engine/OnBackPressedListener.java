/*
 * Single-method callback contract: implementers supply a no-argument onBackPressed handler.
 */
package com.symetor.mobile.engine;

public interface OnBackPressedListener {
    void onBackPressed();
}
