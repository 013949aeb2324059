/*
 * Drives a retirement-benefit simulation screen backed by remote calls. On creation it loads the
 * participant's stored figures with loadDataSebelumSimulasi, shows them, and then asks for the
 * password through Auth. Only a successful loginWithPassword reveals the input and disclaimer
 * areas. The three inputs are reformatted with thousands separators while typing. The simulate
 * button strips the separators and sends them with the loaded figures through requestSimulasi,
 * which shows the results and then records them with insertLogSimulasi. Loaded values, results and
 * the log code are kept in instance fields that each step reads from the previous one.
 */
package com.symetor.mobile;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MD5Service;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingHandler;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimulasiMPDPA2Fragment extends Fragment implements View.OnClickListener {

View rootView;
SharedPrefManager prefManager;
BaseApiService apiService;
BaseApiServiceDigi apiServiceDigi;

/**
 * Rebuilt with the pattern "###,###,###.00" before each use, so its separators follow the device's
 * default locale.
 */
DecimalFormat rupiahFormat;

/**
 * Static, so every instance of this fragment shares one value. It is written by currentLanguage
 * and read by all three text watchers.
 */
private static String language;


/**
 * Read-only outputs: the first three show loaded profile data, the next seven show simulation
 * results, and the last two show the disclaimer.
 */
private TextView usiaText, lamaBekerjaText, saldoMpText,
    totalMpText, pajakMpText, mpNettText,
    dapatDiterimaText, dibeliAnuitasText,
    perolehanAnuitasText, sisaAnuitasText,
    disclaimerTitle, disclaimerBody;


private EditText pengembanganEdit, kenaikanEdit, gajiEdit;
private Button simulasiButton, resetButton;
/**
 * contentLayout is never bound in onCreateView, so only the other three can be used here.
 */
private LinearLayout disclaimerLayout, hasilLayout, allLayout, contentLayout;

/**
 * Binds every view and hides the main, result and disclaimer areas until the password step
 * succeeds. It then starts the asynchronous profile load and attaches the input watchers and click
 * listeners. The load callback runs on the main thread after this method returns, so the views and
 * fields it touches are already set.
 */
@Override
@SuppressLint("WrongConstant")
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_simulasi_mp_dpa2, container, false);
    rootView = view;

    prefManager = new SharedPrefManager(getActivity());
    LocalData localData = new LocalData(getActivity());
    usiaText = (TextView) view.findViewById(R.id.tv_usia);
    lamaBekerjaText = (TextView) view.findViewById(R.id.tv_lamabekerja);
    saldoMpText = (TextView) view.findViewById(R.id.tv_saldomp);
    totalMpText = (TextView) view.findViewById(R.id.tv_totalmp);
    pajakMpText = (TextView) view.findViewById(R.id.tv_pajakmp);
    mpNettText = (TextView) view.findViewById(R.id.tv_mpnett);
    dapatDiterimaText = (TextView) view.findViewById(R.id.tv_dapatditerimatunai);
    dibeliAnuitasText = (TextView) view.findViewById(R.id.tv_dibelikananuitas);
    perolehanAnuitasText = (TextView) view.findViewById(R.id.tv_perolehandarianuitas);
    sisaAnuitasText = (TextView) view.findViewById(R.id.tv_sisadibelikananuitas);
    disclaimerTitle = (TextView) view.findViewById(R.id.tv_judul_disclaimer);
    disclaimerBody = (TextView) view.findViewById(R.id.tv_body_disclaimer);

    pengembanganEdit = (EditText) view.findViewById(R.id.et_pengembanganpertahun);
    kenaikanEdit = (EditText) view.findViewById(R.id.et_kenaikangajipertahun);
    gajiEdit = (EditText) view.findViewById(R.id.et_gajiterakhir);
    simulasiButton = (ActionProcessButton) view.findViewById(R.id.btn_simulasi);
    resetButton = (ActionProcessButton) view.findViewById(R.id.btn_reset);

    hasilLayout = (LinearLayout) view.findViewById(R.id.ll_hasilsimulasi);
    disclaimerLayout = (LinearLayout) view.findViewById(R.id.ll_disclaimer);

    // allLayout stays hidden until loginWithPassword gets an "items" value of "1". No other path
    // in this class makes it visible.
    allLayout = (LinearLayout) view.findViewById(R.id.ll_all);
    allLayout.setVisibility(View.GONE);

    hasilLayout.setVisibility(View.GONE);
    disclaimerLayout.setVisibility(View.GONE);


    // Inter-word justification exists only from API 26 on, so older devices keep the default
    // alignment.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      disclaimerBody.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
    ((MainActivity) getActivity()).setActionBarTitle("Simulasi MP DPA Dua");

    MessageDisclaimer messageDisclaimer = new MessageDisclaimer();
    disclaimerTitle.setText("Disclaimer");
    disclaimerBody.setText(messageDisclaimer.getDscSimulasi());

    apiService = UtilsApi.getAPIService();
    apiServiceDigi = UtilsApiDigi.getAPIService();
    // The "1" type code is passed as is, and the credentials come from the stored preferences. The
    // response later opens the password dialog through Auth(true).
    loadDataSebelumSimulasi("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5());
    // Must run before any watcher fires, because each watcher calls language.equals and would
    // throw if the static field were still null; setupTextWatchers is called after this line.
    language = currentLanguage();

    setupTextWatchers();

    simulasiButton.setOnClickListener(this);
    resetButton.setOnClickListener(this);
    return view;
}

/**
 * Set by loadDataSebelumSimulasi and requestSimulasi from their arguments; the requests themselves
 * read the values from prefManager again.
 */
private String nopes, passwordMd5;

/**
 * Reads items.KdLogSimulasiDPA2 from the log-insert response. It returns null if the body is not
 * JSON or either key is missing, and insertLogSimulasi treats that null as a failed insert.
 */
private String parseLogKode(String json) {
  String logKode = null;
  try {
  JSONObject jsonObject = new JSONObject(json);
  JSONObject dataWs = jsonObject.getJSONObject("items");
  logKode = dataWs.getString("KdLogSimulasiDPA2");
} catch (JSONException e) {
  e.printStackTrace();
}


return logKode;
}


/**
 * Returns a watcher that rewrites gajiEdit as a grouped whole number after each edit. For example,
 * typing "1234567" becomes "1,234,567" with the cursor at the end.
 */
private TextWatcher createGajiWatcher(){
  return new TextWatcher() {
    public void afterTextChanged(Editable s) {
      // setText below would call afterTextChanged again on this same watcher, so it is detached
      // first and reattached at the end to avoid endless recursion.
      gajiEdit.removeTextChangedListener(this);
      Locale localeID = new Locale("in", "ID");
      // Both branches run identical steps with Locale.US, so the result does not depend on the
      // value of language.
      if (language.equals("in")){
          try {
            String givenstring = s.toString();
            if (givenstring.contains(",")) {
              givenstring = givenstring.replaceAll(",", "");
            }
            // Empty text, a lone "-", a decimal point or digits beyond the range of long throw
            // NumberFormatException. In that case the text is left unchanged and the watcher is
            // still reattached. Clearing the field on reset takes this path.
            Long longval = Long.parseLong(givenstring);
            DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
            // With this pattern the grouping size is three and the separator is a comma because
            // the symbols are US. So 1000 formats as "1,000" and 0 as "0".
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            gajiEdit.setText(formattedString);
            gajiEdit.setSelection(gajiEdit.getText().length());
            // to place the cursor at the end of text
          } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }
        } else {

          try {
            String givenstring = s.toString();
            if (givenstring.contains(",")) {
              givenstring = givenstring.replaceAll(",", "");
            }
            Long longval = Long.parseLong(givenstring);
            DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            gajiEdit.setText(formattedString);
            gajiEdit.setSelection(gajiEdit.getText().length());
            // to place the cursor at the end of text
          } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }
        }

      // Runs on both the success path and the exception path, so the watcher is never left
      // detached.
      gajiEdit.addTextChangedListener(this);
    }
    public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
    }
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {

    }
  };
}

/**
 * Same behaviour as the salary watcher, applied to kenaikanEdit: detach, strip commas, parse as
 * long, regroup with US commas, reattach. Entries that do not parse, including decimals, stay as
 * typed.
 */
private TextWatcher createKenaikanWatcher(){
  return new TextWatcher() {
    public void afterTextChanged(Editable s) {
      kenaikanEdit.removeTextChangedListener(this);
      if (language.equals("in")){

          try {
            String givenstring = s.toString();
            if (givenstring.contains(",")) {
              givenstring = givenstring.replaceAll(",", "");
            }
            Long longval = Long.parseLong(givenstring);
            DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            kenaikanEdit.setText(formattedString);
            kenaikanEdit.setSelection(kenaikanEdit.getText().length());
            // to place the cursor at the end of text
          } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }

      } else {

          try {
            String givenstring = s.toString();
            if (givenstring.contains(",")) {
              givenstring = givenstring.replaceAll(",", "");
            }
            Long longval = Long.parseLong(givenstring);
            DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            kenaikanEdit.setText(formattedString);
            kenaikanEdit.setSelection(kenaikanEdit.getText().length());
            // to place the cursor at the end of text
          } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }

      }


      kenaikanEdit.addTextChangedListener(this);
    }
    public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
    }
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {

    }
  };
}

/**
 * Same reformatting for pengembanganEdit. Because only whole numbers parse, a value such as "5.5"
 * stays as typed and is sent as entered.
 */
private TextWatcher createPengembanganWatcher(){
  return new TextWatcher() {
    public void afterTextChanged(Editable s) {
      pengembanganEdit.removeTextChangedListener(this);
      if (language.equals("in")){


          try {
            String givenstring = s.toString();
            if (givenstring.contains(",")) {
              givenstring = givenstring.replaceAll(",", "");
            }
            Long longval = Long.parseLong(givenstring);
            DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            pengembanganEdit.setText(formattedString);
            pengembanganEdit.setSelection(pengembanganEdit.getText().length());
            // to place the cursor at the end of text
          } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }

      } else {

          try {
            String givenstring = s.toString();
            if (givenstring.contains(",")) {
              givenstring = givenstring.replaceAll(",", "");
            }
            Long longval = Long.parseLong(givenstring);
            DecimalFormat formatter =
                (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###,###,###");
            String formattedString = formatter.format(longval);

            pengembanganEdit.setText(formattedString);
            pengembanganEdit.setSelection(pengembanganEdit.getText().length());
            // to place the cursor at the end of text
          } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
          }

      }


      pengembanganEdit.addTextChangedListener(this);
    }
    public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
    }
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {

    }
  };
}


/**
 * Each field gets its own watcher instance, because every watcher removes and re-adds itself only
 * on the field it was built for.
 */
private void setupTextWatchers() {
  gajiEdit.addTextChangedListener(createGajiWatcher());
  kenaikanEdit.addTextChangedListener(createKenaikanWatcher());
  pengembanganEdit.addTextChangedListener(createPengembanganWatcher());
}

/**
 * Sends the typed password, MD5-hashed, with the stored participant number, and shows a blocking
 * loading indicator. Each branch of the callback dismisses the indicator. Any outcome other than
 * an "items" value of "1" reopens the password dialog through Auth.
 */
private void loginWithPassword(String param)  {
  LoadingHandler.ShowMainLoading(getContext(), Boolean.FALSE);
  Call<ResponseBody> callRequest = apiService.loginRequest("1", prefManager.getSPNopes(),
      MD5Service.md5(param));
  callRequest.enqueue(new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
      if (response.isSuccessful()) {
        try {
          JSONObject jsonObject = new JSONObject(response.body().string());
          String getItems = jsonObject.getString("items");
          // The value is discarded, but a response without a "gp" key throws JSONException here
          // and is handled like a wrong password.
          jsonObject.getString("gp");

          // A string comparison, so the server must send "1"; a non-matching items value reopens
          // the dialog with the wrong-password note shown.
          if (getItems.equals("1")) {
            allLayout.setVisibility(View.VISIBLE);
            disclaimerLayout.setVisibility(View.VISIBLE);
            LoadingHandler.DismissMainLoading();
          } else {
            Auth(false);
            LoadingHandler.DismissMainLoading();
          }
        } catch (JSONException e) {
          e.printStackTrace();
          Auth(false);
          LoadingHandler.DismissMainLoading();
        } catch (IOException e) {
          LoadingHandler.DismissMainLoading();
          Auth(false);
          e.printStackTrace();
        }
      } else {
        Auth(false);
        LoadingHandler.DismissMainLoading();
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
     // A network failure passes true, so the dialog reappears without the wrong-password note,
     // followed by a connection warning.
     Auth(true);
     LoadingHandler.DismissMainLoading();
     SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
    }
  });
}
  /**
   * Blocking notice with a single button that just closes it; shown when any of the three inputs
   * is empty.
   */
  private void showFieldsRequiredDialog(){
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
  MessageDisclaimer disclaimer = new MessageDisclaimer();
  builder.setTitle("Perhatian");
    builder.setMessage("Anda diwajibkan untuk mengisi semua field yang ada.")
        .setCancelable(false)
        .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
          }
        });
    builder.show();
  }

/**
 * The isAdded check stops a late network callback from building a dialog after the fragment has
 * detached. The button launches MainActivity as a new activity.
 */
private void showMaintenanceDialog(){
  if (!isAdded()) {
    return;
  }
  AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
  MessageDisclaimer disclaimer = new MessageDisclaimer();
  builder.setTitle("Maaf");
  builder.setMessage("Fitur ini untuk sementara sedang dalam perbaikan, anda dapat mencobanya beberapa saat lagi")
      .setCancelable(false)
      .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          Intent intent= new Intent(getActivity(), MainActivity.class);
          startActivity(intent);
        }
      });
  builder.show();
}

/**
 * Offers to open the system wireless settings or to close the dialog. Like the maintenance dialog,
 * it returns early when the fragment is detached.
 */
private void showConnectionError(){
  if (!isAdded()) {
    return;
  }
  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
  alertDialogBuilder.setTitle("Koneksi internet lemah atau terputus");
  alertDialogBuilder
      .setMessage("Mohon periksa kembali koneksi internet anda.")
      .setCancelable(false)
      .setPositiveButton("Atur Sekarang",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog,int id) {
          Intent intent=new Intent(Settings.ACTION_WIRELESS_SETTINGS);
          startActivity(intent);
        }
      })

      .setNegativeButton("Atur Nanti",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog,int id) {
          dialog.dismiss();
        }
      });

  AlertDialog alertDialog = alertDialogBuilder.create();
  alertDialog.show();
}

/**
 * Every parse helper builds a new JSONObject from the whole body and walks from items to var_page.
 * It returns null when the body is not JSON or any key on the path is missing, so callers must
 * expect null. This one and the two date helpers read one level deeper, inside var_page.peserta.
 */
private String parseDpa(String json) {
  String dpa = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    JSONObject peserta = varPage.getJSONObject("peserta");
    dpa = peserta.getString("DPA");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return dpa;
}

/**
 * These four helpers read the age and work-length parts straight from var_page.
 * loadDataSebelumSimulasi joins them as "<tahun> tahun <bulan> bulan", where a null part prints as
 * "null".
 */
private String parseUsiaTahun(String json) {
  String usiaTahun = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    usiaTahun = varPage.getString("usia_tahun");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return usiaTahun;
}

private String parseUsiaBulan(String json) {
  String usiaBulan = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    usiaBulan = varPage.getString("usia_bulan");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return usiaBulan;
}

private String parseKerjaBulan(String json) {
  String kerjaBulan = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    kerjaBulan = varPage.getString("kerja_bulan");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return kerjaBulan;
}

private String parseKerjaTahun(String json) {
  String kerjaTahun = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    kerjaTahun = varPage.getString("kerja_tahun");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return kerjaTahun;
}

private String parseTglPegawai(String json) {
  String tglPegawai = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    JSONObject peserta = varPage.getJSONObject("peserta");
    tglPegawai = peserta.getString("TglPegawai");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return tglPegawai;
}

private String parseTglLahir(String json) {
  String tglLahir = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    JSONObject peserta = varPage.getJSONObject("peserta");
    tglLahir = peserta.getString("TglLahir");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return tglLahir;
}

/**
 * The returned text is later passed to Double.parseDouble for the balance line. If it is null or
 * not numeric, the raw text is shown instead.
 */
private String parseSaldoMp(String json) {
  String saldoMp = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    saldoMp = varPage.getString("sld_mp");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return saldoMp;
}

/**
 * simulasiType is fixed at "4" and sent with every log insert, while simulasiStatus is set to "1"
 * after a readable simulation response. The *Saved fields freeze the loaded profile values at the
 * moment a simulation is requested.
 */
private  String tglPegawaiSaved, gajiValue, kenaikanSaved, kenaikanCopy, kenaikanValue,
    pengembanganValue, gajiTerakhir, kenaikanGaji, pengembangan, simulasiType = "4", simulasiStatus,
    gajiInput, kenaikanInput, pengembanganInput;

/**
 * totalMp through sisaAnuitas hold the latest parsed results. requestSimulasi replaces a null or
 * empty result with "0" before use.
 */
private String usiaTahunSaved, usiaBulanSaved, kerjaTahunSaved, kerjaBulanSaved,
  totalMp, pajakMp, manfaatNet, dapatDiterima, anuitas, perolehanBulanan, sisaAnuitas;

/**
 * Copies of the results after the "0" defaults are applied; these are the values sent to the log
 * insert.
 */
private String lastTotalMp, lastPajakMp, lastManfaatNet, lastDapatDiterima, lastAnuitas,
    lastPerolehanBulanan, lastSisaAnuitas;

/**
 * Keeps its last value between calls, so a failed read in insertLogSimulasi leaves the previous
 * code in place.
 */
private String logSimulasiKode;

/**
 * Empty until the profile load succeeds, after which each holds a parse result that may be null.
 * requestSimulasi sends them as they stand, even if the load has not finished.
 */
private String saldoMp = "";
private String usiaTahun = "";
private String usiaBulan = "";
private String kerjaTahun = "";
private String kerjaBulan = "";
private String dpa = "";
private String tglPegawai = "";
private String tglLahir = "";


/**
 * The seven result helpers read the figures that requestSimulasi shows; each missing key yields
 * null and is later turned into "0".
 */
private String parseSisaAnuitas(String json) {
  String sisaAnuitas = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    sisaAnuitas = varPage.getString("sisaanuitastunai");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return sisaAnuitas;
}

private String parsePerolehanBulanan(String json) {
  String perolehanBulanan = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    perolehanBulanan = varPage.getString("perkiraan_perolehan_bulanan");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return perolehanBulanan;
}

private String parseAnuitas(String json) {
  String anuitas = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    anuitas = varPage.getString("anuitas");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return anuitas;
}

private String parseDapatDiterima(String json) {
  String dapatDiterima = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    dapatDiterima = varPage.getString("dapat_diterima_cash");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return dapatDiterima;
}

private String parseManfaatNet(String json) {
  String manfaatNet = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    manfaatNet = varPage.getString("manfaat_pensiun_net");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return manfaatNet;
}

private String parsePajakMp(String json) {
  String pajakMp = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    pajakMp = varPage.getString("pajak_mp");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return pajakMp;
}

private String parseTotalMp(String json) {
  String totalMp = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    totalMp = varPage.getString("total_mp");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return totalMp;
}

/**
 * This and the next two helpers read back the input values as echoed by the simulation response.
 * Those echoes, not the typed text, are what gets logged.
 */
private String parseGajiTerakhir(String json) {
  String gajiTerakhir = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    gajiTerakhir = varPage.getString("gaji_bulan_terakhir");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return gajiTerakhir;
}

private String parseKenaikanGaji(String json) {
  String kenaikanGaji = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    kenaikanGaji = varPage.getString("kenaikan_gaji");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return kenaikanGaji;
}

private String parsePengembangan(String json) {
  String pengembangan = null;
  try {
    JSONObject jsonObject = new JSONObject(json);
    JSONObject dataWs = jsonObject.getJSONObject("items");
    JSONObject varPage = dataWs.getJSONObject("var_page");
    pengembangan = varPage.getString("pengembangan");
  } catch (JSONException e) {
    e.printStackTrace();
  }


  return pengembangan;
}




/**
 * Stores the language code of the default locale in the static field as well as returning it.
 */
private String currentLanguage() {
  Locale locale = Locale.getDefault();
  language = locale.getLanguage();
  return language;
}


  /**
   * The simulate button validates that all three inputs are present, removes the commas added by
   * the watchers, and starts the request. The reset button hides the results and clears the
   * inputs.
   */
  @Override
public void onClick(View v) {
  switch (v.getId()) {
    case R.id.btn_simulasi:
      gajiInput = gajiEdit.getText().toString();
      kenaikanInput = kenaikanEdit.getText().toString();
      pengembanganInput = pengembanganEdit.getText().toString();

      // An empty check only, so text that the watchers could not parse, such as "-", still reaches
      // the request.
      if (gajiInput.isEmpty() || kenaikanInput.isEmpty() || pengembanganInput.isEmpty()) {
        showFieldsRequiredDialog();
      } else {
        // Undoes the watcher formatting. For example, "1,234,567" becomes "1234567" before it is
        // sent.
        pengembanganValue = pengembanganInput.replace(",", "");
        kenaikanValue = kenaikanInput.replace(",", "");
        gajiValue = gajiInput.replace(",", "");

        requestSimulasi("1",
            prefManager.getSPNopes(),
            prefManager.getSPPasswordMd5(), gajiValue, kenaikanValue, pengembanganValue);

      }

      break;
      case R.id.btn_reset:
       hasilLayout.setVisibility(View.GONE);
       // Each setText("") triggers its field's watcher, which fails to parse the empty text and
       // leaves it empty.
       pengembanganEdit.setText("");
       kenaikanEdit.setText("");
       gajiEdit.setText("");
       simulasiButton.setVisibility(View.VISIBLE);

        break;
 default:
  break;
}
}


/**
 * Fetches the participant's profile and balance, stores each parsed value in its field, and shows
 * age, work length and balance. On any readable response it then requires password confirmation
 * through Auth(true). HTTP errors and network failures hide the main area and show dialogs
 * instead.
 */
private void loadDataSebelumSimulasi(String type, String nopes, String pass) {
  this.nopes = nopes;
  passwordMd5 = pass;
  Call<ResponseBody> callRequest = apiService.getDataSebelumSimulasi(type, nopes, pass);
  callRequest.enqueue(new Callback<ResponseBody>() {
    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
      // The callback can arrive after the user has left the screen; without this check the view
      // updates and dialogs would run on a detached fragment.
      if (!isAdded()) {
        return;
      }
      if (response.isSuccessful()) {
        try {
          // The body is read once as a string and passed to each parser, because a response body
          // can only be consumed once.
          String jsonArray = response.body().string();
          usiaTahun = parseUsiaTahun(jsonArray);
          usiaBulan = parseUsiaBulan(jsonArray);
          kerjaTahun = parseKerjaTahun(jsonArray);
          kerjaBulan = parseKerjaBulan(jsonArray);
          saldoMp = parseSaldoMp(jsonArray);
          dpa = parseDpa(jsonArray);
          tglPegawai = parseTglPegawai(jsonArray);
          tglLahir = parseTglLahir(jsonArray);



        } catch (IOException e) {
          e.printStackTrace();
          showMaintenanceDialog();
          return;
        }

        try {
          // For example, with a US default locale a balance of "1500000" shows as "Rp 1,500,000.00
          // ,-". A balance of 0 shows as "Rp .00 ,-", because the pattern has no required integer
          // digit.
          rupiahFormat = new DecimalFormat("###,###,###.00");
          usiaText.setText(usiaTahun + " tahun " + usiaBulan + " bulan");
          lamaBekerjaText.setText(kerjaTahun + " tahun " + kerjaBulan + " bulan");
          saldoMpText.setText("Rp " + rupiahFormat.format(Double.parseDouble(saldoMp)) + " ,-");
        } catch (NullPointerException | NumberFormatException e) {
          usiaText.setText(usiaTahun + " tahun " + usiaBulan + " bulan");
          lamaBekerjaText.setText(kerjaTahun + " tahun " + kerjaBulan + " bulan");
          saldoMpText.setText("Rp " + saldoMp + " ,-");
          Toasty.warning(getContext(), "Parse double error", Toast.LENGTH_SHORT).show();


      }
        // Reached whether or not the parsed values were complete, so the password prompt always
        // follows a readable response.
        Auth(true);
    } else {
        allLayout.setVisibility(View.GONE);
        showMaintenanceDialog();
      }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      // allLayout is hidden again and two notices appear: a warning snackbar and the
      // connection-settings dialog.
      allLayout.setVisibility(View.GONE);
      SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
      showConnectionError();
    }
  });
}

  /**
   * Posts the simulation inputs and results to the second API service, using the stored
   * credentials and the fixed simulasiType. The callback only stores the returned log code, and
   * its warnings are the sole sign that the insert failed.
   */
  private void insertLogSimulasi(String status, String gajiValue,
      String kenaikanGaji,
      String pengembanganValue, String totalMp,
      String pajakMp, String manfaatNet, String dapatDiterima,
      String anuitas, String perolehanBulanan, String sisaAnuitas) {

      // Argument order must match the service method exactly: type, participant number, password
      // hash, simulation type, status, the three inputs, then the seven results.
      Call<ResponseBody> callRequest = apiServiceDigi.insertLogSimulasiDPA2("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5(),
          simulasiType, status, gajiValue, kenaikanGaji, pengembanganValue, totalMp, pajakMp, manfaatNet, dapatDiterima,
          anuitas, perolehanBulanan, sisaAnuitas);
      callRequest.enqueue(new Callback<ResponseBody>() {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          if (response.isSuccessful()) {
            try {
              String jsonArray = response.body().string();
              // parseLogKode returns null for a body without items.KdLogSimulasiDPA2, which
              // triggers the warning below.
              logSimulasiKode = parseLogKode(jsonArray);
            } catch (IOException e) {
              e.printStackTrace();
            }
            if (logSimulasiKode == null || logSimulasiKode.isEmpty()) {
              SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
            }
          } else {
            SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
        }
      });
    }




  /**
   * The String parameters named gajiEdit, kenaikanEdit and pengembanganEdit hide the EditText
   * fields of the same names inside this method. So the request receives the comma-free strings,
   * not the views. The profile values come from the fields filled by loadDataSebelumSimulasi.
   */
  private void requestSimulasi(String type, String nopes, String pass, String gajiEdit, String kenaikanEdit, String pengembanganEdit) {
    this.nopes = nopes;
    passwordMd5 = pass;
    // Snapshots are taken before the call, so the request uses the profile values that exist at
    // click time.
    usiaTahunSaved = usiaTahun;
    usiaBulanSaved = usiaBulan;
    kerjaTahunSaved = kerjaTahun;
    kerjaBulanSaved = kerjaBulan;
    tglPegawaiSaved = tglPegawai;
    kenaikanSaved = kenaikanEdit;
    kenaikanCopy = kenaikanEdit;
    // The kenaikan value fills two consecutive argument positions of doSimulasiDPA2, and saldoMp
    // is passed as the loaded text without reformatting.
    Call<ResponseBody> callRequest = apiService.doSimulasiDPA2(type, nopes, pass,
        dpa, usiaTahunSaved, usiaBulanSaved, kerjaTahunSaved, kerjaBulanSaved, gajiEdit,
        kenaikanEdit, kenaikanEdit, tglPegawaiSaved, tglLahir, pengembanganEdit, saldoMp);
    callRequest.enqueue(new Callback<ResponseBody>() {

      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
          try {
            String jsonArray = response.body().string();
            totalMp = parseTotalMp(jsonArray);
            pajakMp = parsePajakMp(jsonArray);
            manfaatNet = parseManfaatNet(jsonArray);
            dapatDiterima = parseDapatDiterima(jsonArray);
            anuitas = parseAnuitas(jsonArray);
            perolehanBulanan = parsePerolehanBulanan(jsonArray);
            sisaAnuitas = parseSisaAnuitas(jsonArray);

            gajiTerakhir = parseGajiTerakhir(jsonArray);
            kenaikanGaji = parseKenaikanGaji(jsonArray);
            pengembangan = parsePengembangan(jsonArray);


            // The status is fixed at "1" once the body has been read; no other value is assigned
            // in this class.
            simulasiStatus = "1";
          } catch (IOException e) {
            e.printStackTrace();
            showMaintenanceDialog();
            return;
          }

          try {
            rupiahFormat = new DecimalFormat("###,###,###.00");
            // The server may omit any result, so each missing or empty value becomes "0" and
            // formats as ".00" instead of making Double.parseDouble throw.
            if (totalMp == null || totalMp.isEmpty()) {totalMp = "0";}
            if (pajakMp == null || pajakMp.isEmpty()) {pajakMp = "0";}
            if (manfaatNet == null || manfaatNet.isEmpty()) {manfaatNet = "0";}
            if (dapatDiterima == null || dapatDiterima.isEmpty()) {dapatDiterima = "0";}
            if (anuitas == null || anuitas.isEmpty()) {anuitas = "0";}
            if (perolehanBulanan == null || perolehanBulanan.isEmpty()) {perolehanBulanan = "0";}
            if (sisaAnuitas == null || sisaAnuitas.isEmpty()) {sisaAnuitas = "0";}

            // The last* copies are taken after the defaults, so the log insert never receives null
            // or empty result values.
            lastTotalMp = totalMp;
            lastPajakMp = pajakMp;
            lastManfaatNet = manfaatNet;
            lastDapatDiterima = dapatDiterima;
            lastAnuitas = anuitas;
            lastPerolehanBulanan = perolehanBulanan;
            lastSisaAnuitas = sisaAnuitas;

            // For example, a total of "2500000.5" shows as "Rp 2,500,000.50" under a US default
            // locale. The grouping and decimal symbols follow the device locale.
            rupiahFormat = new DecimalFormat("###,###,###.00");
            totalMpText.setText("Rp " + rupiahFormat.format(Double.parseDouble(totalMp)));
            pajakMpText.setText("Rp " + rupiahFormat.format(Double.parseDouble(pajakMp)));
            mpNettText.setText("Rp " + rupiahFormat.format(Double.parseDouble(manfaatNet)));
            dapatDiterimaText.setText("Rp " + rupiahFormat.format(Double.parseDouble(dapatDiterima)));
            dibeliAnuitasText.setText("Rp " + rupiahFormat.format(Double.parseDouble(anuitas)));
            sisaAnuitasText.setText("Rp " + rupiahFormat.format(Double.parseDouble(sisaAnuitas)));
            perolehanAnuitasText.setText("Rp " + rupiahFormat.format(Double.parseDouble(perolehanBulanan)));
            hasilLayout.setVisibility(View.VISIBLE);
            // Tracking and the log insert run only after every result has been shown, so a
            // formatting failure skips both.
            TrackingHandler.doTrack(MenuNameEngine.ACT_KD_SIMULASIDPA2, "Simulasi DPA 2", prefManager.getSPNopes(), prefManager.getSPDeviceUniqueId());
            insertLogSimulasi(simulasiStatus, gajiTerakhir, kenaikanGaji, pengembangan, lastTotalMp,
                lastPajakMp, lastManfaatNet, lastDapatDiterima, lastAnuitas, lastPerolehanBulanan, lastSisaAnuitas);
          } catch (NullPointerException e) {
            showMaintenanceDialog();
          }
      } else {
          showMaintenanceDialog();
          SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
          showConnectionError();
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
          showMaintenanceDialog();

        SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
          showConnectionError();
      }
    });

  }


  /**
   * Shows a non-cancelable password dialog. Confirm calls loginWithPassword with the typed text,
   * and cancel replaces this screen with HomeFragment in target_container. Passing true hides the
   * wrong-password note, for a first prompt or after a network failure; passing false shows it
   * after a rejected login.
   */
  public void Auth(boolean failed) {
    try {
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());

      View view = getLayoutInflater().inflate(R.layout.confirmation_layout, null);
      TextView descriptionTxt = (TextView) view.findViewById(R.id.description);
      TextView wrongPasswordTxt = (TextView) view.findViewById(R.id.wrong_password);
      EditText passwordText = (EditText) view.findViewById(R.id.et_password);

      if (failed){
        wrongPasswordTxt.setVisibility(View.GONE);
      } else {
        wrongPasswordTxt.setVisibility(View.VISIBLE);

      }
      descriptionTxt.setText(Html.fromHtml("Halaman ini membutuhkan konfirmasi <b>  password </b>"));

      builder.setView(view);
      builder.setCancelable(false);
      builder.setPositiveButton("Konfirmasi", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Each confirm starts a fresh login call, and every failed outcome of that call opens a
          // new instance of this dialog.
          loginWithPassword(passwordText.getText().toString());
        }
      });
      builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // The negative button is the only way out of the prompt, because the dialog cannot be
          // cancelled by back or outside taps.
          Fragment fragment = new HomeFragment();
          getFragmentManager().beginTransaction().replace(R.id.target_container, fragment).commit();
        }
      });


      androidx.appcompat.app.AlertDialog dialog = builder.create();
      dialog.show();
    } catch (Exception E) {
      E.printStackTrace();
    }
  }

}
