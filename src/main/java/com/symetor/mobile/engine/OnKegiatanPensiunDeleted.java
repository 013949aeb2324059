/*
 * Single-method callback contract: implementers supply a no-argument onDelete handler with no
 * result.
 */
package com.symetor.mobile.engine;

public interface OnKegiatanPensiunDeleted {

    void onDelete();
}
