/*
 * Shows one retiree activity listing passed in through intent extras, and lets the viewer either
 * contact its owner or, when the viewer is the owner, open it for editing. onCreate binds the
 * views and copies the extras into the string fields. It then uses the stored participant number
 * and the visibility flags to decide what is shown: the owner gets the edit icon and no contact
 * menu, and others get the contact menu only when the phone flag is "1". onClick serves the
 * contact buttons and back using the phone and flag fields that onCreate filled, so it depends on
 * onCreate having run first.
 */
package com.symetor.mobile.pensiunan;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.DetailPictureActivity;
import com.symetor.mobile.PicassoImageLoadingService;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.pensiunan.kegiatan.PictureAdapter;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class DetailKegiatanPensiunActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.menu_up)
    FloatingActionMenu menu_up;
    @BindView(R.id.btn_wa)
    FloatingActionButton btn_wa;
    @BindView(R.id.btn_call)
    FloatingActionButton btn_call;
    @BindView(R.id.ib_back)
    ImageView back;
    @BindView(R.id.tv_alamat)
    TextView tv_alamat;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.deskripsi)
    TextView tv_deskripsi;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.cover)
    Slider slider;
    @BindView(R.id.edit)
    ImageView edit;

    /**
     * Listing data; onCreate replaces these empty defaults with the extras stored under lower-case
     * keys.
     */
    String title = "";
    String description="";
    String email = "";
    String location= "";
    String cover= "";
    String phone= "";
    String ownerId = "";
    /**
     * Visibility flags from the extras; only the exact string "1" counts as consent to show the
     * address or the phone.
     */
    String addressVisible = "";
    String phoneVisible="";

    private SharedPrefManager sharedPrefManager;

    /**
     * Supplies the base image link that the slide click puts in front of the cover file name.
     */
    private Server server = new Server();

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_wa:
                // The WhatsApp link needs the number in international form, so separators are
                // stripped and the first two digits decide the rewrite. Example: "0812-3456 789"
                // becomes "08123456789", its prefix is "08", and the link uses "628123456789"; a
                // number already starting with "62" is used unchanged.
                if (phoneVisible.equals("1")) {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // The cleaned number is written back to the field, so a later tap on the call
                    // button dials it without spaces or hyphens.
                    phone = phone.replaceAll(" ", "");
                    phone = phone.replaceAll("-", "");
                    String countryCode = phone.substring(0, 2);

                    Toast.makeText(this, phone, Toast.LENGTH_SHORT).show();

                    if (countryCode.equals("62")) {
                        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
                    } else if (countryCode.equals("08")) {
                        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=62" + phone.substring(1)));
                    }

                    startActivity(sendIntent);
                }else {
                    Toast.makeText(this, "Pengguna tidak bersedia menampilkan nomor telepon", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_call:
                if (phoneVisible.equals("1")) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }else {
                    Toast.makeText(this, "Pengguna tidak bersedia menampilkan nomor telepon", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kegiatan_pensiun);
        ButterKnife.bind(this);
        // Status bar colouring exists only from Lollipop on, so older devices keep the theme's
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        sharedPrefManager = new SharedPrefManager(DetailKegiatanPensiunActivity.this);
        title = getIntent().getStringExtra("title");
        description = getIntent().getStringExtra("description");
        email = getIntent().getStringExtra("email");
        location = getIntent().getStringExtra("location");
        cover = getIntent().getStringExtra("cover");
        phone = getIntent().getStringExtra("phone");
        ownerId = getIntent().getStringExtra("KdPesertaPemilik");
        addressVisible = getIntent().getStringExtra("bersedia_alamat");
        phoneVisible = getIntent().getStringExtra("bersedia_telepon");

        // Ownership test: the signed-in participant number from shared preferences is compared
        // with the owner code from the extras.
        if(sharedPrefManager.getSPNopes().equals(ownerId)){
            menu_up.setVisibility(View.GONE);

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit screen takes its own upper-case extras, kept separate from the
                    // lower-case ones used for display. They are read at tap time and forwarded
                    // unchanged, together with a fixed screen title.
                    String ID = getIntent().getStringExtra("ID");
                    String nama = getIntent().getStringExtra("NAMA");
                    String telepon = getIntent().getStringExtra("TELEPON");
                    String alamat = getIntent().getStringExtra("ALAMAT");
                    String email = getIntent().getStringExtra("EMAIL");
                    String bersediaAlamat = getIntent().getStringExtra("BERSEDIA_ALAMAT");
                    String bersediaTelepon = getIntent().getStringExtra("BERSEDIA_TELEPON");
                    String namaUsaha = getIntent().getStringExtra("NAMA_USAHA");
                    String tglMulai = getIntent().getStringExtra("TGL_MULAI");
                    String kategori = getIntent().getStringExtra("KATEGORI");
                    String idKategori = getIntent().getStringExtra("ID_KATEGORI");
                    String deskripsi = getIntent().getStringExtra("DESKRIPSI");
                    String cover = getIntent().getStringExtra("FOTO");


                    Intent intent = new Intent(DetailKegiatanPensiunActivity.this, EditKegiatanActivity.class);
                    intent.putExtra("ID", ID);
                    intent.putExtra("NAMA", nama);
                    intent.putExtra("TELEPON", telepon);
                    intent.putExtra("ALAMAT", alamat);
                    intent.putExtra("EMAIL", email);
                    intent.putExtra("BERSEDIA_ALAMAT", bersediaAlamat);
                    intent.putExtra("BERSEDIA_TELEPON", bersediaTelepon);
                    intent.putExtra("NAMA_USAHA", namaUsaha);
                    intent.putExtra("TGL_MULAI", tglMulai);
                    intent.putExtra("KATEGORI", kategori);
                    intent.putExtra("ID_KATEGORI", idKategori);
                    intent.putExtra("DESKRIPSI", deskripsi);
                    intent.putExtra("FOTO", cover);
                    intent.putExtra("title", "Ubah Kegiatan");
                    startActivity(intent);
                }
            });

        } else {
            menu_up.setVisibility(View.VISIBLE);

            edit.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        // The description is rendered as HTML, so its markup shows as formatting rather than as
        // tags.
        tv_deskripsi.setText(Html.fromHtml(description));
        tv_email.setText(email);
        if (addressVisible.equals("1")){
            tv_alamat.setText(location);
        }else{
            tv_alamat.setText("tidak bersedia menampilkan alamat");
            // When the address is withheld, the placeholder sentence is drawn at 14sp.
            tv_alamat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // This rule decides the final visibility and overrides what the ownership branch above
        // set: the menu shows only for a viewer who is not the owner and only when the phone flag
        // is "1".
        if (phoneVisible.equals("1") && !sharedPrefManager.getSPNopes().equals(ownerId)){
            menu_up.setVisibility(View.VISIBLE);
        }else{
            menu_up.setVisibility(View.GONE);
        }

        // Registers the Picasso-backed image loader with the slider library before the adapter
        // that supplies the single cover slide is attached.
        Slider.init(new PicassoImageLoadingService(this));
        slider.setAdapter(new PictureAdapter(cover));

        btn_call.setOnClickListener(this);
        btn_wa.setOnClickListener(this);
        back.setOnClickListener(this);

        slider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                // The tapped position is not used; the full-size view always gets the server image
                // link joined with the one cover file name.
                String url = server.getFasilitasPensiunImageLink()+cover;
                Intent intent = new Intent(DetailKegiatanPensiunActivity.this,
                        DetailPictureActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
