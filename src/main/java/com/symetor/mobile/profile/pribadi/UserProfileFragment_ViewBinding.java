/*
 * Connects a UserProfileFragment to the views of its inflated layout and later lets them go. The
 * constructor finds every required id in the root view and assigns it, cast to the declared class,
 * to the matching fragment field. unbind() nulls those same fields. The layout must hold every
 * listed id with a compatible view class, since one failed lookup throws and ends construction.
 */
package com.symetor.mobile.profile.pribadi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. It is non-null only between construction and the first unbind(), which
   * uses null to detect a repeated call.
   */
  private UserProfileFragment target;

  /**
   * Must run on the UI thread with an inflated source. Lookups run in the order written, so an
   * exception leaves every later field unassigned.
   */
  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    target.ln_user_mainlayout = Utils.findRequiredViewAsType(source, R.id.ln_user_mainlayout, "field 'ln_user_mainlayout'", LinearLayout.class);
    // Name, email and phone are bound as EditText, so their layout views must be editable text
    // fields.
    target.tv_namalengkap = Utils.findRequiredViewAsType(source, R.id.tv_namalengkap, "field 'tv_namalengkap'", EditText.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", EditText.class);
    target.tv_notelp = Utils.findRequiredViewAsType(source, R.id.tv_notelp, "field 'tv_notelp'", EditText.class);
    // The field name and the resource id differ here. tv_umur is filled from R.id.tv_usia, so
    // renaming either side alone breaks the lookup.
    target.tv_umur = Utils.findRequiredViewAsType(source, R.id.tv_usia, "field 'tv_umur'", TextView.class);
    // Birth date, gender and marital status are bound as Button, not EditText. The views under
    // these ids must be Button instances, or the cast check fails.
    target.tv_tanggallahir = Utils.findRequiredViewAsType(source, R.id.tv_tanggallahir, "field 'tv_tanggallahir'", Button.class);
    target.tv_tempatlahir = Utils.findRequiredViewAsType(source, R.id.tv_tempatlahir, "field 'tv_tempatlahir'", EditText.class);
    target.tv_jeniskelamin = Utils.findRequiredViewAsType(source, R.id.tv_jeniskelamin, "field 'tv_jeniskelamin'", Button.class);
    target.tv_statuspernikahan = Utils.findRequiredViewAsType(source, R.id.tv_statuspernikahan, "field 'tv_statuspernikahan'", Button.class);
    target.et_alamatrumah = Utils.findRequiredViewAsType(source, R.id.et_alamatrumah, "field 'et_alamatrumah'", EditText.class);
    target.et_rt = Utils.findRequiredViewAsType(source, R.id.et_rt, "field 'et_rt'", EditText.class);
    target.et_rw = Utils.findRequiredViewAsType(source, R.id.et_rw, "field 'et_rw'", EditText.class);
    target.et_kelurahan = Utils.findRequiredViewAsType(source, R.id.et_kelurahan, "field 'et_kelurahan'", EditText.class);
    target.et_kecamatan = Utils.findRequiredViewAsType(source, R.id.et_kecamatan, "field 'et_kecamatan'", EditText.class);
    target.et_kotakab = Utils.findRequiredViewAsType(source, R.id.et_kotakab, "field 'et_kotakab'", EditText.class);
    target.et_provinsi = Utils.findRequiredViewAsType(source, R.id.et_provinsi, "field 'et_provinsi'", EditText.class);
    target.et_kodepos = Utils.findRequiredViewAsType(source, R.id.et_kodepos, "field 'et_kodepos'", EditText.class);
    target.et_telponrumah = Utils.findRequiredViewAsType(source, R.id.et_telponrumah, "field 'et_telponrumah'", EditText.class);
    // Each of the seven edit icons has its own id. ic_edit2 to ic_edit4 share id names with the
    // company profile binding, but they resolve only inside this fragment's source view.
    target.ic_edit0 = Utils.findRequiredViewAsType(source, R.id.ic_edit0, "field 'ic_edit0'", ImageView.class);
    target.ic_edit1 = Utils.findRequiredViewAsType(source, R.id.ic_edit1, "field 'ic_edit1'", ImageView.class);
    target.ic_edit2 = Utils.findRequiredViewAsType(source, R.id.ic_edit2, "field 'ic_edit2'", ImageView.class);
    target.ic_edit3 = Utils.findRequiredViewAsType(source, R.id.ic_edit3, "field 'ic_edit3'", ImageView.class);
    target.ic_edit4 = Utils.findRequiredViewAsType(source, R.id.ic_edit4, "field 'ic_edit4'", ImageView.class);
    target.ic_edit5 = Utils.findRequiredViewAsType(source, R.id.ic_edit5, "field 'ic_edit5'", ImageView.class);
    target.ic_edit6 = Utils.findRequiredViewAsType(source, R.id.ic_edit6, "field 'ic_edit6'", ImageView.class);
    target.iv_kartupeserta = Utils.findRequiredViewAsType(source, R.id.iv_kartupeserta, "field 'iv_kartupeserta'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The phone and email verification sections are required views like the rest, so both must
    // exist in the layout even if the fragment hides one.
    target.verify_phone_section = Utils.findRequiredViewAsType(source, R.id.verify_phone_section, "field 'verify_phone_section'", LinearLayout.class);
    target.verify_email_section = Utils.findRequiredViewAsType(source, R.id.verify_email_section, "field 'verify_email_section'", LinearLayout.class);
    target.tv_verify_email = Utils.findRequiredViewAsType(source, R.id.tv_verify_email, "field 'tv_verify_email'", TextView.class);
    target.tv_verify_phone = Utils.findRequiredViewAsType(source, R.id.tv_verify_phone, "field 'tv_verify_phone'", TextView.class);
    target.iv_edit_fotoprofil = Utils.findRequiredViewAsType(source, R.id.iv_edit_fotoprofil, "field 'iv_edit_fotoprofil'", ImageView.class);
    target.iv_delete_fotoprofil = Utils.findRequiredViewAsType(source, R.id.iv_delete_fotoprofil, "field 'iv_delete_fotoprofil'", ImageView.class);
    // The profile image is looked up as a CircleImageView from the de.hdodenhof library. A plain
    // ImageView under this id would fail the type check.
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", CircleImageView.class);
    // The fields ending in _text are looked up as TextView, separately from the inputs they sit
    // beside, and each has its own id.
    target.tv_notelp_text = Utils.findRequiredViewAsType(source, R.id.tv_notelp_text, "field 'tv_notelp_text'", TextView.class);
    target.tv_email_text = Utils.findRequiredViewAsType(source, R.id.tv_email_text, "field 'tv_email_text'", TextView.class);
    target.tv_tanggallahir_text = Utils.findRequiredViewAsType(source, R.id.tv_tanggallahir_text, "field 'tv_tanggallahir_text'", TextView.class);
    target.tv_tempatlahir_text = Utils.findRequiredViewAsType(source, R.id.tv_tempatlahir_text, "field 'tv_tempatlahir_text'", TextView.class);
    target.tv_jeniskelamin_text = Utils.findRequiredViewAsType(source, R.id.tv_jeniskelamin_text, "field 'tv_jeniskelamin_text'", TextView.class);
    target.tv_statuspernikahan_text = Utils.findRequiredViewAsType(source, R.id.tv_statuspernikahan_text, "field 'tv_statuspernikahan_text'", TextView.class);
    // This is a second name mismatch. tv_alamat_text is filled from R.id.et_alamatrumah_text, so
    // searching the layout by field name will not find its view.
    target.tv_alamat_text = Utils.findRequiredViewAsType(source, R.id.et_alamatrumah_text, "field 'tv_alamat_text'", TextView.class);
    target.et_rt_text = Utils.findRequiredViewAsType(source, R.id.et_rt_text, "field 'et_rt_text'", TextView.class);
    target.et_rw_text = Utils.findRequiredViewAsType(source, R.id.et_rw_text, "field 'et_rw_text'", TextView.class);
    target.et_kelurahan_text = Utils.findRequiredViewAsType(source, R.id.et_kelurahan_text, "field 'et_kelurahan_text'", TextView.class);
    target.et_kecamatan_text = Utils.findRequiredViewAsType(source, R.id.et_kecamatan_text, "field 'et_kecamatan_text'", TextView.class);
    target.et_kotakab_text = Utils.findRequiredViewAsType(source, R.id.et_kotakab_text, "field 'et_kotakab_text'", TextView.class);
    target.et_provinsi_text = Utils.findRequiredViewAsType(source, R.id.et_provinsi_text, "field 'et_provinsi_text'", TextView.class);
    target.tv_kartupeserta = Utils.findRequiredViewAsType(source, R.id.tv_kartupeserta, "field 'tv_kartupeserta'", TextView.class);
    target.et_kodepos_text = Utils.findRequiredViewAsType(source, R.id.et_kodepos_text, "field 'et_kodepos_text'", TextView.class);
  }

  /**
   * CallSuper forces any overriding subclass to call this method, so the view fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // A repeated call finds no target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first drops the binding's hold on the fragment. The local variable still
    // serves the nulling below.
    this.target = null;

    // Every field set by the constructor is nulled here, so the fragment keeps no view from a
    // destroyed layout. Fragment code that runs after unbind() must allow for these nulls.
    target.ln_user_mainlayout = null;
    target.tv_namalengkap = null;
    target.tv_email = null;
    target.tv_notelp = null;
    target.tv_umur = null;
    target.tv_tanggallahir = null;
    target.tv_tempatlahir = null;
    target.tv_jeniskelamin = null;
    target.tv_statuspernikahan = null;
    target.et_alamatrumah = null;
    target.et_rt = null;
    target.et_rw = null;
    target.et_kelurahan = null;
    target.et_kecamatan = null;
    target.et_kotakab = null;
    target.et_provinsi = null;
    target.et_kodepos = null;
    target.et_telponrumah = null;
    target.ic_edit0 = null;
    target.ic_edit1 = null;
    target.ic_edit2 = null;
    target.ic_edit3 = null;
    target.ic_edit4 = null;
    target.ic_edit5 = null;
    target.ic_edit6 = null;
    target.iv_kartupeserta = null;
    target.refresh = null;
    target.verify_phone_section = null;
    target.verify_email_section = null;
    target.tv_verify_email = null;
    target.tv_verify_phone = null;
    target.iv_edit_fotoprofil = null;
    target.iv_delete_fotoprofil = null;
    target.profile = null;
    target.tv_notelp_text = null;
    target.tv_email_text = null;
    target.tv_tanggallahir_text = null;
    target.tv_tempatlahir_text = null;
    target.tv_jeniskelamin_text = null;
    target.tv_statuspernikahan_text = null;
    // This clears the field bound from R.id.et_alamatrumah_text. Fields are nulled by name,
    // whatever id they were found under.
    target.tv_alamat_text = null;
    target.et_rt_text = null;
    target.et_rw_text = null;
    target.et_kelurahan_text = null;
    target.et_kecamatan_text = null;
    target.et_kotakab_text = null;
    target.et_provinsi_text = null;
    target.tv_kartupeserta = null;
    target.et_kodepos_text = null;
  }
}
