/*
 * Collects a claim form on one screen, checks it field by field and posts it to a remote service,
 * then passes the returned form code and the applicant email to a download screen. onCreate binds
 * the views and creates the API clients, the presenter and the local store, then starts loading
 * the bank and company pick lists. Radio, spinner and date-picker callbacks write the chosen codes
 * and dates into string fields of the activity. When submit is tapped, onClick copies every input
 * into those same fields and stops at the first failed check with an alert; otherwise it calls
 * submitFormKlaim, whose response callback opens the success dialog.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.DateHandler;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.profile.ProfileContract;
import com.symetor.mobile.profile.User;
import com.symetor.mobile.profile.UserPresenter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so one switch in onClick serves the back, bank, company, date
 * and submit controls. It implements ProfileContract.View so a UserPresenter can be built with
 * this activity; most of the contract callbacks are left empty.
 */
public class IsiFormKlaimMobileActivity extends AppCompatActivity implements View.OnClickListener, ProfileContract.View {

    private static final String TAG = IsiFormKlaimMobileActivity.class.getSimpleName();

    // declarations
    BaseApiService apiService;
    /**
     * Client that submitFormKlaim uses to save the claim; company loading goes through
     * UtilsApi.getAPIService() instead.
     */
    BaseApiServiceDigi digiApiService;
    /**
     * Supplies the bank name and bank code lists for the bank spinner; both lists are read at the
     * same index.
     */
    private UserPresenter userPresenter;
    /**
     * Supplies the two stored values that are sent ahead of the form fields on every save request.
     */
    SharedPrefManager prefManager;
    /**
     * Holds the user profile that the self option uses to prefill the form, and caches the company
     * list saved by loadCompanies.
     */
    LocalData localData;

    // view declarations
    private ImageButton backButton;
    /**
     * actingAsGroup sets the actingAs code. ageGroup is shown only after the membership "yes"
     * answer and sets ageFlag.
     */
    private RadioGroup actingAsGroup, ageGroup;
    private RadioButton durationYesButton, durationNoButton, ageUnder45Button, ageOver45Button;
    /**
     * These sections hold the DPLK name field and the life insurance field; which one is visible
     * depends on the membership and age answers.
     */
    private LinearLayout dplkLayout, annuityLayout;
    private TextView bankNameView, companyView, ageQuestionView;
    private EditText participantNameField, idNumberField, employeeIdField, npwpField, homePhoneField,
            mobilePhoneField, accountNumberField, accountHolderField, branchNameField,dplkNameField,lifeInsuranceField,
            applicantNameField,applicantEmailField;
    private View divider1, divider2;
    /**
     * bankSpinner is rebuilt by each initializeNamaBank call. companySpinner is replaced on each
     * successful company load, so its listeners are bound again to the newest instance.
     */
    private SpinnerDialog bankSpinner, companySpinner;
    private Button birthDateButton, stopDateButton, submitButton;

    // checker
    private Pattern letterPattern;

    // variables
    private String pickedYear, pickedMonth, pickedDay, pickedDate="",
            bankCode, participantName="", idNumber="", employeeId="", npwp="",
            homePhone="", mobilePhone="", accountNumber="", accountHolder="",
            bankName="", branchName="",dplkName="",lifeInsurance="", applicantName="",applicantEmail="",
            actingAs="", birthDate="", stopDate="", companyCode="", selectedCompanyCode="", membershipFlag="0", ageFlag="0", formCode="",birthDay="",birthMonth="",birthYear="";
    /**
     * Today's date parts, filled by showBirthDatePicker to set where the picker starts.
     */
    private int pickerMonth, pickerDay, pickerYear;
    private Calendar calendar;
    /**
     * Text of the first failing check, used as the alert title.
     */
    private String lastErrorField;
    /**
     * Parts of the chosen stop month, built in showStopDatePicker. The string sent to the server
     * is stopDate, not stopDisplay.
     */
    private String stopMonth, stopYear, stopDisplayYear, stopMonthName;
    String stopDisplay;

    // DateHandler
    DateHandler dateHandler = new DateHandler();


    /**
     * ProfileContract.View callback; it only logs the received data under TAG.
     */
    @Override
    public void IsiFormKlaimMobileActivity(String data) {
        Log.d(TAG, "data Form = " + data);
    }


    /**
     * Method to save data on Web API service
     */
    private void submitFormKlaim(final String actingAs,final String participantName,final String idNumber,final String birthDate,
                                 final String companyCode,final String employeeId, final String npwp,final String homePhone,
                                 final String mobilePhone,final String stopDate,final String accountNumber,final String accountHolder,
                                 final String bankName,final String branchName,
                                 final String membershipFlag, final String ageFlag,final String dplkName,final String lifeInsurance,final String applicantName,
                                 final String applicantEmail) {

        // Show Loading
        LoadingHandler.ShowMainLoading(this,false);

        // Arguments are positional: the fixed "1", the two stored preference values, then the
        // twenty form values in this order. Moving one shifts every later field. The loading
        // overlay shown above is dismissed on each callback path below, so the form becomes usable
        // again whatever the outcome.
        digiApiService.doSaveFormKlaim("1",
                prefManager.getSPNopes(),
                prefManager.getSPPasswordMd5(),
                actingAs,
                participantName,
                idNumber,
                birthDate,
                companyCode,
                employeeId,
                npwp,
                homePhone,
                mobilePhone,
                stopDate,
                accountNumber,
                accountHolder,
                bankName,
                branchName,
                membershipFlag,
                ageFlag,
                dplkName,
                lifeInsurance,
                applicantName,
                applicantEmail)
                .enqueue(new Callback<ResponseBody>() {
                    // Called when the request could not complete, for example with no network.
                    // Only a warning is shown and the entered form data stays as it was.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // dismiss loading
                        LoadingHandler.DismissMainLoading();
                        // show failed
                        SnackyNotifications.ShowWarningSnacky(getApplication(), "Please check your internet connection");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Only HTTP 2xx responses are parsed. Other status codes take the else
                            // branch and get the same connection warning as onFailure.
                            if(response.isSuccessful()) {
                                // Reset before parsing so a code left from an earlier submission
                                // cannot hide a parse failure in the check after the try block.
                                formCode = "";
                                try {
                                    // dismiss loading
                                    LoadingHandler.DismissMainLoading();
                                    // Expected body shape is {"items":[{"KdFormKlaim":"..."}]},
                                    // and only the first item is read. A missing key or an empty
                                    // array throws JSONException, and the empty-code check below
                                    // then shows the warning.
                                    String jsonresponse = response.body().string();
                                    JSONObject responseObject = new JSONObject(jsonresponse);
                                    JSONArray itemsArray = responseObject.getJSONArray("items");
                                    JSONObject responseMessage = itemsArray.getJSONObject(0);
                                    formCode = responseMessage.getString("KdFormKlaim");

                                    // show success dialog
                                    showSuccessDialog(formCode, applicantEmail);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // This runs after the try block, whether or not parsing succeeded.
                                // If parsing threw, formCode is still the "" set above, so any
                                // failed submit shows this warning.
                                if (formCode == null || formCode.isEmpty()){
                                    // dismiss loading
                                    LoadingHandler.DismissMainLoading();
                                    // show check your connection
                                    SnackyNotifications.ShowWarningSnacky(getApplication(), "Terjadi permasalahan pada koneksi anda");

                                }
                            } else {
                                // dismiss loading
                                LoadingHandler.DismissMainLoading();
                                // show check your connection
                                SnackyNotifications.ShowWarningSnacky(getApplication(), "Please check your internet connection");
                            }
                        }
                });
    }


    /**
     * method to load all the comapnies
     */
    private void loadCompanies() {
        // Fetches the company list with argument "1". This runs from onCreate and again from
        // onClick on each company tap, until a successful load replaces that tap handler.
        UtilsApi.getAPIService().getSemuaPerusahaan("1").enqueue(new Callback<ResponseBody>() {
            // Failure only shows a warning. The company text still calls loadCompanies when
            // tapped, so a tap retries the request.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // if error or fail
                SnackyNotifications.ShowWarningSnacky(IsiFormKlaimMobileActivity.this,  "Please check your internet connection");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // if response is successful
                if (response.isSuccessful()) {
                    // Parallel lists: index i of namamitra and kodemitra come from the same JSON
                    // entry, so a spinner position maps back to its code.
                    ArrayList<String> namamitra   = new ArrayList<String>();
                    ArrayList<String> kodemitra  = new ArrayList<String>();

                    try {
                        String jsonresponse = response.body().string();
                        // Expected path is items, then var_page, then the mitra array, where each
                        // entry has NamaMitra and KodeMitra. A missing level throws JSONException,
                        // and the previous spinner stays in place with no message.
                        JSONObject dataArray = new JSONObject(jsonresponse);
                        JSONObject results = dataArray.getJSONObject("items");
                        JSONObject mitra = results.getJSONObject("var_page");

                        JSONArray mitraarray = mitra.getJSONArray("mitra");

                        for(int i = 0; i < mitraarray.length(); i++){
                            JSONObject respone      = mitraarray.getJSONObject(i);
                            String namamitra1       = respone.getString("NamaMitra");
                            String kodemitra1       = respone.getString("KodeMitra");

                            namamitra.add(namamitra1);
                            kodemitra.add(kodemitra1);
                        }

                        NamaPerusahaan namaPerusahaan = new NamaPerusahaan(namamitra, kodemitra);
                        // The list is saved locally, mirrored into GlobalParameter.NAMA_PERUSAHAAN
                        // and flagged as loaded, so other code can read it without another
                        // request.
                        localData.saveListNamaPerusahaanData(namaPerusahaan);
                        GlobalParameter.NAMA_PERUSAHAAN = localData.getListNamaPerusahaan();
                        localData.saveBoolean("NAMA_PERUSAHAAN_HAS_BEEN_LOADED", true);

                        // A new dialog is created on every successful load, so the click and item
                        // listeners below are bound again to this instance.
                        companySpinner = new SpinnerDialog(IsiFormKlaimMobileActivity.this, localData.getListNamaPerusahaan().getResultNamaMitra(),"Silahkan Pilih Perusahaan");
                        /* set on click listener for Company Name Spinner */
                        companyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                companySpinner.showSpinerDialog();
                            }
                        });


                        companySpinner.bindOnSpinerListener(new OnSpinerItemClick() {
                            @Override
                            public void onClick(String item, int position) {
                                // Name and code are read at the same position from the stored
                                // lists. The submit check copies selectedCompanyCode into
                                // companyCode.
                                companyView.setText(localData.getListNamaPerusahaan().getResultNamaMitra().get(position));
                                selectedCompanyCode = localData.getListNamaPerusahaan().getResultKodeMitra().get(position);
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                else {
                    // Non-2xx response: a warning is shown and the spinner is not rebuilt.
                    SnackyNotifications.ShowWarningSnacky(IsiFormKlaimMobileActivity.this, "Oops sorry, Our server not responding please try again");
                }
            }
        });
    }


    @Override
    public void actionBarTitle(String title) {

    }


    /**
     * function to condition if age over 45
     */
    public void checkUmur(){
        // Registers the age listener. It is called each time the membership "yes" button is
        // checked, and each call replaces the previous listener. ageFlag keeps its initial "0"
        // until the first age change.
        ageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i)
            {
                switch (i)
                {
                    // Under 45 sets ageFlag to "0" and leaves only the DPLK section shown. This
                    // matches the submit rule that requires a DPLK name in this case.
                    case R.id.rb_usia_peserta_kurang45:
                        ageFlag = "0";
                        dplkLayout.setVisibility(View.VISIBLE);
                        annuityLayout.setVisibility(View.GONE);
                        divider2.setVisibility(View.GONE);
                        break;

                    // 45 or over sets ageFlag to "1" and leaves only the annuity section with the
                    // life insurance field; submit then requires the life insurance name.
                    case R.id.rb_usia_peserta_lebih45:
                        ageFlag = "1";
                        dplkLayout.setVisibility(View.GONE);
                        annuityLayout.setVisibility(View.VISIBLE);
                        divider2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void doRbBertindakSebagai(){
        // Stores the acting-as choice as the code "1", "2" or "3"; only code "1" changes other
        // fields.
        actingAsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i)
            {
                switch (i)
                {
                    case R.id.rb_bertindaksebagai_1:
                        actingAs = "1";
                        // Acting for oneself fills the participant, applicant, phone, company,
                        // employee number, account, bank and email fields from the stored user
                        // profile. Choosing option 2 or 3 afterwards leaves these values in place.
                        participantNameField.setText(localData.getUserData().getNamaLengkap());
                        applicantNameField.setText(localData.getUserData().getNamaLengkap());
                        mobilePhoneField.setText(localData.getUserData().getNoTelepon());
                        mobilePhoneField.setText(localData.getUserData().getHandphone());
                        companyView.setText(localData.getUserData().getNamaPerusahaan());
                        employeeIdField.setText(localData.getUserData().getNPK());
                        accountNumberField.setText(localData.getUserData().getNoRek());
                        accountHolderField.setText(localData.getUserData().getAnRek());
                        bankNameView.setText(localData.getUserData().getNmBank());
                        applicantEmailField.setText(localData.getUserData().getEmailPribadi());
                        birthDay = localData.getUserData().getTgl_lahir();
                        birthMonth = localData.getUserData().getBulan_lahir();
                        birthYear = localData.getUserData().getTahun_lahir();
                        // The profile birth date is shown as "day - month text - year" and stored
                        // as "year-month-day", the same shape that showBirthDatePicker produces.
                        birthDateButton.setText( birthDay + " - " + dateHandler.getNamaBulanFromStr(birthMonth)+ " - " + birthYear);
                        pickedDate = birthYear + "-" + birthMonth + "-" + birthDay;
                        birthDate = pickedDate;
                        // Setting the company code here lets the company check in onClick pass
                        // without opening the company spinner.
                        selectedCompanyCode = localData.getUserData().getKodeMitra();
                        break;

                    // Options 2 and 3 only set the code, and the participant fields are filled by
                    // hand.
                    case R.id.rb_bertindaksebagai_2:
                        actingAs = "2";
                        break;

                    case R.id.rb_bertindaksebagai_3:
                        actingAs = "3";
                        break;
                    default:
                        break;
                }
            }
        });
    }




    /**
     * Opens a date picker that starts 18 years before today. The listener stores birthDate as
     * year-month-day with no zero padding: month index 8 and day 5 give the year followed by
     * "-9-5".
     */
    private void showBirthDatePicker(){
        Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog picker = new DatePickerDialog(IsiFormKlaimMobileActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        pickedYear      = String.valueOf(year);
                        // DatePicker months are 0-based, so 1 is added: January arrives as 0 and
                        // is stored as "1".
                        pickedMonth     = String.valueOf(month + 1);
                        pickedDay       = String.valueOf(dayOfMonth);
                        pickedDate      = pickedYear + "-" + pickedMonth + "-" + pickedDay;
                        birthDate       = pickedDate;
                        birthDateButton.setText(pickedDay + " - " + dateHandler.getNamaBulanFromStr(pickedMonth)+ " - " + pickedYear);
                    }
                }, pickerYear-18, pickerMonth, pickerDay);
        picker.show();
    }

    /**
     * Opens a month-and-year picker for the stop date. The day value arrives in onDateSet but is
     * not used. stopDate is stored as month then year: month index 0 gives "1-" followed by the
     * year.
     */
    private void showStopDatePicker(){
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                IsiFormKlaimMobileActivity.this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        stopMonth = String.valueOf(monthOfYear + 1);
                        stopYear = String.valueOf(year);
                        stopMonthName = dateHandler.getNamaBulanFromStr(stopMonth);
                        stopDisplayYear = stopYear;
                        // The server value puts the month number before the year, while the button
                        // shows the month text before the year.
                        stopDate = stopMonth + "-" + stopYear;
                        stopDisplay = stopMonthName + " - " + stopDisplayYear;
                        stopDateButton.setText(stopDisplay);

                    }
                }, year, month, day);

        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dates after now cannot be picked, so the stop month cannot lie in the future.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The dialog is shown before the day column is looked up below, because its views are
        // searched through the dialog itself.
        datePickerDialog.show();

        // On API 21 and above the day column is found by its system resource id; on older versions
        // it is found by the dialog's field name.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // hide the day spinner so only month and year can be picked
            int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");

            if (daySpinnerId != 0) {
                View daySpinner = datePickerDialog.findViewById(daySpinnerId);
                if (daySpinner != null) {

                    daySpinner.setVisibility(View.GONE);
                }
            }
        }
        else {
            // Reads the dialog's declared fields by reflection and hides the view held in a field
            // named mDayPicker or mDaySpinner.
            Field[] datePickerDialogFields = datePickerDialog.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDayPicker") || datePickerDialogField.getName().equals("mDaySpinner")) {
                    datePickerDialogField.setAccessible(true);
                    Object dayPicker = null;
                    try {
                        dayPicker = datePickerDialogField.get(datePickerDialog);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    ((View) dayPicker).setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * Builds a new bank spinner from the presenter's bank names and wires both the tap on the bank
     * text and the item pick. It runs from onCreate and again on each bank tap routed through
     * onClick.
     */
    public void initializeNamaBank(){
        /*Spinner Dropdown button to choose Account Bank*/
        bankSpinner =  new SpinnerDialog(this, userPresenter.getListNamaBank(),"Nama Bank");

        /* set on click listener for Nama Bank Spinner */
        bankNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bankSpinner.showSpinerDialog();

            }
        });


        /* set on dialog item click listener for Nama Bank Spinner */
        bankSpinner.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                        //set teks nama bank
                        bankNameView.setText(userPresenter.getListNamaBank().get(position));
                        //set teks kode bank
                        bankCode = userPresenter.getListKodeMstrBank().get(position);
            }
        });

    }


    /**
     * Dispatches the shared click listener by view id. In the submit case every failed check ends
     * with break, so submitFormKlaim runs only when all checks pass.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_namabank:
                initializeNamaBank();
                // The spinner is rebuilt and opened in the same tap.
                bankSpinner.showSpinerDialog();
                break;

            case R.id.tv_perusahaan:
                // Loads the company list again. The spinner opens only on a later tap, once the
                // response has replaced this click handler.
                loadCompanies();
                break;

            case R.id.btn_tanggallahir:
                showBirthDatePicker();
                break;

            case R.id.btn_berhentisejak:
                showStopDatePicker();
                break;

            case R.id.btn_simpandankirim:

                // Converts radio label text into codes if actingAs holds a label. Values already
                // set to "1", "2" or "3" by the radio listener pass through unchanged.
                if (actingAs.equals("Diri Sendiri"))
                {
                    actingAs = "1";
                }else if (actingAs.equals("Suami / Istri / Anak"))
                {
                    actingAs = "2";
                }else if (actingAs.equals("Ahli waris / Pihak yang ditunjuk"))
                {
                    actingAs = "3";
                }
                // The participant, account holder, branch, applicant, DPLK and insurance names are
                // upper-cased before sending. The ID, phone numbers, account number and email are
                // sent as typed.
                participantName = participantNameField.getText().toString().toUpperCase();
                idNumber = idNumberField.getText().toString();
                companyCode = selectedCompanyCode;
                employeeId = employeeIdField.getText().toString();
                npwp = npwpField.getText().toString();
                homePhone = homePhoneField.getText().toString();
                mobilePhone = mobilePhoneField.getText().toString();
                accountNumber = accountNumberField.getText().toString();
                bankName = bankNameView.getText().toString();
                accountHolder = accountHolderField.getText().toString().toUpperCase();
                branchName = branchNameField.getText().toString().toUpperCase();
                applicantName = applicantNameField.getText().toString().toUpperCase();
                applicantEmail = applicantEmailField.getText().toString();
                dplkName = dplkNameField.getText().toString().toUpperCase();
                lifeInsurance = lifeInsuranceField.getText().toString().toUpperCase();

                // Checks run in a fixed order and stop at the first failure, so each tap shows one
                // alert naming the first field with a problem.
                if ((participantName.equals(null)||participantName.isEmpty()||participantName.equals("")))
                {
                    participantName = "";
                    lastErrorField = "Nama Peserta";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((idNumber.equals(null)||idNumber.isEmpty()||idNumber.equals("")))
                {
                    idNumber = "";
                    lastErrorField = "Nomor KTP";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                // companyCode comes from selectedCompanyCode, which the company spinner or the
                // self option sets, not from the text shown in companyView.
                if ((companyCode.equals(null)||companyCode.isEmpty()||companyCode.equals("")))
                {
                    employeeId = "";
                    lastErrorField = "Nama Perusahaan";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((employeeId.equals(null)||employeeId.isEmpty()||employeeId.equals("")))
                {
                    employeeId = "";
                    lastErrorField = "Nomor Induk Karyawan";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((npwp.equals(null)||npwp.isEmpty()||npwp.equals("")))
                {
                    npwp = "";
                    lastErrorField = "NPWP";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                // Home phone is optional because an empty string does not match the
                // letters-and-spaces pattern. A value made only of letters and spaces, such as
                // "abc", is rejected, while "12a" contains a digit and passes.
                if (letterPattern.matcher(homePhone).matches())
                {
                    homePhone = "";
                    lastErrorField = "Nomor Telfon Rumah";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((mobilePhone.equals(null)||mobilePhone.isEmpty()||mobilePhone.equals("")))
                {
                    mobilePhone = "";
                    lastErrorField = "Nomor Telepon Handphone";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((accountNumber.equals(null)||accountNumber.isEmpty()||accountNumber.equals("")))
                {
                    accountNumber = "";
                    lastErrorField = "Nomor Rekening";

                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((accountHolder.equals(null)||accountHolder.isEmpty()||accountHolder.equals("")))
                {
                    accountHolder = "";
                    lastErrorField = "Nama Pemilik Rekening";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((bankName.equals(null)||bankName.isEmpty()||bankName.equals("")))
                {
                    bankName = "";
                    lastErrorField = "Nama Bank";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((applicantName.equals(null)||applicantName.isEmpty()||applicantName.equals("")))
                {
                    applicantName = "";
                    lastErrorField = "Nama Pemohon";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                if ((applicantEmail.equals(null)||applicantEmail.isEmpty()||applicantEmail.equals("")))
                {
                    applicantEmail = "";
                    lastErrorField = "Email Pemohon";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                // actingAs stays "" until a button in actingAsGroup is chosen.
                if ((actingAs.equals(null)||actingAs.isEmpty()||actingAs.equals("")))
                {
                    actingAs = "";
                    lastErrorField = "Pilihan Bertindak Sebagai";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }



                // birthDate is set only by the birth date picker or the self option; there is no
                // text field for it.
                if ((birthDate.equals(null)||birthDate.isEmpty()||birthDate.equals("")))
                {
                    birthDate = "";
                    lastErrorField = "Tanggal Lahir";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                // stopDate is set only by the stop month picker.
                if ((stopDate.equals(null)||stopDate.isEmpty()||stopDate.equals("")))
                {
                    stopDate = "";
                    lastErrorField = "Berhenti Sejak";
                    showEmptyFieldAlert(lastErrorField);
                    break;
                }

                // Uses the same pattern as the home phone check: an ID made only of letters and
                // spaces is rejected, with the warning alert instead of the empty-field alert.
                if (letterPattern.matcher(idNumberField.getText()).matches()){
                    idNumber = "";
                    lastErrorField = "Nomor KTP Tidak Boleh Mengandung Karakter";
                    showWarningAlert(lastErrorField);
                    break;
                }
                if (letterPattern.matcher(accountNumberField.getText()).matches()){
                    accountNumber = "";
                    lastErrorField = "Nomor Rekening Tidak Boleh Mengandung Karakter";
                    showWarningAlert(lastErrorField);
                    break;
                }

                // A membership duration answer is required. The check reads the two radio buttons
                // directly, not membershipFlag.
                if(!durationYesButton.isChecked() && !durationNoButton.isChecked()){
                    dplkName = "";
                    lastErrorField = "Masa Kepesertaan";
                    showWarningAlert(lastErrorField);
                    break;
                }
                // With "yes" and under 45 the DPLK name is required; with "yes" and 45 or over the
                // life insurance name is required. If no age button is checked, neither rule
                // applies.
                if (durationYesButton.isChecked() && ageUnder45Button.isChecked() && (dplkNameField.getText().toString().isEmpty())){
                    dplkName = "";
                    lastErrorField = "Nama DPLK ";
                    showWarningAlert(lastErrorField);
                    break;
                }
                if (durationYesButton.isChecked() && ageOver45Button.isChecked() && (lifeInsuranceField.getText().toString().isEmpty())){
                    dplkName = "";
                    lastErrorField = "Nama Asuransi Jiwa ";
                    showWarningAlert(lastErrorField);
                    break;
                }

                // call submit
                submitFormKlaim(actingAs, participantName , idNumber,
                                birthDate,  companyCode, employeeId,
                                npwp,  homePhone, mobilePhone,
                                stopDate,  accountNumber, accountHolder,
                                bankName,  branchName,  membershipFlag,
                                ageFlag,  dplkName,  lifeInsurance,
                                applicantName,  applicantEmail);



                break;
            default:
                break;
        }

    }

    /**
     * Handles the membership duration buttons and acts only when the clicked button ends up
     * checked.
     */
    public void onRadioButtonClicked(View view)
    {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId())
        {
            // "Yes" sets membershipFlag to "1" and shows the age question with both the DPLK and
            // annuity sections until an age answer narrows them. checkUmur then attaches the age
            // listener.
            case R.id.rb_lama_kepesertaan_ya:
                if (checked){
                    membershipFlag = "1";
                    ageQuestionView.setVisibility(View.VISIBLE);
                    ageGroup.setVisibility(View.VISIBLE);
                    dplkLayout.setVisibility(View.VISIBLE);
                    annuityLayout.setVisibility(View.VISIBLE);
                    divider1.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                    checkUmur();
                }
                break;
            // "No" sets membershipFlag to "0" and hides the age question and both sections.
            // ageFlag and any text already typed in those sections are kept, and are still read
            // and sent on submit.
            case R.id.rb_lama_kepesertaan_tidak:
                if (checked){
                    membershipFlag = "0";
                    ageQuestionView.setVisibility(View.GONE);
                    ageGroup.setVisibility(View.GONE);
                    dplkLayout.setVisibility(View.GONE);
                    annuityLayout.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                }
                break;

        }
    }


    /**
     * Shows a non-cancelable alert titled "Data <field> tidak boleh kosong". The button only
     * closes it, and the form keeps its input.
     */
    private void showEmptyFieldAlert(String fieldName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Data "+fieldName+" tidak boleh kosong");
        builder.setMessage("Mohon periksa kembali")
                .setCancelable(false)
                .setPositiveButton("Mengerti",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            AlertDialog alert = builder.create();
            alert.show();
    }

    /**
     * Same dialog as showEmptyFieldAlert, but the given text is the whole title. It is used for
     * the pattern, membership and DPLK checks.
     */
    private void showWarningAlert(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage("Mohon periksa kembali")
                .setCancelable(false)
                .setPositiveButton("Mengerti",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Show success dialog and open the download page of the claim form
     */
    private void showSuccessDialog(final String kdFormKlaim, final String emailpemohon) {
        // The dialog is non-cancelable, so the button is the only way on: it starts
        // ShowDownloadFormKlaimActivity with the extras "KdFormKlaim" and "emailpemohon". This
        // activity is not finished and stays on the back stack.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Terima Kasih");
        builder.setMessage("Data klaim anda telah masuk dalam sistem kami. Silakan untuk lanjutkan untuk dapat mendownload from klaim anda.")
                .setCancelable(false)
                .setPositiveButton("Lanjutkan",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(IsiFormKlaimMobileActivity.this, ShowDownloadFormKlaimActivity.class);
                        intent.putExtra("KdFormKlaim", kdFormKlaim);
                        intent.putExtra("emailpemohon", emailpemohon);
                        startActivity(intent);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isi_form_klaim_mobile);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // declaring view by id
        backButton = (ImageButton) findViewById(R.id.ib_back);
        actingAsGroup = findViewById(R.id.rg_bertindaksebagai);
        RadioButton actingAsButton1 = (RadioButton) findViewById(R.id.rb_bertindaksebagai_1);
        RadioButton actingAsButton2 = (RadioButton) findViewById(R.id.rb_bertindaksebagai_2);
        RadioButton actingAsButton3 = (RadioButton) findViewById(R.id.rb_bertindaksebagai_3);
        RadioGroup membershipGroup = findViewById(R.id.rg_lama_kepesertaan);
        durationYesButton = (RadioButton) findViewById(R.id.rb_lama_kepesertaan_ya);
        durationNoButton = (RadioButton) findViewById(R.id.rb_lama_kepesertaan_tidak);
        ageGroup = (RadioGroup) findViewById(R.id.rg_usia_peserta);
        ageUnder45Button = (RadioButton) findViewById(R.id.rb_usia_peserta_kurang45);
        ageOver45Button = (RadioButton) findViewById(R.id.rb_usia_peserta_lebih45);

        participantNameField = (EditText) findViewById(R.id.et_namapeserta);
        idNumberField = (EditText) findViewById(R.id.et_nomorktp);
        employeeIdField = (EditText) findViewById(R.id.et_nik);
        npwpField = (EditText) findViewById(R.id.et_npwp);
        homePhoneField = (EditText) findViewById(R.id.et_telprumah);
        mobilePhoneField = (EditText) findViewById(R.id.et_telphp);
        accountNumberField = (EditText) findViewById(R.id.et_nomorrekening);
        accountHolderField = (EditText) findViewById(R.id.et_namapemilikrekening);
        branchNameField = (EditText) findViewById(R.id.et_namacabang);
        dplkNameField = (EditText) findViewById(R.id.et_dplk);
        lifeInsuranceField = (EditText) findViewById(R.id.et_asuransijiwa);
        applicantNameField = (EditText) findViewById(R.id.et_namapemohon);
        applicantEmailField = (EditText) findViewById(R.id.et_emailpemohon);

        bankNameView = (TextView) findViewById(R.id.tv_namabank);
        companyView = (TextView) findViewById(R.id.tv_perusahaan);

        birthDateButton = (Button) findViewById(R.id.btn_tanggallahir);
        stopDateButton = (Button) findViewById(R.id.btn_berhentisejak);
        submitButton = (Button) findViewById(R.id.btn_simpandankirim);

        dplkLayout = (LinearLayout) findViewById(R.id.ll_dplk);
        annuityLayout = (LinearLayout) findViewById(R.id.ll_asuransianuitas);

        ageQuestionView = (TextView) findViewById(R.id.tv_pertanyaan_usia_45);
        divider1 = (View) findViewById(R.id.garis_1);
        divider2 = (View) findViewById(R.id.garis_2);

        // Built with null items and title; loadCompanies replaces it with a dialog holding the
        // company names.
        companySpinner = new SpinnerDialog(IsiFormKlaimMobileActivity.this, null, null);

        // init api service
        apiService  = UtilsApi.getAPIService();
        digiApiService = UtilsApiDigi.getAPIService();

        // pref
        prefManager = new SharedPrefManager(this);
        // The presenter must exist before initializeNamaBank runs below, because that method reads
        // the presenter's bank lists.
        userPresenter = new UserPresenter(this.getApplicationContext(),this);

        // localData must be set before loadCompanies, whose callback saves into it, and before any
        // acting-as choice reads the profile.
        localData = new LocalData(this);

        // set visibility
        ageQuestionView.setVisibility(View.GONE);
        // The age question, both sections and both dividers start hidden; only the membership
        // "yes" answer reveals them.
        ageGroup.setVisibility(View.GONE);
        dplkLayout.setVisibility(View.GONE);
        annuityLayout.setVisibility(View.GONE);
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);

        calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);



        // run function
        doRbBertindakSebagai();
        initializeNamaBank();
        loadCompanies();

        // onclick this
        backButton.setOnClickListener(this);
        // Set after initializeNamaBank, so this replaces the listener that method installed and
        // the first bank tap goes through onClick. The company text is handled the same way until
        // its list loads.
        bankNameView.setOnClickListener(this);
        companyView.setOnClickListener(this);
        birthDateButton.setOnClickListener(this);
        stopDateButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Matches strings of one or more letters or spaces only. It is compiled here, before any
        // click can reach the checks in onClick that use it.
        letterPattern = Pattern.compile("^[a-zA-Z ]+$");

    }


    /**
     * The remaining ProfileContract.View callbacks have empty bodies; this activity uses the
     * presenter only for its bank name and code lists.
     */
    @Override
    public void downloadFormPerubahanData(String filepath) {

    }

    @Override
    public void showOnSuccessSave(String msg) {

    }

    @Override
    public void showOnFailSave(String msg) {

    }

    @Override
    public void showAllertWrongDataChange(String oldData) {

    }

    @Override
    public void showAllertDtPrimerChange(String newData) {

    }

    @Override
    public void showAllertWrongBankUsername() {

    }

    @Override
    public void showAllertWrongEmailChange() {

    }

    @Override
    public void showAllertWrongPhoneChange() {

    }

    @Override
    public void showAllertEmailChange(String oldEmail, String verifiedEmail) {

    }

    @Override
    public void showAllertPhoneChange(String oldPhone, String verifiedPhone) {

    }

    @Override
    public void showAllertEmailPhoneChange(String oldEmail, String oldPhone, String newField) {

    }

    @Override
    public void showVerifyEmail(boolean result) {

    }

    @Override
    public void showVerifyPhone(boolean result) {

    }

    @Override
    public void showUserProfile(User user) {
    }


    @Override
    public void setNameOnNavigationDrawer(String userName) {

    }

    @Override
    public void setEmailOnNavigationDrawer(String userEmail) {

    }

    @Override
    public void setPhoneOnNavigationDrawer(String userPhone) {
    }

    @Override
    public void setRefreshing() {

    }

    @Override
    public void showLoadingProcess(boolean active) {
    }

    @Override
    public void showLoadingIndicator(boolean active) {
    }

    @Override
    public void showFailureError() {
    }

    @Override
    public void showNotRespondingError() {

    }

    @Override
    public void setProfilePicture(String imageUrl) {

    }

    @Override
    public void setProfilePictureOnNavigationDrawer(String imageUrl) {

    }

    @Override
    public void showEditLayoutCompanyProfile(User user) {

    }

    @Override
    public void showEditLayoutUserProfile(User user) {

    }

}
