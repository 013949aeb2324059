/*
 * Connects the widgets of the create-activity screen to the fields of BuatKegiatanActivity and
 * later releases them. The one-argument constructor hands the window's decor view to the
 * two-argument one. That constructor looks up each id under the given root and stores the view,
 * cast to its widget class, in the matching field of the target. unbind reverses this by nulling
 * every field it set, and it can succeed only once per binding object.
 */
package com.symetor.mobile.pensiunan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

public class BuatKegiatanActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private BuatKegiatanActivity target;

  @UiThread
  public BuatKegiatanActivity_ViewBinding(BuatKegiatanActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuatKegiatanActivity_ViewBinding(BuatKegiatanActivity target, View source) {
    this.target = target;

    // Each lookup is the required form: a missing id or a view of another class stops binding with
    // an error naming the field in the quoted description.
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.telepon = Utils.findRequiredViewAsType(source, R.id.telepon, "field 'telepon'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.alamat = Utils.findRequiredViewAsType(source, R.id.alamat, "field 'alamat'", TextView.class);
    target.nama_usaha = Utils.findRequiredViewAsType(source, R.id.nama_usaha, "field 'nama_usaha'", TextView.class);
    target.tgl_mulai = Utils.findRequiredViewAsType(source, R.id.tgl_mulai, "field 'tgl_mulai'", TextView.class);
    target.deskripsi = Utils.findRequiredViewAsType(source, R.id.deskripsi, "field 'deskripsi'", TextView.class);
    target.btn_kategori = Utils.findRequiredViewAsType(source, R.id.btn_kategori, "field 'btn_kategori'", TextView.class);
    target.btn_foto = Utils.findRequiredViewAsType(source, R.id.btn_foto, "field 'btn_foto'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", TextView.class);
    target.checkbox_alamat = Utils.findRequiredViewAsType(source, R.id.checkbox_alamat, "field 'checkbox_alamat'", CheckBox.class);
    target.checkbox_email = Utils.findRequiredViewAsType(source, R.id.checkbox_email, "field 'checkbox_email'", CheckBox.class);
    // img_container and ib_back are bound as ImageView and container as LinearLayout, while the
    // two checkboxes are CheckBox and the rest are TextView, so the layout must use matching
    // classes.
    target.img_container = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'img_container'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.delete_picture = Utils.findRequiredViewAsType(source, R.id.delete_picture, "field 'delete_picture'", TextView.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuatKegiatanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails the null check above
    // instead of clearing the fields twice.
    this.target = null;

    target.nama = null;
    target.telepon = null;
    target.email = null;
    target.alamat = null;
    target.nama_usaha = null;
    target.tgl_mulai = null;
    target.deskripsi = null;
    target.btn_kategori = null;
    target.btn_foto = null;
    target.btn_save = null;
    target.checkbox_alamat = null;
    target.checkbox_email = null;
    target.img_container = null;
    target.container = null;
    target.delete_picture = null;
    target.ib_back = null;
    target.title = null;
  }
}
