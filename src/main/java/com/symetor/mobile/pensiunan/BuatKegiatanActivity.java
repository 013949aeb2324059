/*
 * Builds the form from the member's saved data, loads the category list asynchronously, and on
 * save checks the fields in order before sending one multipart request through a Retrofit service
 * made from the Digi client. The non-private hooks fillForm, hasPicture, saveCall and onSaved,
 * with the fields they read, let a subclass replace the form data, the picture rule and the
 * request. The chosen category code and picked picture are kept on the activity between taps. A
 * successful answer clears the cached list of the member's activities and closes the screen.
 */
package com.symetor.mobile.pensiunan;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.symetor.mobile.R;
import com.symetor.mobile.apihelper.RetrofitClientDigi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.profile.User;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import butterknife.BindView;
import butterknife.ButterKnife;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Creates one of the member's own pension activities (Kegiatan Pensiunan Saya): owner, contact,
 * business name, start date, category (from the category list), description and one picture,
 * sent as a multipart form. The contact fields start from the member's saved data; the two
 * checkboxes say whether address and phone may be shown. EditKegiatanActivity reuses this form.
 */
public class BuatKegiatanActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The create and update calls of the retiree activities, next to do_like, do_dislike and
     * do_delete of BaseApiServiceDigi. Text parts go as plain text; the picture part is "foto".
     */
    interface KegiatanPensiunUploadService {
        @Multipart
        @POST("Mobile/Kegiatan_Pensiun/do_insert")
        Call<ResponseBody> do_insert(
                @Part("isMobile") RequestBody isMobile,
                @Part("KdPeserta") RequestBody kdPeserta,
                @Part("Password") RequestBody password,
                @Part("nama") RequestBody nama,
                @Part("tlp") RequestBody tlp,
                @Part("email") RequestBody email,
                @Part("alamat") RequestBody alamat,
                @Part("judulkegiatan") RequestBody judulKegiatan,
                @Part("kdkategorikegiatan") RequestBody kdKategori,
                @Part("tglmulaiusaha") RequestBody tglMulai,
                @Part("kegiatan") RequestBody kegiatan,
                @Part("show_alamat") RequestBody showAlamat,
                @Part("show_tlp") RequestBody showTlp,
                @Part MultipartBody.Part foto
        );

        /** foto may be null: the picture then stays as it was. */
        @Multipart
        @POST("Mobile/Kegiatan_Pensiun/do_update")
        Call<ResponseBody> do_update(
                @Part("isMobile") RequestBody isMobile,
                @Part("KdPeserta") RequestBody kdPeserta,
                @Part("Password") RequestBody password,
                @Part("id") RequestBody id,
                @Part("nama") RequestBody nama,
                @Part("tlp") RequestBody tlp,
                @Part("email") RequestBody email,
                @Part("alamat") RequestBody alamat,
                @Part("judulkegiatan") RequestBody judulKegiatan,
                @Part("kdkategorikegiatan") RequestBody kdKategori,
                @Part("tglmulaiusaha") RequestBody tglMulai,
                @Part("kegiatan") RequestBody kegiatan,
                @Part("show_alamat") RequestBody showAlamat,
                @Part("show_tlp") RequestBody showTlp,
                @Part MultipartBody.Part foto
        );
    }

    /**
     * Tells the picker's result apart in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 41;

    @BindView(R.id.nama)
    TextView nama;

    @BindView(R.id.telepon)
    TextView telepon;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.alamat)
    TextView alamat;

    @BindView(R.id.nama_usaha)
    TextView nama_usaha;

    @BindView(R.id.tgl_mulai)
    TextView tgl_mulai;

    @BindView(R.id.deskripsi)
    TextView deskripsi;

    @BindView(R.id.btn_kategori)
    TextView btn_kategori;

    @BindView(R.id.btn_foto)
    TextView btn_foto;

    @BindView(R.id.btn_save)
    TextView btn_save;

    /**
     * Its state becomes show_alamat through showAlamat.
     */
    @BindView(R.id.checkbox_alamat)
    CheckBox checkbox_alamat;

    /**
     * Despite its id, this box sets show_tlp, as showTlp reads it.
     */
    @BindView(R.id.checkbox_email)
    CheckBox checkbox_email;

    @BindView(R.id.img_container)
    ImageView img_container;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.delete_picture)
    TextView delete_picture;

    @BindView(R.id.ib_back)
    ImageView ib_back;

    @BindView(R.id.title)
    TextView title;

    /**
     * Supplies member number and MD5 password for the category and save requests, and the member
     * number in the picture's file name.
     */
    SharedPrefManager prefManager;
    /** Code of the chosen category, null until one is picked. */
    String kdKategori;
    /** The picture picked on this screen, null when none was picked here. */
    Bitmap picture;
    /**
     * Null until the categories load; a tap on the category button while it is null retries the
     * load instead.
     */
    SpinnerDialog kategoriDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buat_kegiatan);
        ButterKnife.bind(this);
        // The status bar color call exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        prefManager = new SharedPrefManager(this);

        // An optional title extra replaces the layout's title text.
        String titleText = getIntent().getStringExtra("title");
        if (titleText != null) {
            title.setText(titleText);
        }

        ib_back.setOnClickListener(this);
        btn_kategori.setOnClickListener(this);
        btn_foto.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        delete_picture.setOnClickListener(this);
        // Not focusable, so a tap opens the date picker instead of the keyboard.
        tgl_mulai.setFocusable(false);
        tgl_mulai.setOnClickListener(this);

        // The categories arrive later, in a callback, and then look up whatever kdKategori
        // fillForm left, so the button can show an existing category's name.
        fillForm();
        loadKategori();
    }

    /**
     * A new activity starts from the member's own contact data, with no picture.
     */
    void fillForm() {
        // Without saved user data the contact fields keep their layout text.
        User user = new LocalData(this).getUserData();
        if (user != null) {
            nama.setText(user.getNamaLengkap());
            telepon.setText(user.getHandphone());
            email.setText(user.getEmailPribadi());
            alamat.setText(user.getAlamat1());
        }
        // The picture row stays hidden until a picture is picked.
        container.setVisibility(View.GONE);
    }

    /** True when the picture may be left out (an edit keeps the one it had). */
    boolean hasPicture() {
        // Here a picture must be picked on this screen before save proceeds.
        return picture != null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_kategori:
                // After a failed load the first tap only reloads; the dialog opens on a later tap
                // once the list has arrived.
                if (kategoriDialog != null) {
                    kategoriDialog.showSpinerDialog();
                } else {
                    loadKategori();
                }
                break;
            case R.id.btn_foto:
                // Any app offering image content can answer; the result comes back with
                // REQUEST_PICTURE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Pilih Foto"), REQUEST_PICTURE);
                break;
            case R.id.delete_picture:
                removePicture();
                break;
            case R.id.tgl_mulai:
                pickTanggalMulai();
                break;
            case R.id.btn_save:
                save();
                break;
            default:
                break;
        }
    }

    void removePicture() {
        // Clears the picture so save refuses until another is picked.
        picture = null;
        img_container.setImageDrawable(null);
        container.setVisibility(View.GONE);
    }

    private void pickTanggalMulai() {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is 0-based, so month 2 and day 7 give "-03-07" after the
                // four-digit year.
                tgl_mulai.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a uri changes nothing.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // Reads the chosen content through the content resolver and decodes it whole into
                // memory.
                InputStream in = getContentResolver().openInputStream(data.getData());
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                // Undecodable content gives null and keeps the earlier picture without a warning.
                if (bitmap != null) {
                    picture = bitmap;
                    img_container.setImageBitmap(bitmap);
                    container.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Reached when the stream cannot be opened or read.
                SnackyNotifications.ShowWarningSnacky(this, "Foto tidak dapat dibuka");
            }
        }
    }

    /**
     * Fills the category dialog from getKegiatanPensiunKategori ("KdKategoriKegiatan" and
     * "NamaKategori" of each item); a chosen category shows its name on the button.
     */
    private void loadKategori() {
        UtilsApiDigi.getAPIService().getKegiatanPensiunKategori("1", prefManager.getSPNopes(), prefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A non-2xx answer leaves kategoriDialog as it was, null on a first load,
                        // so the next tap reloads.
                        if (!response.isSuccessful()) {
                            SnackyNotifications.ShowWarningSnacky(BuatKegiatanActivity.this, "Kategori tidak dapat dimuat, silahkan coba lagi");
                            return;
                        }
                        // Codes and names are added at the same index, so a position in the dialog
                        // maps back to its code.
                        final ArrayList<String> kodeList = new ArrayList<>();
                        ArrayList<String> namaList = new ArrayList<>();
                        try {
                            // A body without an items array, or an item without either key, throws
                            // and leaves the dialog unbuilt.
                            JSONArray items = new JSONObject(response.body().string()).getJSONArray("items");
                            for (int i = 0; i < items.length(); i++) {
                                JSONObject obj = items.getJSONObject(i);
                                kodeList.add(obj.getString("KdKategoriKegiatan"));
                                namaList.add(obj.getString("NamaKategori"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            SnackyNotifications.ShowWarningSnacky(BuatKegiatanActivity.this, "Kategori tidak dapat dimuat, silahkan coba lagi");
                            return;
                        }
                        // An activity being edited shows the name of the category it has.
                        int current = kdKategori == null ? -1 : kodeList.indexOf(kdKategori);
                        // A code not found in the list gives -1 and leaves the button text
                        // unchanged.
                        if (current >= 0) {
                            btn_kategori.setText(namaList.get(current));
                        }
                        // Each successful load builds a new dialog over the fresh lists.
                        kategoriDialog = new SpinnerDialog(BuatKegiatanActivity.this, namaList, "Kategori");
                        kategoriDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                            @Override
                            public void onClick(String item, int position) {
                                // Position indexes kodeList, filled in the same order as namaList.
                                kdKategori = kodeList.get(position);
                                btn_kategori.setText(item);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        SnackyNotifications.ShowWarningSnacky(BuatKegiatanActivity.this, "Please check your internet connection");
                    }
                });
    }

    static RequestBody text(String value) {
        // A null value is sent as an empty string, so an unset field still goes as an empty part.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    MultipartBody.Part picturePart() {
        // No picture gives no foto part; Retrofit then leaves it out of the request.
        if (picture == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The upload is a JPEG at quality 80 of the decoded bitmap, not the picked file itself.
        picture.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        // The file name is the member number, an underscore and the current time in milliseconds.
        return MultipartBody.Part.createFormData("foto", prefManager.getSPNopes() + "_" + System.currentTimeMillis() + ".jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), bytes.toByteArray()));
    }

    KegiatanPensiunUploadService uploadService() {
        // Builds the service each time from the Digi client's base URL.
        return RetrofitClientDigi.getClientDigi(UtilsApiDigi.BASE_URL_API_DIGI).create(KegiatanPensiunUploadService.class);
    }

    /** The call that stores the form: a new activity here, an update in EditKegiatanActivity. */
    Call<ResponseBody> saveCall() {
        // Every form field goes as plain text in the order of do_insert's parameters; kdKategori
        // is non-null here because save checks it first.
        return uploadService().do_insert(text("1"), text(prefManager.getSPNopes()), text(prefManager.getSPPasswordMd5()),
                text(nama.getText().toString()), text(telepon.getText().toString()), text(email.getText().toString()),
                text(alamat.getText().toString()), text(nama_usaha.getText().toString()), text(kdKategori),
                text(tgl_mulai.getText().toString()), text(deskripsi.getText().toString()),
                text(showAlamat()), text(showTlp()), picturePart());
    }

    String showAlamat() {
        // The server receives "1" for a ticked box and "0" otherwise.
        return checkbox_alamat.isChecked() ? "1" : "0";
    }

    /**
     * An activity carries two consent flags, address and phone (show_alamat, show_tlp, the
     * BERSEDIA_ALAMAT and BERSEDIA_TELEPON extras); the second checkbox holds the contact one.
     */
    String showTlp() {
        return checkbox_email.isChecked() ? "1" : "0";
    }

    /** After a successful save: the list of the member's activities fetches itself again. */
    void onSaved() {
        GlobalParameter.KEGIATAN_PENSIUN_SAYA.clear();
        // Runs only after a 2xx answer; finishing returns to the screen that opened this one.
        Toast.makeText(this, "Kegiatan berhasil disimpan", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void save() {
        // Checks run in order and only the first failure is shown; a title or description of
        // spaces alone counts as empty. Contact fields and the start date are not checked.
        if (nama_usaha.getText().toString().trim().isEmpty()) {
            SnackyNotifications.ShowWarningSnacky(this, "Nama usaha tidak boleh kosong");
        } else if (kdKategori == null) {
            SnackyNotifications.ShowWarningSnacky(this, "Silahkan pilih kategori");
        } else if (deskripsi.getText().toString().trim().isEmpty()) {
            SnackyNotifications.ShowWarningSnacky(this, "Deskripsi tidak boleh kosong");
        } else if (!hasPicture()) {
            SnackyNotifications.ShowWarningSnacky(this, "Silahkan pilih foto");
        } else {
            // The dialog is dismissed in both callbacks.
            LoadingHandler.ShowMainLoading(this, false);
            saveCall().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    LoadingHandler.DismissMainLoading();
                    // Any 2xx answer counts as saved; its body is not read.
                    if (response.isSuccessful()) {
                        onSaved();
                    } else {
                        // A refusal carries its reason in "message".
                        String message = "Kegiatan gagal disimpan, silahkan coba lagi";
                        try {
                            // A non-JSON error body throws and keeps the default text; a JSON body
                            // without message keeps it too.
                            message = new JSONObject(response.errorBody().string()).optString("message", message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SnackyNotifications.ShowWarningSnacky(BuatKegiatanActivity.this, message);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LoadingHandler.DismissMainLoading();
                    // A failed connection leaves the form filled so save can be tapped again.
                    SnackyNotifications.ShowWarningSnacky(BuatKegiatanActivity.this, "Please check your internet connection");
                }
            });
        }
    }
}
