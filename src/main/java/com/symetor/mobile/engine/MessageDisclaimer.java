/*
 * Supplies fixed Indonesian disclaimer strings, plus one that is fetched from the backend. Most
 * getters assign a literal to the shared text field and return it, so text holds the last of those
 * messages produced. getDscInfoSaldoBE enqueues a request for the "Info Saldo" disclaimer. Its
 * callback parses the reply with getDisclaimerText and stores the joined result in dscResult,
 * falling back to getDscInfoSaldo on any failure. Callers only see the fetched text on a later
 * call to the same instance.
 */
package com.symetor.mobile.engine;

import android.util.Log;

import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDisclaimer {

    /**
     * Built once per instance from the shared helper; getDscInfoSaldoBE enqueues every request
     * through it.
     */
    BaseApiServiceDigi apiService = UtilsApiDigi.getAPIService();

    /**
     * Holds the list last parsed from a successful reply whose status was true; only the callback
     * in getDscInfoSaldoBE writes it.
     */
    private ArrayList<String> disclaimers;
    /**
     * dscResult persists between calls: the callback writes it after a reply arrives, and
     * getDscInfoSaldoBE returns whatever it holds at the moment of the call.
     */
    private String dscRekening, text, dscResult;
    private static final String TAG = "MessageDisclaimer";

    /**
     * Expects an object whose items.disclaimer is an array, and copies each element in order as a
     * string. A missing key or wrong type raises JSONException, which is printed and swallowed, so
     * the caller gets the elements read so far (often an empty list), never null. Example:
     * items.disclaimer holding A and B gives [A, B].
     */
    public ArrayList<String> getDisclaimerText(String jsonString){
        ArrayList<String> data = new ArrayList<>();
        JSONArray jArr = null;
        try {
            JSONObject jObj = new JSONObject(jsonString);
            JSONObject items = jObj.getJSONObject("items");
            jArr = items.getJSONArray("disclaimer");

            for (int i=0; i < jArr.length(); i++)
            {
                data.add(jArr.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getDscEstimasi() {
        text = "Nilai penerimaan Manfaat Pensiun pada halaman estimasi ini merupakan PERKIRAAN penerimaan Manfaat Pensiun ketika usia 55 tahun. Angka ini BUKAN patokan penerimaan Manfaat Pensiun sebenarnya pada usia 55 tahun.";
        return text;

    }

    /**
     * Places the caller's string verbatim inside the first sentence, so a null argument appears as
     * the word null; the embedded newlines put a blank line between the two sentences.
     */
    public String getDscEstimasi_new(String usia_pensiun) {

        text = "Estimasi manfaat pensiun yang tampil pada halaman ini adalah PERKIRAAN nilai yang akan Anda terima jika berhenti pada Tanggal " + usia_pensiun + ".\n \nNilai tersebut BUKAN patokan penerimaan sebenarnya pada saat Anda pensiun di usia 55 Tahun.";
        return text;
    }

    public String getDscEvent() {
        String dscEvent;
        text = "Event ini menjadi tanggung jawab Perusahaan penyelenggara.";
        dscEvent = text;
        return dscEvent;
    }


    // The request is asynchronous, so this returns the value from an earlier response, or the
    // local text before any response has come.
    public String getDscInfoSaldoBE() {
        // Each call enqueues a fresh request, so repeated calls can have several replies in
        // flight, and whichever callback runs last decides dscResult.
        apiService.getDisclaimer("Info Saldo").enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dscResult = getDscInfoSaldo();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "response is successful");
                    try {
                        String s = response.body().string();
                        Log.d(TAG, "rsl : " + s);
                        Boolean status = false;

                        JSONObject obj = new JSONObject(s);
                        JSONObject arr = obj.getJSONObject("items");
                        // A missing items object or status key throws JSONException here and drops
                        // to the local text in the catch below.
                        status = arr.getBoolean("status");

                        // Reset before joining, so the pieces are not appended to an earlier
                        // reply's text.
                        dscResult = "";
                        if (status) {
                            disclaimers = getDisclaimerText(s);
                            // Pieces are joined with no separator: a disclaimer array of A and B
                            // yields AB, and an empty array leaves the empty string rather than
                            // the local text.
                            for (int i = 0; i < disclaimers.size(); i++) {
                                dscResult += disclaimers.get(i);
                            }
                        } else {
                            dscResult = getDscInfoSaldo();
                        }

                        Log.d(TAG, "dscSimulasi : " + dscResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dscResult = getDscInfoSaldo();
                    } catch (IOException e) {
                        e.printStackTrace();
                        dscResult = getDscInfoSaldo();
                    }

                } else {
                    dscResult = getDscInfoSaldo();
                    Log.d(TAG, "response is failed");
                }

            }
        });
        // Runs right after enqueueing, normally before any callback, so the first call on an
        // instance both returns and stores the local text.
        if (dscResult == null)
            dscResult = getDscInfoSaldo();

        return dscResult;
    }

    /**
     * Local balance disclaimer, returned on its own and used as the fallback for every failure
     * path in getDscInfoSaldoBE.
     */
    public String getDscInfoSaldo() {

        text = "Untuk peserta yang keluar sebelum mencapai masa kepesertaan 3 tahun, maka yang dihitung adalah iuran peserta ditambah pengembangan atas iurannya dengan menggunakan bunga layak (sesuai dengan UU Dana Pensiun dan seperti termuat dalam PDP) sehingga besar manfaat yang diterima akan berbeda dengan saldo iuran yang tertera diatas yang pengembangannya menggunakan bunga riil.";

        text = "Saldo yang tertera merupakan nilai estimasi sesuai dengan periode pada saat Anda melakukan cek saldo, dan dapat berubah sesuai dengan perkembangan situasi dan kondisi (penambahan iuran, hasil investasi dan jenis pensiun).\n\nNilai manfaat pensiun yang akan diperoleh tergantung pada ketentuan perhitungan manfaat pensiun pada Peraturan Perundang-Undangan tentang Dana Pensiun yang berlaku.\n\nPeraturan Perundang-Undangan dapat diakses melalui menu Ketentuan LPC pada LPC Mobile.";
        return text;
    }

    public String getDscRekening() {
        dscRekening = "Rekening yang diisi merupakan rekening atas nama Peserta.";
        return dscRekening;
    }

    public String getDscSimulasi() {
        String dscSimulasi;
        text = "Hasil perhitungan tersebut hanya berupa perkiraan dari asumsi-asumsi yang telah ditetapkan dan bukan merupakan janji atau jaminan dari pihak Lembaga Purnabakti Contoh kepada peserta.";
        dscSimulasi = text;
        return dscSimulasi;
    }


}
