package com.symetor.mobile.pensiunan;

import android.content.Intent;

import com.squareup.picasso.Picasso;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.Server;
import android.widget.Toast;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Edits one of the member's pension activities, opened from DetailKegiatanPensiunActivity with the
 * activity's fields as extras (ID, NAMA, TELEPON, ALAMAT, EMAIL, BERSEDIA_ALAMAT,
 * BERSEDIA_TELEPON, NAMA_USAHA, TGL_MULAI, ID_KATEGORI, DESKRIPSI, FOTO). The form of
 * BuatKegiatanActivity is filled from them; saving sends an update, where the picture is sent
 * only when a new one was picked, and returns to the member's activities in MainActivity.
 */
public class EditKegiatanActivity extends BuatKegiatanActivity {

    private String id;
    /** The file name of the picture the activity already has, null once it is removed. */
    private String foto;

    @Override
    void fillForm() {
        Intent intent = getIntent();
        id = intent.getStringExtra("ID");
        nama.setText(intent.getStringExtra("NAMA"));
        telepon.setText(intent.getStringExtra("TELEPON"));
        alamat.setText(intent.getStringExtra("ALAMAT"));
        email.setText(intent.getStringExtra("EMAIL"));
        checkbox_alamat.setChecked("1".equals(intent.getStringExtra("BERSEDIA_ALAMAT")));
        checkbox_email.setChecked("1".equals(intent.getStringExtra("BERSEDIA_TELEPON")));
        nama_usaha.setText(intent.getStringExtra("NAMA_USAHA"));
        tgl_mulai.setText(intent.getStringExtra("TGL_MULAI"));
        deskripsi.setText(intent.getStringExtra("DESKRIPSI"));
        kdKategori = intent.getStringExtra("ID_KATEGORI");
        if (kdKategori == null) {
            kdKategori = intent.getStringExtra("KATEGORI");
        }

        foto = intent.getStringExtra("FOTO");
        if (foto != null && !foto.isEmpty()) {
            Picasso.with(this).load(new Server().getFasilitasPensiunImageLink() + foto).into(img_container);
            container.setVisibility(android.view.View.VISIBLE);
        } else {
            foto = null;
            container.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    boolean hasPicture() {
        return picture != null || foto != null;
    }

    @Override
    void removePicture() {
        foto = null;
        super.removePicture();
    }

    @Override
    Call<ResponseBody> saveCall() {
        return uploadService().do_update(text("1"), text(prefManager.getSPNopes()), text(prefManager.getSPPasswordMd5()),
                text(id), text(nama.getText().toString()), text(telepon.getText().toString()), text(email.getText().toString()),
                text(alamat.getText().toString()), text(nama_usaha.getText().toString()), text(kdKategori),
                text(tgl_mulai.getText().toString()), text(deskripsi.getText().toString()),
                text(showAlamat()), text(showTlp()), picturePart());
    }

    @Override
    void onSaved() {
        GlobalParameter.KEGIATAN_PENSIUN_SAYA.clear();
        Toast.makeText(this, "Kegiatan berhasil diubah", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("OnAfterEditKegaitan", "true");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
