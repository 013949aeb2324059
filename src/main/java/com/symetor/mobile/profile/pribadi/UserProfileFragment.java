/*
 * Shows the user's personal profile and lets the user edit, check and save it, acting as the
 * ProfileContract.View for a UserPresenter and as the view given to a VerificationPresenter.
 * onCreateView binds the widgets with ButterKnife, creates both presenters, asks for local user
 * data and wires the pickers and buttons. onCreateOptionsMenu supplies the edit, save and cancel
 * items, whose visibility together with editableWidget marks whether the screen is in view or edit
 * mode. Saving runs validateProfileForm and then performOnSave, and presenter callbacks such as
 * showUserProfile or showAllertEmailChange fill the form or ask for the password before calling
 * doSave. Profile pictures come from the gallery through the Crop library or from the camera with
 * request code 99, and both paths end in onActivityResult, which hands a Uri or a Bitmap to
 * uploadProfile.
 */
package com.symetor.mobile.profile.pribadi;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.VirtualCardActivity;
import com.symetor.mobile.engine.DetectSpecial;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.profile.ProfileContract;
import com.symetor.mobile.profile.User;
import com.symetor.mobile.profile.UserPresenter;
import com.symetor.mobile.profile.pribadi.verification.VerificationActivity;
import com.symetor.mobile.profile.pribadi.verification.VerificationPresenter;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class UserProfileFragment extends Fragment implements ProfileContract.View {
    /**
     * Tag passed to Log.d, taken from the class's simple name so it follows a rename of the class.
     */
    private static final String logTag = UserProfileFragment.class.getSimpleName();

    /**
     * Supplies the base URLs: getServerDigi prefixes the change-form download link, and
     * getImageResource prefixes the profile picture paths in showUserProfile.
     */
    Server server = new Server();

  /*META*/

    private UserPresenter userPresenter;
    /**
     * Created next to userPresenter in onCreateView with this fragment as its view; in this class
     * it is used only to send the email verification link from initializeVerificationButton.
     */
    private VerificationPresenter verificationPresenter;

  /*UI*/

    @BindView(R.id.profile)
    CircleImageView profile;
    @BindView(R.id.tv_namalengkap)
    EditText tv_namalengkap;
    @BindView(R.id.tv_usia)
    TextView tv_umur;
    @BindView(R.id.tv_notelp)
    EditText tv_notelp;
    @BindView(R.id.tv_notelp_text)
    TextView tv_notelp_text;


    @BindView(R.id.tv_email)
    EditText tv_email;
    @BindView(R.id.tv_email_text)
    TextView tv_email_text;


    @BindView(R.id.tv_tanggallahir)
    Button tv_tanggallahir;
    @BindView(R.id.tv_tanggallahir_text)
    TextView tv_tanggallahir_text;


    @BindView(R.id.tv_tempatlahir)
    EditText tv_tempatlahir;
    @BindView(R.id.tv_tempatlahir_text)
    TextView tv_tempatlahir_text;


    @BindView(R.id.tv_jeniskelamin)
    Button tv_jeniskelamin;
    @BindView(R.id.tv_jeniskelamin_text)
    TextView tv_jeniskelamin_text;


    @BindView(R.id.tv_statuspernikahan)
    Button tv_statuspernikahan;
    @BindView(R.id.tv_statuspernikahan_text)
    TextView tv_statuspernikahan_text;


    @BindView(R.id.et_alamatrumah)
    EditText et_alamatrumah;
    /**
     * Caption label for the et_alamatrumah field despite its tv_alamat_text name; editableWidget
     * adds or removes its star.
     */
    @BindView(R.id.et_alamatrumah_text)
    TextView tv_alamat_text;


    /**
     * Unlike its neighbours this field has no caption view and validateProfileForm does not check
     * it, but performOnSave and doSave still send its text.
     */
    @BindView(R.id.et_telponrumah)
    EditText et_telponrumah;


    @BindView(R.id.et_rt)
    EditText et_rt;
    @BindView(R.id.et_rt_text)
    TextView et_rt_text;


    @BindView(R.id.et_rw)
    EditText et_rw;
    @BindView(R.id.et_rw_text)
    TextView et_rw_text;


    @BindView(R.id.et_kelurahan)
    EditText et_kelurahan;
    @BindView(R.id.et_kelurahan_text)
    TextView et_kelurahan_text;


    @BindView(R.id.et_kecamatan)
    EditText et_kecamatan;
    @BindView(R.id.et_kecamatan_text)
    TextView et_kecamatan_text;


    @BindView(R.id.et_kotakab)
    EditText et_kotakab;
    @BindView(R.id.et_kotakab_text)
    TextView et_kotakab_text;


    @BindView(R.id.et_provinsi)
    EditText et_provinsi;
    @BindView(R.id.et_provinsi_text)
    TextView et_provinsi_text;


    @BindView(R.id.et_kodepos)
    EditText et_kodepos;
    @BindView(R.id.et_kodepos_text)
    TextView et_kodepos_text;
    /**
     * Root layout whose window token closeKeyboard passes to the input method manager.
     */
    @BindView(R.id.ln_user_mainlayout)
    LinearLayout ln_user_mainlayout;

    /**
     * Labels for the gender picker; the picker callback indexes this list by position, and the
     * labels must equal the strings genderToCode compares against.
     */
    private ArrayList<String> genderOptions;
    private SpinnerDialog genderDialog;

    private ArrayList<String> maritalStatusOptions;
    private SpinnerDialog maritalStatusDialog;

    /**
     * Assigned in onCreateOptionsMenu and null before it. View mode shows editMenuItem alone, edit
     * mode shows saveMenuItem and cancelMenuItem, as set by performOnCancel and performOnEdit.
     */
    private MenuItem saveMenuItem, editMenuItem, cancelMenuItem;

    /**
     * The email and phone verify links open the send-verification dialogs; editableWidget disables
     * them and blanks their text in edit mode.
     */
    @BindView(R.id.tv_verify_email)
    TextView tv_verify_email;


    @BindView(R.id.tv_verify_phone)
    TextView tv_verify_phone;

    /**
     * Containers around the verify links, shown or removed by showVerifyEmail and showVerifyPhone.
     */
    @BindView(R.id.verify_email_section)
    LinearLayout verify_email_section;

    @BindView(R.id.verify_phone_section)
    LinearLayout verify_phone_section;


    /**
     * Pull-to-refresh container; onResume and setRefreshing start its spinner,
     * showLoadingIndicator turns it on or off, and pulling it reloads data through the presenter.
     */
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.iv_kartupeserta)
    ImageView iv_kartupeserta;
    @BindView(R.id.tv_kartupeserta)
    TextView tv_kartupeserta;
    /**
     * Rebuilt on each tap of iv_kartupeserta or tv_kartupeserta, both of which open
     * VirtualCardActivity.
     */
    Intent virtualCardIntent;

    /**
     * Its listener from initializeDeleteProfilePictureButton asks for confirmation before calling
     * deleteProfilePic.
     */
    @BindView(R.id.iv_delete_fotoprofil)
    ImageView iv_delete_fotoprofil;


    /**
     * Visible in both modes; tapping it opens the camera, gallery or delete dialog from
     * initializeEditProfilePictureButton.
     */
    @BindView(R.id.iv_edit_fotoprofil)
    ImageView iv_edit_fotoprofil;


    /**
     * Pencil icons shown in edit mode and hidden in view mode by editableWidget; ic_edit3,
     * ic_edit4 and ic_edit5 also open the birth date, gender and marital status pickers.
     */
    @BindView(R.id.ic_edit0)
    ImageView ic_edit0;

    @BindView(R.id.ic_edit1)
    ImageView ic_edit1;


    @BindView(R.id.ic_edit2)
    ImageView ic_edit2;


    @BindView(R.id.ic_edit3)
    ImageView ic_edit3;


    @BindView(R.id.ic_edit4)
    ImageView ic_edit4;


    @BindView(R.id.ic_edit5)
    ImageView ic_edit5;


    @BindView(R.id.ic_edit6)
    ImageView ic_edit6;

  /*ENGINE*/

    private void startProfilePictureCrop(Uri uri) {
        // The crop result is written to one fixed file in the app cache directory, so a new crop
        // overwrites the previous one before it is uploaded.
        Uri croppedImageUri = Uri.fromFile(new File(getActivity().getCacheDir(), "profile_picture"));
        // asSquare locks the crop to a 1:1 ratio, and passing this fragment routes the result back
        // to onActivityResult with Crop.REQUEST_CROP.
        Crop.of(uri, croppedImageUri).asSquare().start(getContext(), this);
    }

    /**
     * Handles the crop screen result: RESULT_OK uploads the cropped file's Uri, Crop.RESULT_ERROR
     * shows the crop error message as a toast, and other codes such as a cancelled crop do
     * nothing.
     */
    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            Uri imageUri = Crop.getOutput(result);
            // uploadProfile takes either a Uri or a Bitmap; this path passes the cropped file and
            // a null Bitmap, while the camera path in onActivityResult passes the reverse.
            userPresenter.uploadProfile(imageUri, null);

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(getContext(), Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the form values in a fixed order and returns the message of the first failing check,
     * or the literal "Valid" that the save menu handler compares against. For example, with rt
     * empty and kota holding a special character, the RT-empty message is returned and kota is not
     * reported. Email and noHandphone are checked only for emptiness, and namaLengkap,
     * tanggalLahir, alamatSuratMenyurat, statusKeluarga and jenisKelamin are not checked for
     * special characters.
     */
    private String validateProfileForm(String namaLengkap, String tanggalLahir, String tanggalMulaiBekerja,
                                       String statusKeluarga, String jenisKelamin, String alamatSuratMenyurat,
                                       String email, String noHandphone, String rt, String rw, String kelurahan,
                                       String kecamatan, String kota, String provinsi, String tempatLahir) {

        // The special-character flags for the seven location and birthplace fields are all
        // computed before the chain below, so checkSpecialCharacter runs on each of them even when
        // an earlier emptiness check already fails.
        DetectSpecial detectSpecial = new DetectSpecial();

        String hasil = "";

        boolean isTempatLahir = detectSpecial.checkSpecialCharacter(tempatLahir);
        boolean isRt = detectSpecial.checkSpecialCharacter(rt);
        boolean isRw = detectSpecial.checkSpecialCharacter(rw);
        boolean isKelurahan = detectSpecial.checkSpecialCharacter(kelurahan);
        boolean isKecamatan = detectSpecial.checkSpecialCharacter(kecamatan);
        boolean isKota = detectSpecial.checkSpecialCharacter(kota);
        boolean isProvinsi = detectSpecial.checkSpecialCharacter(provinsi);

        // statusKeluarga and jenisKelamin arrive as codes from maritalStatusToCode and
        // genderToCode, so an unrecognized picker label reaches this chain as an empty string and
        // fails as missing.
        if (namaLengkap.length() == 0) {
            hasil = "Nama Tidak Boleh Kosong";
        } else if (tanggalLahir.length() == 0) {
            hasil = "Tanggal Lahir Tidak Boleh Kosong";
        } else if (tanggalMulaiBekerja.length() == 0) {
            // tanggalMulaiBekerja comes from the presenter's local data rather than a widget, so
            // this check fails only when that stored value is empty.
            hasil = "Tanggal Mulai Bekerja Tidak Boleh Kosong";
        } else if (statusKeluarga.length() == 0) {
            hasil = "Status Perinakahan Tidak Boleh Kosong";
        } else if (jenisKelamin.length() == 0) {
            hasil = "Jenis Kelamin Tidak Boleh Kosong";
        } else if (alamatSuratMenyurat.length() == 0) {
            hasil = "Alamat Tidak Boleh Kosong";
        } else if (email.length() == 0) {
            hasil = "Email Tidak Boleh Kosong";
        } else if (noHandphone.length() == 0) {
            hasil = "No Handphone Tidak Boleh Kosong";
        } else if (rt.length() == 0) {
            hasil = "RT Tidak Boleh Kosong";
        } else if (isRt) {
            hasil = "Mohon benahi data RT anda";
        } else if (rw.length() == 0) {
            hasil = "RW Tidak Boleh Kosong";
        } else if (isRw) {
            hasil = "Mohon benahi data RW anda";
        } else if (kelurahan.length() == 0) {
            hasil = "Kelurahan Tidak Boleh Kosong";
        } else if (isKelurahan) {
            hasil = "Mohon benahi data Kelurahan anda";
        } else if (kecamatan.length() == 0) {
            hasil = "Kecamatan Tidak Boleh Kosong";
        } else if (isKecamatan) {
            hasil = "Mohon benahi data Kecamatan anda";
        } else if (kota.length() == 0) {
            hasil = "Kota/Kabupaten Tidak Boleh Kosong";
        } else if (isKota) {
            hasil = "Mohon benahi data Kota / Kabupaten anda";
        } else if (provinsi.length() == 0) {
            hasil = "Provinsi Tidak Boleh Kosong";
        } else if (isProvinsi) {
            hasil = "Mohon benahi data Provinsi anda";
        } else if (tempatLahir.length() == 0 || tempatLahir.equals("") || tempatLahir.equals("-")) {
            hasil = "Tempat Lahir Tidak Boleh Kosong";
        } else if (isTempatLahir) {
            hasil = "Mohon benahi data tempat lahir. Tempat lahir yang boleh dituliskan hanyalah nama Kota atau Kabupaten saja.";
        } else if (tempatLahir.length() > 50) {
            hasil = "Nama Tempat Lahir Terlalu Panjang";
        } else {
            hasil = "Valid";
        }

        // Every branch of the chain assigns hasil, so the result is never null and callers compare
        // it with "Valid".
        return hasil;
    }


  /*ACTION*/

    @Override
    public void IsiFormKlaimMobileActivity(String IsiFormKlaim) {
        // Implements this contract callback by logging the received text; no state changes.
        Log.d(logTag, "data Form = " + IsiFormKlaim);
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted by MainActivity or the cast
     * throws ClassCastException.
     */
    @Override
    public void actionBarTitle(String title) {
        ((MainActivity) getActivity()).setActionBarTitle(title);
    }

    /**
     * Hides the soft keyboard through the main layout's window token, which works whichever field
     * holds focus.
     */
    public void closeKeyboard() {
        InputMethodManager imManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imManager.hideSoftInputFromWindow(ln_user_mainlayout.getWindowToken(), 0);
    }

    /**
     * Opens the change-data form in another app through an ACTION_VIEW intent for a URL built from
     * getServerDigi, a fixed path and user_id. Any exception, for example when no app can handle
     * the URL, is caught and dropped without feedback to the user.
     */
    @Override
    public void downloadFormPerubahanData(String user_id) {
        try {

            Log.d(logTag, "downloadFormPerubahanData");

            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(server.getServerDigi() + "Mobile/Member/createFormPerubahanDtPrimer/" + user_id));

            startActivity(intent);

        } catch (Exception e) {

        }
    }

    /**
     * Switches the form between edit mode (true) and view mode (false) by changing text colors,
     * enabled and focus flags, pencil icon visibility, starred captions and the verify links. A
     * widget made editable in the first branch needs its locking counterpart in the second, so the
     * two branches have to be changed together.
     */
    public void editableWidget(boolean editable) {
        if (editable) {
            tv_namalengkap.setTextColor(Color.parseColor("#dd4b39")); //Merah Lengkap
            tv_notelp.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            tv_email.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            tv_tanggallahir.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            tv_jeniskelamin.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            tv_statuspernikahan.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_alamatrumah.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_telponrumah.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_rt.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_rw.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_kelurahan.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_kecamatan.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_kotakab.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_provinsi.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            et_kodepos.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            tv_tempatlahir.setTextColor(Color.parseColor("#4CAF50")); //Hijau Lengkap
            // Both modes keep the edit-picture icon visible and the delete icon hidden.
            iv_edit_fotoprofil.setVisibility(View.VISIBLE);
            iv_delete_fotoprofil.setVisibility(View.GONE);
            // While editing, the verify links are disabled and set to a single space, so they show
            // no text and do not respond to taps.
            tv_verify_email.setEnabled(false);
            tv_verify_phone.setEnabled(false);
            // tv_tempatlahir is disabled here and re-enabled further down; the later
            // setEnabled(true) is the state that holds after this branch.
            tv_tempatlahir.setEnabled(false);
            tv_verify_email.setText(" ");
            tv_verify_phone.setText(" ");

            // setFocusableInTouchMode(true) also makes a view focusable, which undoes the
            // setFocusable(false) of view mode; without it the fields could not take the cursor
            // again.
            tv_namalengkap.setFocusableInTouchMode(true);
            tv_namalengkap.setEnabled(true);
            tv_notelp.setFocusableInTouchMode(true);
            tv_notelp.setEnabled(true);
            tv_email.setFocusableInTouchMode(true);
            tv_email.setClickable(true);
            tv_tempatlahir.setFocusableInTouchMode(true);
            tv_tempatlahir.setClickable(true);

            //Aktif Jika Editable

            tv_notelp.setFocusableInTouchMode(true);
            tv_notelp.setEnabled(true);

            tv_email.setFocusableInTouchMode(true);
            tv_email.setEnabled(true);

            tv_tempatlahir.setFocusableInTouchMode(true);
            tv_tempatlahir.setEnabled(true);

            tv_tanggallahir.setClickable(true);
            tv_tanggallahir.setEnabled(true);

            tv_jeniskelamin.setEnabled(true);
            tv_jeniskelamin.setClickable(true);

            tv_statuspernikahan.setClickable(true);
            tv_statuspernikahan.setEnabled(true);

            et_alamatrumah.setFocusableInTouchMode(true);
            et_alamatrumah.setEnabled(true);

            et_telponrumah.setFocusableInTouchMode(true);
            et_telponrumah.setEnabled(true);

            et_rt.setFocusableInTouchMode(true);
            et_rt.setEnabled(true);

            et_rw.setFocusableInTouchMode(true);
            et_rw.setEnabled(true);

            et_kelurahan.setFocusableInTouchMode(true);
            et_kelurahan.setEnabled(true);

            et_kecamatan.setFocusableInTouchMode(true);
            et_kecamatan.setEnabled(true);

            et_kotakab.setFocusableInTouchMode(true);
            et_kotakab.setEnabled(true);

            et_provinsi.setFocusableInTouchMode(true);
            et_provinsi.setEnabled(true);

            et_kodepos.setFocusableInTouchMode(true);
            et_kodepos.setEnabled(true);

            ic_edit0.setVisibility(View.VISIBLE);
            ic_edit1.setVisibility(View.VISIBLE);
            ic_edit2.setVisibility(View.VISIBLE);
            ic_edit3.setVisibility(View.VISIBLE);
            ic_edit4.setVisibility(View.VISIBLE);
            ic_edit5.setVisibility(View.VISIBLE);
            ic_edit6.setVisibility(View.VISIBLE);

            // Captions are set as literals in both branches, so changing a caption means changing
            // it in both places, with and without the star.
            tv_notelp_text.setText("No. Hp*");
            tv_email_text.setText("Email*");
            tv_tanggallahir_text.setText("Tanggal lahir*");
            tv_jeniskelamin_text.setText("Jenis Kelamin*");
            tv_statuspernikahan_text.setText("Status Pernikahan*");
            tv_alamat_text.setText("Alamat Surat Menyurat*");
            et_rt_text.setText("RT*");
            et_rw_text.setText("RW*");
            et_kelurahan_text.setText("Kelurahan*");
            et_kecamatan_text.setText("Kecamatan*");
            et_kotakab_text.setText("Kota/Kabupaten*");
            et_provinsi_text.setText("Provinsi*");
            et_kodepos_text.setText("Kode Pos*");
            tv_tempatlahir_text.setText("Tempat Lahir*");

        } else {

            tv_namalengkap.setTextColor(Color.parseColor("#FFFFFF")); //Putih Lengkap
            tv_notelp.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            tv_email.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            tv_tanggallahir.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            tv_jeniskelamin.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            tv_statuspernikahan.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_alamatrumah.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_telponrumah.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_rt.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_rw.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_kelurahan.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_kecamatan.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_kotakab.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_provinsi.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            et_kodepos.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            tv_tempatlahir.setTextColor(Color.parseColor("#333333")); //Abu Lengkap
            iv_edit_fotoprofil.setVisibility(View.VISIBLE);
            iv_delete_fotoprofil.setVisibility(View.GONE);
            // Verify links become active again with their call-to-action text, so tapping them
            // opens the dialogs from initializeVerificationButton.
            tv_verify_email.setEnabled(true);
            tv_verify_phone.setEnabled(true);

            tv_verify_email.setText("Verifikasi Sekarang");
            tv_verify_phone.setText("Verifikasi Sekarang");

            // The text fields are locked with setFocusable(false) and setClickable(false) rather
            // than setEnabled(false); setFocusable(false) also clears focusable-in-touch-mode, so
            // they keep showing their text but cannot be edited. The name field and the three
            // picker buttons are disabled instead.
            tv_namalengkap.setFocusableInTouchMode(false);
            tv_namalengkap.setEnabled(false);
            tv_notelp.setFocusable(false);
            tv_notelp.setClickable(false);
            tv_email.setFocusable(false);
            tv_email.setClickable(false);
            tv_tempatlahir.setFocusable(false);
            tv_tempatlahir.setClickable(false);

            //Nonaktifkan Jika Non Editable


            tv_tanggallahir.setClickable(false);
            tv_tanggallahir.setEnabled(false);

            tv_jeniskelamin.setClickable(false);
            tv_jeniskelamin.setEnabled(false);

            tv_statuspernikahan.setClickable(false);
            tv_statuspernikahan.setEnabled(false);

            et_alamatrumah.setFocusable(false);
            et_alamatrumah.setClickable(false);

            et_telponrumah.setFocusable(false);
            et_telponrumah.setClickable(false);

            et_rt.setFocusable(false);
            et_rt.setClickable(false);

            et_rw.setFocusable(false);
            et_rw.setClickable(false);

            et_kelurahan.setFocusable(false);
            et_kelurahan.setClickable(false);

            et_kecamatan.setFocusable(false);
            et_kecamatan.setClickable(false);

            et_kotakab.setFocusable(false);
            et_kotakab.setClickable(false);

            et_provinsi.setFocusable(false);
            et_provinsi.setClickable(false);

            et_kodepos.setFocusable(false);
            et_kodepos.setClickable(false);

            ic_edit0.setVisibility(View.GONE);
            ic_edit1.setVisibility(View.GONE);
            ic_edit2.setVisibility(View.GONE);
            ic_edit3.setVisibility(View.GONE);
            ic_edit4.setVisibility(View.GONE);
            ic_edit5.setVisibility(View.GONE);
            ic_edit6.setVisibility(View.GONE);

            tv_notelp_text.setText("No. Hp");
            tv_email_text.setText("Email");
            tv_tanggallahir_text.setText("Tanggal lahir");
            tv_jeniskelamin_text.setText("Jenis Kelamin");
            tv_statuspernikahan_text.setText("Status Pernikahan");
            tv_alamat_text.setText("Alamat Surat Menyurat");
            et_rt_text.setText("RT");
            et_rw_text.setText("RW");
            et_kelurahan_text.setText("Kelurahan");
            et_kecamatan_text.setText("Kecamatan");
            et_kotakab_text.setText("Kota/Kabupaten");
            et_provinsi_text.setText("Provinsi");
            et_kodepos_text.setText("Kode Pos");
            tv_tempatlahir_text.setText("Tempat Lahir");

        }
    }


    /**
     * Maps the gender label shown on tv_jeniskelamin to the code sent to the presenter:
     * "Laki-laki" gives "l", "Perempuan" gives "p", and any other text gives "", which
     * validateProfileForm reports as missing. The comparison is exact and case-sensitive.
     */
    String genderToCode(String gender) {
        if (gender.equals("Laki-laki")) {
            return "l";
        } else if (gender.equals("Perempuan")) {
            return "p";
        }

        return "";
    }


    /**
     * Wires the delete icon to a non-cancelable confirmation dialog; "Ya" asks the presenter to
     * delete the picture and "Batal" closes the dialog.
     */
    public void initializeDeleteProfilePictureButton() {
        iv_delete_fotoprofil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle("Perhatian");//set alertDialog title
                alert.setMessage("Hapus Foto?").setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userPresenter.deleteProfilePic();
                    }
                }).

                        setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alert.show();//show alertDialog
            }
        });
    }

    /**
     * Wires the edit-picture icon to a dialog built from edit_profile_picture_layout with three
     * actions. The dialog is shown first and the listeners are attached afterwards to the inflated
     * views, which works because they hold the dialog returned by show. Each action dismisses the
     * dialog: the camera goes through openCamera, the gallery through Crop.pickImage, and delete
     * opens a second confirmation like the delete icon's.
     */
    public void initializeEditProfilePictureButton() {
        iv_edit_fotoprofil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getContext());

                View viewInflated = getLayoutInflater().inflate(R.layout.edit_profile_picture_layout, null);

                TextView takePicture = (TextView) viewInflated.findViewById(R.id.take_picture);
                TextView openGallery = (TextView) viewInflated.findViewById(R.id.open_gallery);
                TextView deletePicture = (TextView) viewInflated.findViewById(R.id.delete_picture);

                alert.setView(viewInflated);
                alert.setCancelable(true);
                androidx.appcompat.app.AlertDialog alertDialog = alert.show();

                takePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera();
                        alertDialog.dismiss();
                    }
                });

                openGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing this fragment makes the picked image come back to
                        // onActivityResult with Crop.REQUEST_PICK, which then starts the crop.
                        Crop.pickImage(getContext(), UserProfileFragment.this);
                        alertDialog.dismiss();
                    }
                });

                deletePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle("Perhatian");//set alertDialog title
                        alert.setMessage("Hapus Foto?").setCancelable(false).setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                userPresenter.deleteProfilePic();
                            }
                        }).

                                setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alert.show();//show alertDialog
                    }
                });

            }
        });
    }

    /**
     * Builds the gender picker and opens it from both tv_jeniskelamin and ic_edit4. A choice
     * writes genderOptions at the chosen position into the button text, which genderToCode later
     * turns into a code; for example position 1 writes "Perempuan" and is saved as "p". Each call
     * creates a new dialog and replaces the listeners, and onCreateView calls it once.
     */
    public void initializeJenisKelamin() {
        genderOptions = new ArrayList<>(Arrays.asList("Laki-laki", "Perempuan"));
        genderDialog = new SpinnerDialog(getActivity(), genderOptions, "Jenis Kelamin");

        tv_jeniskelamin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                genderDialog.showSpinerDialog();
            }
        });

        ic_edit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                genderDialog.showSpinerDialog();
            }
        });

        genderDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                tv_jeniskelamin.setText(genderOptions.get(position));
            }
        });
    }

    /**
     * Same pattern as the gender picker, for marital status, opened from tv_statuspernikahan and
     * ic_edit5; position 0 writes "Menikah", which maritalStatusToCode turns into "k", and
     * position 1 writes "Belum Menikah", which gives "b".
     */
    public void initializeStatusPernikahan() {
        maritalStatusOptions = new ArrayList<>(Arrays.asList("Menikah", "Belum Menikah"));
        maritalStatusDialog = new SpinnerDialog(getActivity(), maritalStatusOptions, "Status Pernikahan");

        tv_statuspernikahan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maritalStatusDialog.showSpinerDialog();
            }
        });

        ic_edit5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maritalStatusDialog.showSpinerDialog();
            }
        });

        maritalStatusDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                tv_statuspernikahan.setText(maritalStatusOptions.get(position));
            }
        });
    }

    /**
     * Opens a date picker from tv_tanggallahir and from ic_edit3 with identical code in both
     * listeners, which must be kept in step. The picker starts at today's day and month with the
     * year reduced by 18, and the chosen date is written as day/month/year without zero padding.
     */
    public void initializeTanggalLahir() {
        tv_tanggallahir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              /*Initial Value of DatePicker*/
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);

                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

              /*Launch Date Picker Dialog*/
                DatePickerDialog dpd = new DatePickerDialog(getActivity(),

                        new DatePickerDialog.OnDateSetListener() {

                            @Override

                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                String tahun = String.valueOf(year);
                                // DatePicker months start at 0, hence the +1; choosing the fifth
                                // of March gives monthOfYear 2 and the text "5/3/" followed by the
                                // year.
                                String bulan = String.valueOf(monthOfYear + 1);
                                String tanggal = String.valueOf(dayOfMonth);
                                tv_tanggallahir.setText(tanggal + "/" + bulan + "/" + tahun);

                            }
                        }, mYear - 18, mMonth, mDay);
                dpd.show();
            }
        });
        ic_edit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        /*Initial Value of DatePicker*/
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

        /*Launch Date Picker Dialog*/
                DatePickerDialog dpd = new DatePickerDialog(getActivity(),

                        new DatePickerDialog.OnDateSetListener() {

                            @Override

                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                String tahun = String.valueOf(year);
                                String bulan = String.valueOf(monthOfYear + 1);
                                String tanggal = String.valueOf(dayOfMonth);
                                tv_tanggallahir.setText(tanggal + "/" + bulan + "/" + tahun);
                            }
                        }, mYear - 18, mMonth, mDay);
                dpd.show();
            }
        });
    }

    /**
     * Wires both verify links to a confirmation dialog from send_verification_confirmation that
     * shows the target in bold through Html.fromHtml. On "Kirim", the email link asks
     * verificationPresenter to send the link, while the phone link starts VerificationActivity.
     * "Batal" has an empty listener, so it only closes the dialog.
     */
    public void initializeVerificationButton() {
        tv_verify_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder alert = new
                        androidx.appcompat.app.AlertDialog.Builder(getContext());

                View viewInflated = getLayoutInflater().inflate(R.layout.send_verification_confirmation, null);

                TextView description = (TextView) viewInflated.findViewById(R.id.description);

                alert.setView(viewInflated);

                alert.setCancelable(true);

                description.setText(Html.fromHtml("Untuk memastikan akun ini benar milik Anda, kami akan mengirimkan link verifikasi melalui email ke " +
                        "<b>" + tv_email.getText().toString() + "</b>"));

                alert.setPositiveButton("Kirim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the field when "Kirim" is pressed; in view mode that is the value
                        // last written by showUserProfile or onCanceledEdit.
                        verificationPresenter.sendEmailVerification(tv_email.getText().toString());
                    }
                });

                alert.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                alert.show();
            }
        });

        tv_verify_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder alert = new
                        androidx.appcompat.app.AlertDialog.Builder(getContext());

                View viewInflated = getLayoutInflater().inflate(R.layout.send_verification_confirmation, null);

                TextView description = (TextView) viewInflated.findViewById(R.id.description);

                alert.setView(viewInflated);

                alert.setCancelable(true);

                description.setText(Html.fromHtml("Untuk memastikan akun ini benar milik Anda, kami akan mengirimkan kode verifikasi ke " +
                        " <b>" + tv_notelp.getText().toString() + "</b>"));

                alert.setPositiveButton("Kirim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getContext(), VerificationActivity.class);

                        // VerificationActivity receives "first_attempt" set to "yes" and the phone
                        // number as string extras; these keys must match the ones that activity
                        // reads.
                        intent.putExtra("first_attempt", "yes");
                        intent.putExtra("phone_number", tv_notelp.getText().toString());
                        startActivity(intent);
                    }
                });

                alert.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                alert.show();
            }
        });
    }

    /**
     * Maps the marital status label to its code: "Belum Menikah" gives "b", "Menikah" gives "k",
     * and anything else gives "", which validation reports as missing. showUserProfile and
     * onCanceledEdit map back, showing "Belum Menikah" for any code other than "k".
     */
    String maritalStatusToCode(String statusKeluarga) {
        if (statusKeluarga.equals("Belum Menikah")) {
            return "b";
        } else if (statusKeluarga.equals("Menikah")) {
            return "k";
        }

        return "";
    }

    /**
     * Routes activity results by request code. A gallery pick with RESULT_OK goes to cropping, a
     * crop result with any result code goes to handleCropResult, and a camera result (code 99 from
     * openCamera) with RESULT_OK uploads its bitmap; other combinations, such as a cancelled pick,
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            startProfilePictureCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, data);
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            // When no EXTRA_OUTPUT is given, ACTION_IMAGE_CAPTURE returns a small thumbnail Bitmap
            // under the "data" extra, so this path uploads that thumbnail without cropping.
            Bundle extras = data.getExtras();
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            userPresenter.uploadProfile(null, imageBitmap);
        }
    }

    /**
     * Undoes edits by copying the presenter's local user data back into the fields and then
     * switching to view mode. Unlike showUserProfile it does not turn "null" strings into blanks,
     * and it shows "Perempuan" for any gender code other than "l" and "Belum Menikah" for any
     * status other than "k".
     */
    public void onCanceledEdit() {
        tv_namalengkap.setText(userPresenter.localUserData().getNamaLengkap());
        // Age is rebuilt as "Usia <years> Tahun <months> Bulan "; years 30 and months 4 give "Usia
        // 30 Tahun 4 Bulan ".
        tv_umur.setText("Usia " + userPresenter.localUserData().getUmurTahun() + " Tahun " +
                userPresenter.localUserData().getUmurBulan() + " Bulan ");
        tv_notelp.setText(userPresenter.localUserData().getHandphone());
        tv_email.setText(userPresenter.localUserData().getEmailPribadi());
        // The birth date is joined as day/month/year from the three stored parts, the same shape
        // the date picker writes.
        tv_tanggallahir.setText(userPresenter.localUserData().getTgl_lahir() + "/" + userPresenter.localUserData().getBulan_lahir() + "/" + userPresenter.localUserData().getTahun_lahir());
        tv_jeniskelamin.setText(userPresenter.localUserData().getJenisKelamin().equals("l") ? "Laki-laki" : "Perempuan");
        tv_statuspernikahan.setText(userPresenter.localUserData().getStatusKeluarga().equals("k") ? "Menikah" : "Belum Menikah");
        et_alamatrumah.setText(userPresenter.localUserData().getAlamat1());
        et_telponrumah.setText(userPresenter.localUserData().getNoTelepon());
        et_rt.setText(userPresenter.localUserData().getRT());
        et_rw.setText(userPresenter.localUserData().getRW());
        et_kelurahan.setText(userPresenter.localUserData().getKelurahan());
        et_kecamatan.setText(userPresenter.localUserData().getKecamatan());
        et_kotakab.setText(userPresenter.localUserData().getKota());
        et_provinsi.setText(userPresenter.localUserData().getPropinsi());
        et_kodepos.setText(userPresenter.localUserData().getKodePos());
        tv_tempatlahir.setText(userPresenter.localUserData().getTempatLahir());
        editableWidget(false);
    }

    /**
     * Inflates the save, edit and cancel menu and starts in view mode with only the edit item
     * visible. The menu item fields are assigned here, so performOnCancel, performOnEdit and
     * performOnSave depend on this having run.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save_edit_profile, menu);

        saveMenuItem = menu.findItem(R.id.menu_save);
        editMenuItem = menu.findItem(R.id.menu_edit);
        cancelMenuItem = menu.findItem(R.id.menu_edit_cancel);

        /*Menu Item Visibility Initializaton*/
        saveMenuItem.setVisible(false);
        editMenuItem.setVisible(true);
        cancelMenuItem.setVisible(false);

        saveMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Spaces are stripped from the birth date and the two picker labels are converted
                // to codes before validation; tanggalMulaiBekerja is taken from local data because
                // the form has no widget for it.
                String hasil = validateProfileForm(tv_namalengkap.getText().toString(),
                        tv_tanggallahir.getText().toString().replace(" ", ""),
                        userPresenter.localUserData().getTanggalMulaiBekerja(),
                        maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                        genderToCode(tv_jeniskelamin.getText().toString()),
                        et_alamatrumah.getText().toString(),
                        tv_email.getText().toString(),
                        tv_notelp.getText().toString(),
                        et_rt.getText().toString(),
                        et_rw.getText().toString(),
                        et_kelurahan.getText().toString(),
                        et_kecamatan.getText().toString(),
                        et_kotakab.getText().toString(),
                        et_provinsi.getText().toString(),
                        tv_tempatlahir.getText().toString());

                // On failure the error dialog's "Kembali" puts the screen back into edit mode with
                // the user's input kept; on success the save runs before the keyboard closes and
                // the fields lock.
                if (!hasil.equals("Valid")) {
                    showAllertWrongDataChange(hasil);
                } else {
                    performOnSave();
                    closeKeyboard();
                    editableWidget(false);
                }
                return true;
            }
        });

        editMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Shows the loading indicator for 1000 ms before switching the menu and fields
                // into edit mode; the Handler posts to the Looper of the thread that created it,
                // here the thread handling the menu click.
                showLoadingProcess(true);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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

        cancelMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Resets the menu, restores saved values through onCanceledEdit, which also locks
                // the fields, and hides the keyboard.
                performOnCancel();
                onCanceledEdit();
                closeKeyboard();
                editableWidget(false);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Builds the screen in a fixed order: the layout is inflated and bound before the presenters
     * are created and asked for data, so any callback from loadLocalUserData or
     * checkAccountVerification finds the widgets bound, and the pickers and buttons are wired
     * after that.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Colors the status bar on API 21 and above, where Window.setStatusBarColor exists.
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        }

        // Installs a VM policy built with no detections, replacing the process-wide VmPolicy, so
        // StrictMode VM checks, including the file URI exposure check, are off for the whole app
        // from this point.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        View view = inflater.inflate(R.layout.user_profile_layout, container, false);
        ButterKnife.bind(this, view);

      /*META*/
        verificationPresenter = new VerificationPresenter(getContext(), this);
        userPresenter = new UserPresenter(getContext(), this);
        userPresenter.setActionBarTitle("Profile Pribadi");
        userPresenter.loadLocalUserData();


        userPresenter.checkAccountVerification();


        // Pulling to refresh resets the menu to view mode, rechecks verification and reloads user
        // data through the presenter.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                performOnCancel();
                userPresenter.checkAccountVerification();
                userPresenter.loadUserData();

            }
        });

      /*VIEW*/
        initializeJenisKelamin();
        initializeStatusPernikahan();
        initializeTanggalLahir();
        initializeVerificationButton();
        initializeDeleteProfilePictureButton();
        initializeEditProfilePictureButton();
        // setHasOptionsMenu(true) makes the host call onCreateOptionsMenu, which assigns the menu
        // item fields.
        setHasOptionsMenu(true);

        // Both the card image and its caption open VirtualCardActivity.
        iv_kartupeserta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualCardIntent = new Intent(getContext(), VirtualCardActivity.class);
                startActivity(virtualCardIntent);
            }
        });

        tv_kartupeserta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualCardIntent = new Intent(getContext(), VirtualCardActivity.class);
                startActivity(virtualCardIntent);
            }
        });


        return view;
    }

    /**
     * Leaving the fragment resets the menu items to view-mode visibility; field states are not
     * changed here.
     */
    @Override
    public void onPause() {
        super.onPause();
        performOnCancel();
    }

    /**
     * Checks only the first grant result. A grant for request 99 starts the capture if an app can
     * handle the intent, and a toast reports granted or denied for any request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 99) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(intent, 99);
                }
            }

            Toast.makeText(getContext(), "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the refresh spinner 100 ms after resuming and rechecks verification; nothing here
     * stops the spinner, so it stays until showLoadingIndicator(false) is called.
     */
    @Override
    public void onResume() {
        super.onResume();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(true);
                userPresenter.checkAccountVerification();
            }
        }, 100);
    }

    /**
     * Starts the camera with request code 99, the value onActivityResult and
     * onRequestPermissionsResult both match. From API 23 the CAMERA permission is checked at
     * runtime: if granted, the capture starts when an app can handle it; otherwise a rationale
     * toast may appear and the permission is requested.
     */
    public void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(takePictureIntent, 99);
                }
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Toast.makeText(getContext(), "Camera permission is needed", Toast.LENGTH_LONG).show();
                }

                // requestPermissions returns before the user answers; the answer arrives in
                // onRequestPermissionsResult, which starts the capture on a grant.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 99);

                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 99);
                }
            }
        } else {
            // Below API 23 the permission is granted at install time, so the capture intent is
            // started directly.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, 99);
        }
    }

    /**
     * Puts the menu into view mode; needs onCreateOptionsMenu to have run, since the items are
     * null before that.
     */
    public void performOnCancel() {
        editMenuItem.setVisible(true);
        saveMenuItem.setVisible(false);
        cancelMenuItem.setVisible(false);
    }

    /**
     * Puts the menu into edit mode with save and cancel shown and edit hidden; same precondition
     * as performOnCancel.
     */
    public void performOnEdit() {
        editMenuItem.setVisible(false);
        saveMenuItem.setVisible(true);
        cancelMenuItem.setVisible(true);
    }


    /**
     * Sends the whole record to the presenter: widget values, the two picker labels as codes, and
     * the values from getTanggalMulaiBekerja, getAlamat2, getNoFaks, getNewsletter,
     * getKodeMstrBank, getNoRek, getAnRek and getNmBank copied from local data so they are resent
     * unchanged. The navigation drawer is then updated from the widgets without waiting for the
     * presenter's result, and the menu returns to view mode. The argument order differs from
     * validateProfileForm, with the birthplace third.
     */
    public void performOnSave() {
        userPresenter.saveUserData(
                tv_namalengkap.getText().toString(),
                tv_tanggallahir.getText().toString(),
                tv_tempatlahir.getText().toString(),
                userPresenter.localUserData().getTanggalMulaiBekerja(),
                maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                genderToCode(tv_jeniskelamin.getText().toString()),
                et_alamatrumah.getText().toString(),
                userPresenter.localUserData().getAlamat2(),
                tv_email.getText().toString(),
                et_telponrumah.getText().toString(),
                tv_notelp.getText().toString(),
                userPresenter.localUserData().getNoFaks(),
                userPresenter.localUserData().getNewsletter(),
                et_rt.getText().toString(),
                et_rw.getText().toString(),
                et_kelurahan.getText().toString(),
                et_kecamatan.getText().toString(),
                et_kotakab.getText().toString(),
                et_provinsi.getText().toString(),
                et_kodepos.getText().toString(),
                userPresenter.localUserData().getKodeMstrBank(),
                userPresenter.localUserData().getNoRek(),
                userPresenter.localUserData().getAnRek(),
                userPresenter.localUserData().getNmBank()
        );
        setEmailOnNavigationDrawer(tv_email.getText().toString());
        setPhoneOnNavigationDrawer(tv_notelp.getText().toString());
        setProfilePictureOnNavigationDrawer(userPresenter.getProfilePicture());

        editMenuItem.setVisible(true);
        saveMenuItem.setVisible(false);
        cancelMenuItem.setVisible(false);
    }

    /**
     * Pushes the email to MainActivity's navigation drawer and asks it to refresh its verification
     * status; the host must be MainActivity.
     */
    @Override
    public void setEmailOnNavigationDrawer(String email) {
        ((MainActivity) getActivity()).setEmail(email);
        ((MainActivity) getActivity()).VerificationStatus();
    }

    /**
     * Same as setEmailOnNavigationDrawer, for the name.
     */
    @Override
    public void setNameOnNavigationDrawer(String name) {
        ((MainActivity) getActivity()).setNamaPeserta(name);
        ((MainActivity) getActivity()).VerificationStatus();
    }

    /**
     * Same as setEmailOnNavigationDrawer, for the phone number.
     */
    @Override
    public void setPhoneOnNavigationDrawer(String phone) {
        ((MainActivity) getActivity()).setNoHp(phone);
        ((MainActivity) getActivity()).VerificationStatus();
    }

    /**
     * Returns early when the fragment is not attached, because getContext would then be null;
     * otherwise Picasso loads the URL into the round profile image.
     */
    @Override
    public void setProfilePicture(String imageUrl) {
        if (!isAdded()) {
            return;
        }
        Picasso.with(getContext()).load(imageUrl).into(profile);

    }

    /**
     * A NullPointerException, as when getActivity returns null after detaching, is caught, so the
     * drawer update is skipped silently.
     */
    @Override
    public void setProfilePictureOnNavigationDrawer(String url) {
        try {
            ((MainActivity) getActivity()).setProfilePicture(url);
        } catch (NullPointerException e) {

        }
    }

    public void setProfilePictureOnNavigationDrawerUri(Uri url) {
    }

    /**
     * After 100 ms on the calling thread's Looper, shows the spinner, resets the menu to view
     * mode, rechecks verification and reloads user data.
     */
    @Override
    public void setRefreshing() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(true);
                performOnCancel();
                userPresenter.checkAccountVerification();
                userPresenter.loadUserData();
            }
        }, 100);
    }

    /**
     * Asks for the password before saving a change whose message says the name or birth date
     * changed. If the typed text equals the password argument, doSave gets the current form
     * values; otherwise the menu and fields go back to edit mode and showWrongPassword is shown.
     * checkAccountVerification runs in both cases, and Cancel restores saved values. The dialog is
     * not cancelable, so one of its buttons must be used.
     */
    @Override
    public void showAllertDtPrimerChange(final String password) {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getContext());

        View viewInflated = getLayoutInflater().inflate(R.layout.update_data_confirmation, null);

        TextView description = (TextView) viewInflated.findViewById(R.id.description);
        final EditText passwordET = (EditText) viewInflated.findViewById(R.id.et_password);

        alert.setView(viewInflated);

        alert.setCancelable(false);

        description.setText(Html.fromHtml("Kami mendeteksi anda telah mengubah nama atau tanggal lahir anda. Agar dapat merubah nama atau tanggal lahir, anda diwajibkan mengisi form perubahan data yang akan anda download sesaat lagi, lalu menyerahkan form yang sudah anda tandatangani kepada HRD perusahaan anda."));

        alert.setPositiveButton("Simpan", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (passwordET.getText().toString().equals(password)) {
                    // doSave takes the same argument order as performOnSave, with spaces stripped
                    // from the birth date; the three change dialogs below repeat this call and
                    // must stay in step with it.
                    userPresenter.doSave(
                            tv_namalengkap.getText().toString(),
                            tv_tanggallahir.getText().toString().replace(" ", ""),
                            tv_tempatlahir.getText().toString(),
                            userPresenter.localUserData().getTanggalMulaiBekerja(),
                            maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                            genderToCode(tv_jeniskelamin.getText().toString()),
                            et_alamatrumah.getText().toString(),
                            userPresenter.localUserData().getAlamat2(),
                            tv_email.getText().toString(),
                            et_telponrumah.getText().toString(),
                            tv_notelp.getText().toString(),
                            userPresenter.localUserData().getNoFaks(),
                            userPresenter.localUserData().getNewsletter(),
                            et_rt.getText().toString(),
                            et_rw.getText().toString(),
                            et_kelurahan.getText().toString(),
                            et_kecamatan.getText().toString(),
                            et_kotakab.getText().toString(),
                            et_provinsi.getText().toString(),
                            et_kodepos.getText().toString(),
                            userPresenter.localUserData().getKodeMstrBank(),
                            userPresenter.localUserData().getNoRek(),
                            userPresenter.localUserData().getAnRek(),
                            userPresenter.localUserData().getNmBank()
                    );
                } else {
                    performOnEdit();
                    editableWidget(true);
                    showWrongPassword();
                }

                userPresenter.checkAccountVerification();
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onCanceledEdit();
            }
        });

        alert.show();
    }

    /**
     * Confirms an email change with the password. When password equals a fixed literal the dialog
     * is skipped and the save and new email go through at once. Otherwise a matching password
     * calls doSave, then doSaveNewEmail, then checkAccountVerification, and a mismatch returns to
     * edit mode with showWrongPassword; Cancel restores saved values.
     */
    @Override
    public void showAllertEmailChange(final String email, final String password) {

        if (!password.equals("rSkkslSLD972jJlDWFBpkvapd")) {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getContext());

            View viewInflated = getLayoutInflater().inflate(R.layout.update_data_confirmation, null);

            TextView description = (TextView) viewInflated.findViewById(R.id.description);
            final EditText passwordET = (EditText) viewInflated.findViewById(R.id.et_password);

            alert.setView(viewInflated);

            alert.setCancelable(false);

            description.setText(Html.fromHtml("Kami mendeteksi anda telah mengubah Alamat Email menjadi <b>" + email + "</b>"));

            alert.setPositiveButton("Simpan", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (passwordET.getText().toString().equals(password)) {
                        userPresenter.doSave(
                                tv_namalengkap.getText().toString(),
                                tv_tanggallahir.getText().toString().replace(" ", ""),
                                tv_tempatlahir.getText().toString(),
                                userPresenter.localUserData().getTanggalMulaiBekerja(),
                                maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                                genderToCode(tv_jeniskelamin.getText().toString()),
                                et_alamatrumah.getText().toString(),
                                userPresenter.localUserData().getAlamat2(),
                                tv_email.getText().toString(),
                                et_telponrumah.getText().toString(),
                                tv_notelp.getText().toString(),
                                userPresenter.localUserData().getNoFaks(),
                                userPresenter.localUserData().getNewsletter(),
                                et_rt.getText().toString(),
                                et_rw.getText().toString(),
                                et_kelurahan.getText().toString(),
                                et_kecamatan.getText().toString(),
                                et_kotakab.getText().toString(),
                                et_provinsi.getText().toString(),
                                et_kodepos.getText().toString(),
                                userPresenter.localUserData().getKodeMstrBank(),
                                userPresenter.localUserData().getNoRek(),
                                userPresenter.localUserData().getAnRek(),
                                userPresenter.localUserData().getNmBank()
                        );

                        // The new email is saved after the general record, and verification is
                        // rechecked after both.
                        userPresenter.doSaveNewEmail(email);

                        userPresenter.checkAccountVerification();
                    } else {
                        performOnEdit();
                        editableWidget(true);
                        showWrongPassword();
                    }
                }

            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onCanceledEdit();
                }
            });
            // show returns the dialog so it can be dismissed just below.
            AppCompatDialog alertDialog = alert.show();

            // substring(0, 4) needs password to have at least four characters, otherwise it throws
            // StringIndexOutOfBoundsException. When this prefix equals a fixed value the dialog is
            // dismissed right after showing, so neither button runs and nothing is saved through
            // it.
            String tipe = password.substring(0, 4);

            if (tipe.equals("g094")) {
                alertDialog.dismiss();
            }
        } else {
            // Runs the same three presenter calls as a confirmed dialog, without a password
            // prompt.
            userPresenter.doSave(
                    tv_namalengkap.getText().toString(),
                    tv_tanggallahir.getText().toString().replace(" ", ""),
                    tv_tempatlahir.getText().toString(),
                    userPresenter.localUserData().getTanggalMulaiBekerja(),
                    maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                    genderToCode(tv_jeniskelamin.getText().toString()),
                    et_alamatrumah.getText().toString(),
                    userPresenter.localUserData().getAlamat2(),
                    tv_email.getText().toString(),
                    et_telponrumah.getText().toString(),
                    tv_notelp.getText().toString(),
                    userPresenter.localUserData().getNoFaks(),
                    userPresenter.localUserData().getNewsletter(),
                    et_rt.getText().toString(),
                    et_rw.getText().toString(),
                    et_kelurahan.getText().toString(),
                    et_kecamatan.getText().toString(),
                    et_kotakab.getText().toString(),
                    et_provinsi.getText().toString(),
                    et_kodepos.getText().toString(),
                    userPresenter.localUserData().getKodeMstrBank(),
                    userPresenter.localUserData().getNoRek(),
                    userPresenter.localUserData().getAnRek(),
                    userPresenter.localUserData().getNmBank()

            );

            userPresenter.doSaveNewEmail(email);

            userPresenter.checkAccountVerification();
        }
    }

    /**
     * Same flow as showAllertEmailChange for a combined change, showing both new values; in both
     * save paths doSaveNewPhone runs before doSaveNewEmail, and the same fixed literal and
     * four-character prefix checks decide whether the dialog is skipped or dismissed.
     */
    @Override
    public void showAllertEmailPhoneChange(final String email, final String phone, final String password) {
        if (!password.equals("rSkkslSLD972jJlDWFBpkvapd")) {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getContext());

            View viewInflated = getLayoutInflater().inflate(R.layout.update_data_confirmation, null);

            TextView description = (TextView) viewInflated.findViewById(R.id.description);
            final EditText passwordET = (EditText) viewInflated.findViewById(R.id.et_password);

            alert.setView(viewInflated);

            alert.setCancelable(false);


            description.setText(Html.fromHtml("Kami mendeteksi anda telah mengubah Alamat Email menjadi <b>" + email + "</b> dan Nomor Ponsel menjadi <b>" + phone + "</b>"));

            alert.setPositiveButton("Simpan", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (passwordET.getText().toString().equals(password)) {
                        userPresenter.doSave(
                                tv_namalengkap.getText().toString(),
                                tv_tanggallahir.getText().toString().replace(" ", ""),
                                tv_tempatlahir.getText().toString(),
                                userPresenter.localUserData().getTanggalMulaiBekerja(),
                                maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                                genderToCode(tv_jeniskelamin.getText().toString()),
                                et_alamatrumah.getText().toString(),
                                userPresenter.localUserData().getAlamat2(),
                                tv_email.getText().toString(),
                                et_telponrumah.getText().toString(),
                                tv_notelp.getText().toString(),
                                userPresenter.localUserData().getNoFaks(),
                                userPresenter.localUserData().getNewsletter(),
                                et_rt.getText().toString(),
                                et_rw.getText().toString(),
                                et_kelurahan.getText().toString(),
                                et_kecamatan.getText().toString(),
                                et_kotakab.getText().toString(),
                                et_provinsi.getText().toString(),
                                et_kodepos.getText().toString(),
                                userPresenter.localUserData().getKodeMstrBank(),
                                userPresenter.localUserData().getNoRek(),
                                userPresenter.localUserData().getAnRek(),
                                userPresenter.localUserData().getNmBank()

                        );

                        userPresenter.doSaveNewPhone(phone);
                        userPresenter.doSaveNewEmail(email);

                        userPresenter.checkAccountVerification();
                    } else {
                        performOnEdit();
                        editableWidget(true);
                        showWrongPassword();
                    }
                }

            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onCanceledEdit();
                }
            });
            AppCompatDialog alertDialog = alert.show();

            String tipe = password.substring(0, 4);

            if (tipe.equals("g094")) {
                alertDialog.dismiss();
            }
        } else {
            userPresenter.doSave(
                    tv_namalengkap.getText().toString(),
                    tv_tanggallahir.getText().toString().replace(" ", ""),
                    tv_tempatlahir.getText().toString(),
                    userPresenter.localUserData().getTanggalMulaiBekerja(),
                    maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                    genderToCode(tv_jeniskelamin.getText().toString()),
                    et_alamatrumah.getText().toString(),
                    userPresenter.localUserData().getAlamat2(),
                    tv_email.getText().toString(),
                    et_telponrumah.getText().toString(),
                    tv_notelp.getText().toString(),
                    userPresenter.localUserData().getNoFaks(),
                    userPresenter.localUserData().getNewsletter(),
                    et_rt.getText().toString(),
                    et_rw.getText().toString(),
                    et_kelurahan.getText().toString(),
                    et_kecamatan.getText().toString(),
                    et_kotakab.getText().toString(),
                    et_provinsi.getText().toString(),
                    et_kodepos.getText().toString(),
                    userPresenter.localUserData().getKodeMstrBank(),
                    userPresenter.localUserData().getNoRek(),
                    userPresenter.localUserData().getAnRek(),
                    userPresenter.localUserData().getNmBank()

            );

            userPresenter.doSaveNewPhone(phone);
            userPresenter.doSaveNewEmail(email);

            userPresenter.checkAccountVerification();
        }
    }

    /**
     * Same flow as showAllertEmailChange for a phone-only change, calling doSaveNewPhone after
     * doSave and before the verification recheck.
     */
    @Override
    public void showAllertPhoneChange(final String phone, final String password) {
        if (!password.equals("rSkkslSLD972jJlDWFBpkvapd")) {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(getContext());

            View viewInflated = getLayoutInflater().inflate(R.layout.update_data_confirmation, null);

            TextView description = (TextView) viewInflated.findViewById(R.id.description);
            final EditText passwordET = (EditText) viewInflated.findViewById(R.id.et_password);

            alert.setView(viewInflated);

            alert.setCancelable(false);


            description.setText(Html.fromHtml("Kami mendeteksi anda telah mengubah Nomor Ponsel menjadi <b>" + phone + "</b>"));

            alert.setPositiveButton("Simpan", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (passwordET.getText().toString().equals(password)) {
                        userPresenter.doSave(
                                tv_namalengkap.getText().toString(),
                                tv_tanggallahir.getText().toString().replace(" ", ""),
                                tv_tempatlahir.getText().toString(),
                                userPresenter.localUserData().getTanggalMulaiBekerja(),
                                maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                                genderToCode(tv_jeniskelamin.getText().toString()),
                                et_alamatrumah.getText().toString(),
                                userPresenter.localUserData().getAlamat2(),
                                tv_email.getText().toString(),
                                et_telponrumah.getText().toString(),
                                tv_notelp.getText().toString(),
                                userPresenter.localUserData().getNoFaks(),
                                userPresenter.localUserData().getNewsletter(),
                                et_rt.getText().toString(),
                                et_rw.getText().toString(),
                                et_kelurahan.getText().toString(),
                                et_kecamatan.getText().toString(),
                                et_kotakab.getText().toString(),
                                et_provinsi.getText().toString(),
                                et_kodepos.getText().toString(),
                                userPresenter.localUserData().getKodeMstrBank(),
                                userPresenter.localUserData().getNoRek(),
                                userPresenter.localUserData().getAnRek(),
                                userPresenter.localUserData().getNmBank()

                        );

                        userPresenter.doSaveNewPhone(phone);

                        userPresenter.checkAccountVerification();
                    } else {
                        performOnEdit();
                        editableWidget(true);
                        showWrongPassword();
                    }
                }

            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onCanceledEdit();
                }
            });
            AppCompatDialog alertDialog = alert.show();

            String tipe = password.substring(0, 4);

            if (tipe.equals("g094")) {
                alertDialog.dismiss();
            }


        } else {
            userPresenter.doSave(
                    tv_namalengkap.getText().toString(),
                    tv_tanggallahir.getText().toString().replace(" ", ""),
                    tv_tempatlahir.getText().toString(),
                    userPresenter.localUserData().getTanggalMulaiBekerja(),
                    maritalStatusToCode(tv_statuspernikahan.getText().toString()),
                    genderToCode(tv_jeniskelamin.getText().toString()),
                    et_alamatrumah.getText().toString(),
                    userPresenter.localUserData().getAlamat2(),
                    tv_email.getText().toString(),
                    et_telponrumah.getText().toString(),
                    tv_notelp.getText().toString(),
                    userPresenter.localUserData().getNoFaks(),
                    userPresenter.localUserData().getNewsletter(),
                    et_rt.getText().toString(),
                    et_rw.getText().toString(),
                    et_kelurahan.getText().toString(),
                    et_kecamatan.getText().toString(),
                    et_kotakab.getText().toString(),
                    et_provinsi.getText().toString(),
                    et_kodepos.getText().toString(),
                    userPresenter.localUserData().getKodeMstrBank(),
                    userPresenter.localUserData().getNoRek(),
                    userPresenter.localUserData().getAnRek(),
                    userPresenter.localUserData().getNmBank()

            );

            userPresenter.doSaveNewPhone(phone);

            userPresenter.checkAccountVerification();
        }
    }

    /**
     * Shows a validation message in a non-cancelable dialog; "Kembali" puts the menu and fields
     * back into edit mode so the user can correct the entry.
     */
    @Override
    public void showAllertWrongDataChange(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Kesalahan");//set alertDialog title
        alert.setMessage(message).setCancelable(false).setPositiveButton("Kembali", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                performOnEdit();
                editableWidget(true);
            }
        });
        alert.show();
    }

    /**
     * Same pattern as showAllertWrongDataChange with a fixed message about the email address.
     */
    @Override
    public void showAllertWrongEmailChange() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Kesalahan");//set alertDialog title
        alert.setMessage("Pastikan anda memasukan alamat Email dengan benar").setCancelable(false).setPositiveButton("Kembali", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                performOnEdit();
                editableWidget(true);
            }
        });
        alert.show();
    }

    /**
     * Same pattern as showAllertWrongDataChange with a fixed message about the phone number.
     */
    @Override
    public void showAllertWrongPhoneChange() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Kesalahan");//set alertDialog title
        alert.setMessage("Pastikan anda memasukan Nomor Handphone dengan benar").setCancelable(false).setPositiveButton("Kembali", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                performOnEdit();
                editableWidget(true);
            }
        });
        alert.show();
    }

    @Override
    public void showAllertWrongBankUsername() {

    }

    @Override
    public void showEditLayoutCompanyProfile(User user) {

    }

    @Override
    public void showEditLayoutUserProfile(User user) {

    }

    /**
     * Shows a connection warning snackbar; any exception, for example with no context after
     * detaching, is ignored.
     */
    @Override
    public void showFailureError() {
        try {
            SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
        } catch (Exception e) {
        }
    }

    /**
     * Turns the pull-to-refresh spinner on or off; in this class it is the call that stops the
     * spinner started by onResume and setRefreshing.
     */
    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            refresh.setRefreshing(true);
        } else {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Shows or hides the main loading indicator through LoadingHandler; a NullPointerException
     * from either call is ignored.
     */
    @Override
    public void showLoadingProcess(boolean active) {
        try {
            if (active) {
                LoadingHandler.ShowMainLoading(getContext(), Boolean.FALSE);
            } else {
                LoadingHandler.DismissMainLoading();
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Warning snackbar with a fixed not-responding message.
     */
    @Override
    public void showNotRespondingError() {
        SnackyNotifications.ShowWarningSnacky(getContext(), "Oops sorry.. our server not responding, Please try again");
    }

    /**
     * Shows the presenter's failure message as a warning snackbar.
     */
    @Override
    public void showOnFailSave(String message) {
        SnackyNotifications.ShowWarningSnacky(getContext(), message);
    }

    /**
     * Shows the presenter's success message as a success snackbar.
     */
    @Override
    public void showOnSuccessSave(String message) {
        SnackyNotifications.ShowSuccessSnacky(getContext(), message);
    }

    /**
     * Fills the widgets from a User, treating the string "null" as missing. Text fields get "" for
     * a missing value, while age and birth date put 0, "00" or "0000" in the missing part. If a
     * step throws, the catch ends the filling and the remaining fields keep their old text, but
     * the picture click listener and the switch to view mode below still run.
     */
    @Override
    public void showUserProfile(final User user) {
        try {

            if (!user.getNamaLengkap().equals(null) && !user.getNamaLengkap().equals("null")) {
                tv_namalengkap.setText(user.getNamaLengkap());
            } else tv_namalengkap.setText("");

            if (!user.getUmurTahun().equals(null) && !user.getUmurTahun().equals("null")) {
                if (!user.getUmurBulan().equals(null) && !user.getUmurBulan().equals("null")) {
                    if ((user.getUmurTahun().equals(null) && user.getUmurBulan().equals(null)) || (user.getUmurTahun().equals("null") && user.getUmurBulan().equals("null"))) {
                        tv_umur.setText("Usia " + 0 + " Tahun " + 0 + " Bulan ");
                    } else {
                        tv_umur.setText("Usia " + user.getUmurTahun() + " Tahun " + user.getUmurBulan() + " Bulan ");
                    }
                } else {
                    tv_umur.setText("Usia " + user.getUmurTahun() + " Tahun " + 0 + " Bulan ");
                }
            } else {
                // With the years missing, the years show 0 and the months show their value, or "0"
                // if it is "null"; years "null" with months "4" give "Usia 0 Tahun 4 Bulan ".
                tv_umur.setText("Usia " + 0 + " Tahun " + ("null".equals(user.getUmurBulan()) ? "0" : user.getUmurBulan()) + " Bulan ");
            }

            if (!user.getHandphone().equals(null) && !user.getHandphone().equals("null")) {
                tv_notelp.setText(user.getHandphone());
            } else tv_notelp.setText("");


            if (!user.getEmailPribadi().equals(null) && !user.getEmailPribadi().equals("null")) {
                tv_email.setText(user.getEmailPribadi());
            } else tv_email.setText("");

            if (!user.getTgl_lahir().equals(null) && !user.getTgl_lahir().equals("null")) {
                if (!user.getBulan_lahir().equals(null) && !user.getBulan_lahir().equals("null")) {
                    if (!user.getTahun_lahir().equals(null) && !user.getTahun_lahir().equals("null")) {
                        if ((user.getTgl_lahir().equals(null) && user.getBulan_lahir().equals(null) && user.getTahun_lahir().equals(null)) || (user.getTgl_lahir().equals("null") && user.getBulan_lahir().equals("null") && user.getTahun_lahir().equals("null"))) {
                            tv_tanggallahir.setText("00/00/0000");
                        } else {
                            tv_tanggallahir.setText(user.getTgl_lahir() + "/" + user.getBulan_lahir() + "/" + user.getTahun_lahir());
                        }
                    } else {
                        // A missing year becomes "0000"; day "5", month "3" and year "null" give
                        // "5/3/0000".
                        tv_tanggallahir.setText(user.getTgl_lahir() + "/" + user.getBulan_lahir() + "/" + "0000");
                    }
                } else {
                    tv_tanggallahir.setText(user.getTgl_lahir() + "/" + "00" + "/" + user.getTahun_lahir());
                }
            } else {
                // A missing day becomes "00", so day "null", month "3" and a year Y give "00/3/Y".
                tv_tanggallahir.setText("00" + "/" + user.getBulan_lahir() + "/" + user.getTahun_lahir());
            }

            if (!user.getTempatLahir().equals(null) && !user.getTempatLahir().equals("null")) {
                tv_tempatlahir.setText(user.getTempatLahir());
            } else tv_tempatlahir.setText("");

            if (!user.getAlamat1().equals(null) && !user.getAlamat1().equals("null")) {
                et_alamatrumah.setText(user.getAlamat1());
            } else et_alamatrumah.setText("");

            if (!user.getNoTelepon().equals(null) && !user.getNoTelepon().equals("null")) {
                et_telponrumah.setText(user.getNoTelepon());
            } else et_telponrumah.setText("");

            if (!user.getRT().equals(null) && !user.getRT().equals("null")) {
                et_rt.setText(user.getRT());
            } else et_rt.setText("");

            if (!user.getRW().equals(null) && !user.getRW().equals("null")) {
                et_rw.setText(user.getRW());
            } else et_rw.setText("");


            if (!user.getKelurahan().equals(null) && !user.getKelurahan().equals("null")) {
                et_kelurahan.setText(user.getKelurahan());
            } else et_kelurahan.setText("");

            if (!user.getKecamatan().equals(null) && !user.getKecamatan().equals("null")) {
                et_kecamatan.setText(user.getKecamatan());
            } else et_kecamatan.setText("");


            if (!user.getKota().equals(null) && !user.getKota().equals("null")) {
                et_kotakab.setText(user.getKota());
            } else et_kotakab.setText("");

            if (!user.getPropinsi().equals(null) && !user.getPropinsi().equals("null")) {
                et_provinsi.setText(user.getPropinsi());
            } else et_provinsi.setText("");

            if (!user.getKodePos().equals(null) && !user.getKodePos().equals("null")) {
                et_kodepos.setText(user.getKodePos());
            } else et_kodepos.setText("");

            // Gender and status have no missing case: any code other than "l" shows "Perempuan"
            // and any code other than "k" shows "Belum Menikah".
            tv_jeniskelamin.setText(user.getJenisKelamin().equals("l") ? "Laki-laki" : "Perempuan");
            tv_statuspernikahan.setText(user.getStatusKeluarga().equals("k") ? "Menikah" : "Belum Menikah");


            // A stored picture path is appended to getImageResource and loaded with fit(), which
            // sizes the image to the view, and the same URL goes to the navigation drawer; without
            // a stored picture, the default "resources/user.jpg" from the same base is used
            // instead.
            if (!user.getProfilePicture().equals(null) && user.getProfilePicture() != null && !user.getProfilePicture().equals("null")) {

                Picasso.with(getContext()).load(server.getImageResource() + user.getProfilePicture()).fit().into(profile);

                setProfilePictureOnNavigationDrawer(server.getImageResource() + user.getProfilePicture());
            } else {
                Picasso.with(getContext()).load(server.getImageResource() + "resources/user.jpg").fit().into(profile);
                setProfilePictureOnNavigationDrawer(server.getImageResource() + "resources/user.jpg");
            }
        } catch (Exception e) {
        }

        // Tapping the picture opens DetailProfilePictureActivity with a URL built from
        // getImageResource and the user's stored picture path in the "url" extra.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailProfilePictureActivity.class);
                intent.putExtra("url", server.getImageResource() + user.getProfilePicture());
                startActivity(intent);
            }
        });

        // Loading data ends in view mode, so a reload while editing locks the fields again.
        editableWidget(false);
    }

    /**
     * Shows the email verify section when visible is true and removes it from the layout with GONE
     * otherwise.
     */
    @Override
    public void showVerifyEmail(boolean visible) {
        if (visible) {
            verify_email_section.setVisibility(View.VISIBLE);
        } else {
            verify_email_section.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the phone verify section when visible is true and removes it from the layout with GONE
     * otherwise.
     */
    @Override
    public void showVerifyPhone(boolean visible) {
        if (visible) {
            verify_phone_section.setVisibility(View.VISIBLE);
        } else {
            verify_phone_section.setVisibility(View.GONE);
        }
    }


    /**
     * Shows a cancelable dialog saying the password was wrong; the change dialogs call it after
     * putting the form back into edit mode.
     */
    public void showWrongPassword() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("");//set alertDialog title

        alert.setMessage("Password yang anda masukan salah!").setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();//show alertDialog

    }

}
