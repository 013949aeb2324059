package com.symetor.mobile;

/**
 * Child row of the expandable Q&A list: the answer shown under a PertanyaanQNA.
 */
public class JawabanQNA {
    private String jawaban;

    public JawabanQNA(String jawaban) {
        this.jawaban = jawaban;
    }

    public String getJawaban() {
        return jawaban;
    }
}
