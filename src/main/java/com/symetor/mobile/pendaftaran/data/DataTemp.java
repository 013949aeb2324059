/*
 * Holds one registration draft: three text values (company name, partner code, NPK) and three
 * photos as Bitmap. Each value has a getter and setter with no checks, so any field stays null
 * until it is set.
 */
package com.symetor.mobile.pendaftaran.data;

import android.graphics.Bitmap;

public class DataTemp {
    String namaPerusahaan;
    String kodeMitra;
    String npk;
    Bitmap form;
    Bitmap ktp;
    Bitmap npwp;

    public Bitmap getForm() {
        return form;
    }
    public Bitmap getKTP() {
        return ktp;
    }
    public String getKodeMitra() {
        return kodeMitra;
    }
    public String getNPK() {
        return npk;
    }
    public Bitmap getNPWP() {
        return npwp;
    }
    public String getNamaPerusahaan() {
        return namaPerusahaan;
    }

    /**
     * Setters store the given reference directly, so a Bitmap later changed by the caller is also
     * changed here.
     */
    public void setForm(Bitmap form) {
        this.form = form;
    }
    public void setKTP(Bitmap ktp) {
        this.ktp = ktp;
    }
    public void setKodeMitra(String kodeMitra) {
        this.kodeMitra = kodeMitra;
    }
    public void setNPK(String npk) {
        this.npk = npk;
    }
    public void setNPWP(Bitmap npwp) {
        this.npwp = npwp;
    }
    public void setNamaPerusahaan(String namaPerusahaan) {
        this.namaPerusahaan = namaPerusahaan;
    }
}
