/*
 * Maps short codes to Indonesian labels for gender and marital status, keeping each result in a
 * field that is then returned.
 */
package com.symetor.mobile.engine;

public class DataDiri
{
    private String jenisKelamin;
    private String statusKeluarga;

    /**
     * "l" gives "Laki-laki", "p" gives "Perempuan" and "" gives "". Any other code leaves the
     * field as it was, so the previous result is returned, or null on the first call.
     */
    public String getJenisKelamin(String str){
        switch (str){
            case "l":
                jenisKelamin = "Laki-laki";
                break;
            case "p":
                jenisKelamin = "Perempuan";
                break;
            case "":
                jenisKelamin = "";
                break;
        }
        return jenisKelamin;
    }

    /**
     * Takes both short codes and full labels: "k", "m" and "Menikah" give "Menikah", while "bm",
     * "bk" and "Belum Menikah" give "Belum Menikah". Unknown input returns the last stored value.
     */
    public String getStatusKeluarga(String str){
        switch (str){
            case "k":
                statusKeluarga = "Menikah";
                break;
            case "m":
                statusKeluarga = "Menikah";
                break;
            case "Menikah":
                statusKeluarga = "Menikah";
                break;
            case "bm":
                statusKeluarga = "Belum Menikah";
                break;
            case "bk":
                statusKeluarga = "Belum Menikah";
                break;
            case "Belum Menikah":
                statusKeluarga = "Belum Menikah";
                break;
            case "":
                statusKeluarga = "";
                break;


        }
        return statusKeluarga;
    }
}
