/*
 * Shows a company-related profile and lets the user edit only the employment start date and the
 * bank name, account number and account holder. onCreateView binds the views, creates the
 * UserPresenter and asks it to load stored data, which the presenter reports back through the
 * ProfileContract.View callbacks such as showUserProfile. The options menu switches the screen
 * between view mode (Edit shown) and edit mode (Save and Cancel shown). editableWidget and the
 * performOn* methods keep the widgets and the menu in step. Save validates the four edited fields,
 * then sends a full record that mixes stored personal data with the values on screen. The menu
 * item fields stay null until onCreateOptionsMenu has run, so every performOn* call depends on it
 * having run first.
 */
package com.symetor.mobile.profile.perusahaan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.profile.ProfileContract;
import com.symetor.mobile.profile.User;
import com.symetor.mobile.profile.UserPresenter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.Calendar;

/**
 * Acts as the view half of ProfileContract: UserPresenter calls back into these methods. Callbacks
 * that this screen has no use for are left with empty bodies.
 */
public class CompanyProfileFragment extends Fragment implements ProfileContract.View {

    private static final String TAG = CompanyProfileFragment.class.getSimpleName();


    /**
     * Created in onCreateView. Every read of stored user data in this class goes through its
     * localUserData().
     */
    private UserPresenter userPresenter;

    /**
     * Used only as the source of the window token when hiding the keyboard.
     */
    @BindView(R.id.ln_company_mainlayout) LinearLayout ln_company_mainlayout;

    @BindView(R.id.refresh) SwipeRefreshLayout refresh;

    //mandatory

    @BindView(R.id.tv_TanggalTerdaftarMenjadiPesertaDPA) TextView tv_TanggalTerdaftarMenjadiPesertaDPA;
    /**
     * Read-only fields: they are filled from data, and editableWidget never enables them.
     */
    @BindView(R.id.tv_NamaPerusahaan) TextView tv_NamaPerusahaan;
    @BindView(R.id.tv_NomorPeserta) TextView tv_NomorPeserta;
    @BindView(R.id.tv_npk) TextView tv_npk;
    /**
     * The user never types this. It is set from the same list position as the chosen bank name,
     * and performOnSave sends it as the bank code.
     */
    @BindView(R.id.tv_KodeMstrBank) TextView tv_KodeMstrBank;
    @BindView(R.id.tv_email) TextView tv_email;


    //editable or editted
    @BindView(R.id.tv_TanggalMulaiBekerja) TextView tv_TanggalMulaiBekerja;
    /**
     * These *_text labels are captions for the editable fields. editableWidget adds a trailing "*"
     * in edit mode to mark them as required and removes it in view mode.
     */
    @BindView(R.id.tv_TanggalMulaiBekerja_text) TextView tv_TanggalMulaiBekerja_text;
    @BindView(R.id.tv_NmBank) TextView tv_NmBank;
    @BindView(R.id.tv_NmBank_text) TextView tv_NmBank_text;
    /**
     * EditTexts are locked and unlocked through focusableInTouchMode and enabled, not by swapping
     * views.
     */
    @BindView(R.id.tv_NoRek) EditText tv_NoRek;
    @BindView(R.id.tv_NoRek_text) TextView tv_NoRek_text;
    @BindView(R.id.tv_AnRek) EditText tv_AnRek;
    @BindView(R.id.tv_AnRek_text) TextView tv_AnRek_text;

    //disclaimer and edit icon
    @BindView(R.id.disclaimer) LinearLayout disclaimer;
    @BindView(R.id.tv_judul_disclaimer) TextView tv_judul_disclaimer;
    @BindView(R.id.tv_body_disclaimer) TextView tv_body_disclaimer;
    /**
     * ic_edit2 opens the bank picker. ic_edit3 and ic_edit4 are only shown or hidden here.
     */
    @BindView(R.id.ic_edit2) ImageView ic_edit2;
    @BindView(R.id.ic_edit3) ImageView ic_edit3;
    @BindView(R.id.ic_edit4) ImageView ic_edit4;


    /**
     * Built once in initializeNamaBank, from the bank list the presenter returns at that moment.
     */
    private SpinnerDialog spinnerDialog;
    private MessageDisclaimer messageDisclaimer;
    /**
     * All three are null until onCreateOptionsMenu runs, and performOnEdit, performOnCancel and
     * performOnSave dereference them.
     */
    private MenuItem menuSave;
    private MenuItem menuEdit;
    private MenuItem menuEditCancel;


    /**
     * Runs from the "Coba lagi" button of the wrong-account-holder dialog. It overwrites every
     * shown field with the stored values, discarding anything typed, and then puts the screen back
     * into edit mode with Save and Cancel visible.
     */
    public void OnTryAgain() {
        tv_NamaPerusahaan.setText(userPresenter.localUserData().getNamaPerusahaan());
        tv_NomorPeserta.setText(userPresenter.localUserData().getKodePeserta());
        tv_npk.setText(userPresenter.localUserData().getNPK());
        tv_TanggalMulaiBekerja.setText(userPresenter.localUserData().getTanggalMulaiBekerja());
        tv_TanggalTerdaftarMenjadiPesertaDPA.setText(userPresenter.localUserData().getTanggalTerdaftarMenjadiPesertaDPA());
        tv_NmBank.setText(userPresenter.localUserData().getNmBank());
        tv_NoRek.setText(userPresenter.localUserData().getNoRek());
        tv_AnRek.setText(userPresenter.localUserData().getAnRek());
        tv_KodeMstrBank.setText(userPresenter.localUserData().getKodeMstrBank());
        ic_edit2.setVisibility(View.VISIBLE);
        ic_edit3.setVisibility(View.VISIBLE);
        ic_edit4.setVisibility(View.VISIBLE);
        disclaimer.setVisibility(View.VISIBLE);
        editableWidget(true);
        performOnEdit();
    }

    @Override
    public void actionBarTitle(String title) {
        ((MainActivity) getActivity()).setActionBarTitle(title);
    }

    /**
     * Hides the soft keyboard whatever field has focus, because any view's token identifies the
     * same window. The flags argument 0 requests no special handling.
     */
    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(ln_company_mainlayout.getWindowToken(), 0);
    }

    /**
     * true: bank fields turn green, the date and bank views become clickable, the EditTexts accept
     * touch focus, the edit icons appear and the captions gain "*". false: text goes back to
     * #333333, the icons are hidden and the captions lose "*". The disclaimer is shown in both
     * modes.
     */
    public void editableWidget(boolean trueorfalse) {
        if(trueorfalse == true){
            tv_NmBank.setTextColor(Color.parseColor("#4CAF50"));
            tv_NoRek.setTextColor(Color.parseColor("#4CAF50"));
            tv_AnRek.setTextColor(Color.parseColor("#4CAF50"));
            tv_TanggalMulaiBekerja.setClickable(true);
            tv_TanggalMulaiBekerja.setEnabled(true);
            tv_NmBank.setClickable(true);
            tv_NmBank.setEnabled(true);
            tv_NoRek.setFocusableInTouchMode(true);
            tv_NoRek.setEnabled(true);
            tv_AnRek.setFocusableInTouchMode(true);
            tv_AnRek.setEnabled(true);
            ic_edit2.setVisibility(View.VISIBLE);
            ic_edit3.setVisibility(View.VISIBLE);
            ic_edit4.setVisibility(View.VISIBLE);
            disclaimer.setVisibility(View.VISIBLE);
            tv_TanggalMulaiBekerja_text.setText("Tanggal Mulai Bekerja*");
            tv_NmBank_text.setText("Nama Bank*");
            tv_NoRek_text.setText("Nomor Rekening*");
            tv_AnRek_text.setText("Atas Nama*");
        }else{
            tv_NmBank.setTextColor(Color.parseColor("#333333"));
            tv_TanggalMulaiBekerja.setTextColor(Color.parseColor("#333333"));
            tv_NoRek.setTextColor(Color.parseColor("#333333"));
            tv_AnRek.setTextColor(Color.parseColor("#333333"));
            // A disabled view does not run its click listener, so in view mode the date picker and
            // bank picker set up in onCreateView cannot open from these fields.
            tv_TanggalMulaiBekerja.setClickable(false);
            tv_TanggalMulaiBekerja.setEnabled(false);
            tv_NmBank.setClickable(false);
            tv_NmBank.setEnabled(false);
            tv_NoRek.setFocusableInTouchMode(false);
            tv_NoRek.setEnabled(false);
            tv_AnRek.setFocusableInTouchMode(false);
            tv_AnRek.setEnabled(false);
            ic_edit2.setVisibility(View.GONE);
            ic_edit3.setVisibility(View.GONE);
            ic_edit4.setVisibility(View.GONE);
            disclaimer.setVisibility(View.VISIBLE);
            tv_TanggalMulaiBekerja_text.setText("Tanggal Mulai Bekerja");
            tv_NmBank_text.setText("Nama Bank");
            tv_NoRek_text.setText("Nomor Rekening");
            tv_AnRek_text.setText("Atas Nama");
        }
    }

    /**
     * This screen uses the callback only to log the string it receives.
     */
    @Override
    public void IsiFormKlaimMobileActivity(String touservice) {
        Log.d(TAG, "data Form = " + touservice);
    }

    /**
     * The picker shows getListNamaBank(). A pick is resolved by position into both the name list
     * and the code list, so the two lists must share order and length. For example, position 2
     * sets the third name and the third code.
     */
    public void initializeNamaBank() {
        spinnerDialog=new SpinnerDialog(getActivity(), userPresenter.getListNamaBank(),"Nama Bank");
        tv_NmBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });

        ic_edit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerDialog.showSpinerDialog();
            }
        });

        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Writes the presenter's list entry at the clicked position rather than the item
                // string passed in, fetching each list again for every pick.
                tv_NmBank.setText(userPresenter.getListNamaBank().get(position));
                tv_KodeMstrBank.setText(userPresenter.getListKodeMstrBank().get(position));
            }
        });
    }

    /**
     * Restores every shown field from the stored data, so edits that were never saved are dropped,
     * then locks the widgets.
     */
    public void onCanceledEdit() {
        tv_NamaPerusahaan.setText(userPresenter.localUserData().getNamaPerusahaan());
        tv_NomorPeserta.setText(userPresenter.localUserData().getKodePeserta());
        tv_npk.setText(userPresenter.localUserData().getNPK());
        tv_TanggalMulaiBekerja.setText(userPresenter.localUserData().getTanggalMulaiBekerja());
        tv_TanggalTerdaftarMenjadiPesertaDPA.setText(userPresenter.localUserData().getTanggalTerdaftarMenjadiPesertaDPA());
        tv_NmBank.setText(userPresenter.localUserData().getNmBank());
        tv_NoRek.setText(userPresenter.localUserData().getNoRek());
        tv_AnRek.setText(userPresenter.localUserData().getAnRek());
        tv_KodeMstrBank.setText(userPresenter.localUserData().getKodeMstrBank());
        ic_edit2.setVisibility(View.GONE);
        ic_edit3.setVisibility(View.GONE);
        ic_edit4.setVisibility(View.GONE);
        disclaimer.setVisibility(View.VISIBLE);
        editableWidget(false);
    }

    /**
     * The menu starts in view mode: only Edit is visible. Each listener returns true, marking the
     * click as handled.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save_edit_profile, menu);
        menuSave=menu.findItem(R.id.menu_save);
        menuEdit=menu.findItem(R.id.menu_edit);
        menuEditCancel=menu.findItem(R.id.menu_edit_cancel);
        menuSave.setVisible(false);
        menuEdit.setVisible(true);
        menuEditCancel.setVisible(false);
        menuSave.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // validateInput returns the literal "Valid" or an error message, and anything
                // other than that literal is shown as an error.
                String valueValidate = validateInput(tv_TanggalMulaiBekerja.getText().toString(), tv_NoRek.getText().toString(), tv_AnRek.getText().toString(), tv_NmBank.getText().toString());
                if(valueValidate.equals("Valid")){
                    // The data is sent first, then the keyboard is closed and the fields are
                    // locked. performOnSave itself puts the menu back into view mode.
                    performOnSave();
                    closeKeyboard();
                    editableWidget(false);
                }else{
                    showAllertWrongDataChange(valueValidate);
                }
                return true;
            }
        });
        menuEdit.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Shows the main loading overlay for a fixed 1000 ms. The Handler is created on
                // the thread running the menu callback, so the delayed code runs there and can
                // touch views.
                showLoadingProcess(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingProcess(false);
                        performOnEdit();
                        editableWidget(true);
                    }
                }, 1000);
                return true;
            }
        });
        menuEditCancel.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Resets the menu, then reloads the stored values, hides the keyboard and locks
                // the fields.
                performOnCancel();
                onCanceledEdit();
                closeKeyboard();
                editableWidget(false);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and messageDisclaimer is created before the presenter loads data,
        // because showUserProfile reads both whenever the presenter reports a user.
        View view = inflater.inflate(R.layout.fragment_company_profile, container, false);
        ButterKnife.bind(this, view);
        messageDisclaimer = new MessageDisclaimer();//class message disclaimer
        userPresenter = new UserPresenter(getContext(), this);
        userPresenter.setActionBarTitle("Data Perusahaan");
        userPresenter.loadLocalUserData();//menampilkan data lokal perusahaan

        // A swipe first resets the menu to view mode, then asks the presenter for fresh data with
        // loadUserData. showLoadingIndicator drives the refresh spinner while that runs.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                performOnCancel();
                userPresenter.loadUserData();

            }
        });
        setupTanggalMulaiBekerjaPicker();
        initializeNamaBank();
        // Makes the host build the options menu later. Only then are menuSave, menuEdit and
        // menuEditCancel assigned.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * View mode: Edit is visible, Save and Cancel are hidden. This is the reverse of
     * performOnEdit.
     */
    public void performOnCancel() {
        menuEdit.setVisible(true);
        menuSave.setVisible(false);
        menuEditCancel.setVisible(false);
    }

    /**
     * Edit mode: Save and Cancel are visible and Edit is hidden. It changes only the menu, so
     * callers pair it with editableWidget(true).
     */
    public void performOnEdit() {
        menuEdit.setVisible(false);
        menuSave.setVisible(true);
        menuEditCancel.setVisible(true);
    }

    /**
     * Builds the 24 values that saveUserData takes. Five come from the screen: the start date,
     * bank code, account number, account holder and bank name. The other 19 are passed through
     * unchanged from localUserData(). All arguments are Strings, so swapped positions would still
     * compile; the order must match saveUserData's parameter list.
     */
    public void performOnSave() {
        String namaLengkap = userPresenter.localUserData().getNamaLengkap();
        String tanggalLahir = userPresenter.localUserData().getTanggalLahir();
        String tempatLahir = userPresenter.localUserData().getTempatLahir();
        String tanggalMulaiBekerja = tv_TanggalMulaiBekerja.getText().toString();
        String statusKeluarga = userPresenter.localUserData().getStatusKeluarga();
        String jenisKelamin = userPresenter.localUserData().getJenisKelamin();
        String alamat1 = userPresenter.localUserData().getAlamat1();
        String alamat2 = userPresenter.localUserData().getAlamat2();
        String email = userPresenter.localUserData().getEmailPribadi();
        String ntlpon = userPresenter.localUserData().getNoTelepon();
        String hp = userPresenter.localUserData().getHandphone();
        String nofaks = userPresenter.localUserData().getNoFaks();
        String newsLatter = userPresenter.localUserData().getNewsletter();

        String RT = userPresenter.localUserData().getRT();
        String RW = userPresenter.localUserData().getRW();
        String Kelurahan = userPresenter.localUserData().getKelurahan();
        String Kecamatan = userPresenter.localUserData().getKecamatan();
        String Kota = userPresenter.localUserData().getKota();
        String Propinsi = userPresenter.localUserData().getPropinsi();
        String KodePos = userPresenter.localUserData().getKodePos();

        String KodeMstrBank = tv_KodeMstrBank.getText().toString();
        String rekening = tv_NoRek.getText().toString();
        String NamaRekening = tv_AnRek.getText().toString();
        String NmBank = tv_NmBank.getText().toString();

        // simpan ke server dan local user data
        userPresenter.saveUserData(
        namaLengkap,
        tanggalLahir,
        tempatLahir,
        tanggalMulaiBekerja,
        statusKeluarga,
        jenisKelamin,
        alamat1,
        alamat2,
        email,
        ntlpon,
        hp,
        nofaks,
        newsLatter,
        RT,
        RW,
        Kelurahan,
        Kecamatan,
        Kota,
        Propinsi,
        KodePos,
        KodeMstrBank,
        rekening,
        NamaRekening,
        NmBank);

        // The menu returns to view mode as soon as saveUserData returns.
        menuEdit.setVisible(true);
        menuSave.setVisible(false);
        menuEditCancel.setVisible(false);
    }

    /**
     * This callback and the other empty overrides below have no effect on this screen.
     */
    @Override
    public void showAllertDtPrimerChange(String st_valuenama) {
    }

    @Override
    public void showAllertEmailChange(String st_valuenama, String str_email) {
    }

    @Override
    public void showAllertEmailPhoneChange(String st_valuenama, String str_email, String str_nokontak) {
    }

    @Override
    public void showAllertPhoneChange(String st_valuenama, String str_nokontak) {
    }

    /**
     * The dialog can be dismissed, which leaves the screen as it is. "Coba lagi" calls OnTryAgain,
     * which reloads the stored values and reopens edit mode.
     */
    @Override
    public void showAllertWrongBankUsername() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Perhatian");
        builder.setMessage("Atas nama rekening tidak boleh mengandung angka")
                .setCancelable(true)
                .setPositiveButton("Coba lagi", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        OnTryAgain();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void showAllertWrongDataChange(String errorMsg) {
        // setCancelable(false) makes "Kembali" the only way out. It restores edit mode and the
        // Save and Cancel menu while keeping the values already typed.
        AlertDialog.Builder  alertDialog = new AlertDialog.Builder (getContext());
        alertDialog.setTitle("Kesalahan");
        alertDialog.setMessage(errorMsg).setCancelable(false)
                .setPositiveButton("Kembali", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        performOnEdit();
                        editableWidget(true);
                    }
                });
        alertDialog.show();

    }

    @Override
    public void showAllertWrongEmailChange() {
    }

    @Override
    public void showAllertWrongPhoneChange() {
    }

    @Override
    public void showEditLayoutCompanyProfile(User user) {
    }

    @Override
    public void showEditLayoutUserProfile(User user) {
    }

    @Override
    public void showFailureError() {
        // Any exception thrown while showing the warning is swallowed, and nothing is shown.
        try{
            SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
        }catch (Exception e){}
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        // Maps the presenter's loading state directly onto the pull-to-refresh spinner.
        if (isLoading) {
            refresh.setRefreshing(true);
        }else {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoadingProcess(boolean show) {
        if(show) LoadingHandler.ShowMainLoading(getContext(), false);
        else LoadingHandler.DismissMainLoading();
    }

    @Override
    public void showNotRespondingError() {
        try{
            SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry.. our server not responding, Please try again");
        }catch (Exception e){}
    }

    @Override
    public void showOnFailSave(String errorMessage) {
        SnackyNotifications.ShowWarningSnacky(getContext(), errorMessage);
    }

    @Override
    public void showOnSuccessSave(String successMessage) {
        SnackyNotifications.ShowSuccessSnacky(getContext(), successMessage);
    }

    /**
     * Participant number, NPK and bank code are shown as given. For each other field, null or the
     * text "null" becomes a placeholder: an empty string for text fields and "00/00/0000" for
     * dates. For example, a NoRek of "null" shows an empty account field.
     */
    @Override
    public void showUserProfile(User user) {
        tv_NomorPeserta.setText(user.getKodePeserta());
        tv_npk.setText(user.getNPK());
        tv_KodeMstrBank.setText(user.getKodeMstrBank());
        // the server may send a missing value as null or as the text "null"
        if(user.getNamaPerusahaan() != null && !user.getNamaPerusahaan().equals("null")){
            tv_NamaPerusahaan.setText(user.getNamaPerusahaan());
        }else{
            tv_NamaPerusahaan.setText("");
        }
        if(user.getTanggalMulaiBekerja() != null && !user.getTanggalMulaiBekerja().equals("null")){
            tv_TanggalMulaiBekerja.setText(user.getTanggalMulaiBekerja());
        }else{
            tv_TanggalMulaiBekerja.setText("00/00/0000");
        }
        if(user.getTanggalTerdaftarMenjadiPesertaDPA() != null && !user.getTanggalTerdaftarMenjadiPesertaDPA().equals("null")){
            tv_TanggalTerdaftarMenjadiPesertaDPA.setText(user.getTanggalTerdaftarMenjadiPesertaDPA());
        }else{
            tv_TanggalTerdaftarMenjadiPesertaDPA.setText("00/00/0000");
        }
        if(user.getNmBank() != null && !user.getNmBank().equals("null")){
            tv_NmBank.setText(user.getNmBank());
        }else{
            tv_NmBank.setText("");
        }
        if(user.getNoRek() != null && !user.getNoRek().equals("null")){
            tv_NoRek.setText(user.getNoRek());
        }else{
            tv_NoRek.setText("");
        }
        if(user.getAnRek() != null && !user.getAnRek().equals("null")){
            tv_AnRek.setText(user.getAnRek());
        }else{
            tv_AnRek.setText("");
        }
        // The disclaimer body comes from MessageDisclaimer's account-related message.
        tv_judul_disclaimer.setText("Disclaimer");
        tv_body_disclaimer.setText(messageDisclaimer.getDscRekening());
        ic_edit2.setVisibility(View.GONE);
        ic_edit3.setVisibility(View.GONE);
        ic_edit4.setVisibility(View.GONE);
        disclaimer.setVisibility(View.VISIBLE);
        // A freshly shown profile always ends in view mode with the fields locked.
        editableWidget(false);
    }

    @Override
    public void downloadFormPerubahanData(String url) {
    }

    @Override
    public void setEmailOnNavigationDrawer(String email) {
    }

    @Override
    public void setNameOnNavigationDrawer(String name) {
    }

    @Override
    public void setPhoneOnNavigationDrawer(String phone) {
    }

    @Override
    public void setProfilePicture(String picture) {
    }

    @Override
    public void setProfilePictureOnNavigationDrawer(String picture) {
    }

    @Override
    public void setRefreshing() {
    }

    @Override
    public void showVerifyEmail(boolean show) {
    }

    @Override
    public void showVerifyPhone(boolean show) {
    }

    /**
     * The picker opens on today's date, not on the date currently shown. DatePicker months start
     * at zero, hence the +1. No zero padding is added, so day 5 and monthOfYear 2 produce "5/3/"
     * followed by the year.
     */
    private void setupTanggalMulaiBekerjaPicker() {
        tv_TanggalMulaiBekerja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                String ytahun = String.valueOf(year);
                                String yMonth = String.valueOf(monthOfYear + 1);
                                String yhari = String.valueOf(dayOfMonth);
                                tv_TanggalMulaiBekerja.setText(yhari + "/" + yMonth + "/" + ytahun);

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Date: must not be empty.
     * Account number: empty, or 1 to 5 characters, fails. Account holder: empty, or 1 character,
     * fails. Bank name: must not be empty. For example, NoRek "12345" returns the
     * check-your-account-number message even if AnRek is also empty. The date is only checked for
     * emptiness, so the placeholder "00/00/0000" passes.
     */
    private String validateInput(String TanggalMulaiBekerja, String NoRek, String AnRek, String NmBank) {
        String isValid = "Valid";

        if(TanggalMulaiBekerja.length() == 0) isValid = "Tanggal Mulai Bekerja Tidak Boleh Kosong";
        else if(NoRek.length() < 6) {
            if(NoRek.length() == 0 ) isValid = "Nomor Rekening Tidak Boleh Kosong";
            else isValid = "Pastikan Nomor Rekening yang anda masukan sudah benar";
        }
        else if(AnRek.length() < 2) {
            if(AnRek.length() == 0 ) isValid = "Atas Nama Rekening Tidak Boleh Kosong";
            else isValid = "Pastikan Atas Nama rekening yang anda masukan sudah benar";
        }
        else if(NmBank.length() == 0) isValid = "Nama Bank Tidak Boleh Kosong";

        return isValid;
    }

}
