/*
 * Gives typed access to the views of the activity_buat_kegiatan layout: a LinearLayout root
 * holding seventeen child views, which are edit fields, buttons, check boxes, images and text.
 * Callers either call inflate, which creates the root and then binds it, or call bind on a root
 * they already have. bind looks up every child by id in a fixed order and throws on the first one
 * missing, so a returned binding has every field non-null. The root must be a LinearLayout, since
 * bind casts it.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ActivityBuatKegiatanBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return that type without callers casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialEditText comes from the materialedittext library; alamat, deskripsi, email, nama,
   * namaUsaha, telepon and tglMulai all use it.
   */
  @NonNull
  public final MaterialEditText alamat;

  @NonNull
  public final Button btnFoto;

  @NonNull
  public final Button btnKategori;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkboxAlamat;

  @NonNull
  public final CheckBox checkboxEmail;

  /**
   * A LinearLayout child found by id, separate from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deletePicture;

  @NonNull
  public final MaterialEditText deskripsi;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView imgContainer;

  @NonNull
  public final MaterialEditText nama;

  @NonNull
  public final MaterialEditText namaUsaha;

  @NonNull
  public final MaterialEditText telepon;

  @NonNull
  public final MaterialEditText tglMulai;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind, which has checked that each argument was found.
   */
  private ActivityBuatKegiatanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText alamat, @NonNull Button btnFoto, @NonNull Button btnKategori,
      @NonNull Button btnSave, @NonNull CheckBox checkboxAlamat, @NonNull CheckBox checkboxEmail,
      @NonNull LinearLayout container, @NonNull TextView deletePicture,
      @NonNull MaterialEditText deskripsi, @NonNull MaterialEditText email,
      @NonNull ImageView ibBack, @NonNull ImageView imgContainer, @NonNull MaterialEditText nama,
      @NonNull MaterialEditText namaUsaha, @NonNull MaterialEditText telepon,
      @NonNull MaterialEditText tglMulai, @NonNull TextView title) {
    this.rootView = rootView;
    this.alamat = alamat;
    this.btnFoto = btnFoto;
    this.btnKategori = btnKategori;
    this.btnSave = btnSave;
    this.checkboxAlamat = checkboxAlamat;
    this.checkboxEmail = checkboxEmail;
    this.container = container;
    this.deletePicture = deletePicture;
    this.deskripsi = deskripsi;
    this.email = email;
    this.ibBack = ibBack;
    this.imgContainer = imgContainer;
    this.nama = nama;
    this.namaUsaha = namaUsaha;
    this.telepon = telepon;
    this.tglMulai = tglMulai;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityBuatKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuatKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done here by addView; passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_buat_kegiatan, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, on the inflated root rather than on the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuatKegiatanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Views are looked up in this order. If alamat through checkbox_alamat resolve but
      // checkbox_email does not, id still holds R.id.checkbox_email at the break, and that is the
      // name reported.
      id = R.id.alamat;
      MaterialEditText alamat = ViewBindings.findChildViewById(rootView, id);
      if (alamat == null) {
        break missingId;
      }

      id = R.id.btn_foto;
      Button btnFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnFoto == null) {
        break missingId;
      }

      id = R.id.btn_kategori;
      Button btnKategori = ViewBindings.findChildViewById(rootView, id);
      if (btnKategori == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkbox_alamat;
      CheckBox checkboxAlamat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAlamat == null) {
        break missingId;
      }

      id = R.id.checkbox_email;
      CheckBox checkboxEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEmail == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete_picture;
      TextView deletePicture = ViewBindings.findChildViewById(rootView, id);
      if (deletePicture == null) {
        break missingId;
      }

      id = R.id.deskripsi;
      MaterialEditText deskripsi = ViewBindings.findChildViewById(rootView, id);
      if (deskripsi == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.nama;
      MaterialEditText nama = ViewBindings.findChildViewById(rootView, id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.nama_usaha;
      MaterialEditText namaUsaha = ViewBindings.findChildViewById(rootView, id);
      if (namaUsaha == null) {
        break missingId;
      }

      id = R.id.telepon;
      MaterialEditText telepon = ViewBindings.findChildViewById(rootView, id);
      if (telepon == null) {
        break missingId;
      }

      id = R.id.tgl_mulai;
      MaterialEditText tglMulai = ViewBindings.findChildViewById(rootView, id);
      if (tglMulai == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout. It runs only after
      // all seventeen lookups succeed, so missing views are reported first.
      return new ActivityBuatKegiatanBinding((LinearLayout) rootView, alamat, btnFoto, btnKategori,
          btnSave, checkboxAlamat, checkboxEmail, container, deletePicture, deskripsi, email,
          ibBack, imgContainer, nama, namaUsaha, telepon, tglMulai, title);
    }
    // Only reached via a break; the id left over from the failed lookup becomes its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
