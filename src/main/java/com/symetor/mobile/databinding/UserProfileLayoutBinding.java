/*
 * Binds the views of the user_profile_layout resource to typed, final fields so that callers can
 * reach each view without repeated lookups. Creation runs through inflate, which builds the view
 * tree without attaching it and then hands the root to bind. bind looks up every required view by
 * ID in a fixed order and stops at the first one it cannot find; otherwise it passes all of them
 * to the private constructor. The root view is stored twice, as rootView and as lnUserMainlayout,
 * so getRoot and that field return the same LinearLayout. The fields are final, so a binding keeps
 * the views it found at bind time even if the tree is later changed.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only and has no behaviour of its own beyond construction. Once an instance
 * exists every public field is non-null, because bind throws instead of constructing when any
 * lookup fails.
 */
public final class UserProfileLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public lnUserMainlayout
   * field, since bind passes the cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText here has a TextView partner whose field ends in Text. The partner is looked up
   * by the same resource ID name with a _text suffix, for example et_alamatrumah and
   * et_alamatrumah_text.
   */
  @NonNull
  public final EditText etAlamatrumah;

  @NonNull
  public final TextView etAlamatrumahText;

  @NonNull
  public final EditText etKecamatan;

  @NonNull
  public final TextView etKecamatanText;

  @NonNull
  public final EditText etKelurahan;

  @NonNull
  public final TextView etKelurahanText;

  @NonNull
  public final EditText etKodepos;

  @NonNull
  public final TextView etKodeposText;

  @NonNull
  public final EditText etKotakab;

  @NonNull
  public final TextView etKotakabText;

  @NonNull
  public final EditText etProvinsi;

  @NonNull
  public final TextView etProvinsiText;

  @NonNull
  public final EditText etRt;

  @NonNull
  public final TextView etRtText;

  @NonNull
  public final EditText etRw;

  @NonNull
  public final TextView etRwText;

  /**
   * Unlike the other et fields above, this EditText has no matching Text field, so bind looks up
   * only et_telponrumah for it.
   */
  @NonNull
  public final EditText etTelponrumah;

  @NonNull
  public final ImageView headerCoverImage;

  /**
   * Seven separate ImageViews, icEdit0 through icEdit6, found by the IDs ic_edit0 through
   * ic_edit6. Each has its own field and lookup, so adding an eighth needs a new field,
   * constructor parameter, lookup and constructor argument.
   */
  @NonNull
  public final ImageView icEdit0;

  @NonNull
  public final ImageView icEdit1;

  @NonNull
  public final ImageView icEdit2;

  @NonNull
  public final ImageView icEdit3;

  @NonNull
  public final ImageView icEdit4;

  @NonNull
  public final ImageView icEdit5;

  @NonNull
  public final ImageView icEdit6;

  @NonNull
  public final ImageView ivDeleteFotoprofil;

  @NonNull
  public final ImageView ivEditFotoprofil;

  @NonNull
  public final ImageView ivKartupeserta;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Not found by ID. bind casts the root view to LinearLayout and stores it here, so this field
   * and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout lnUserMainlayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout nmLayout;

  /**
   * A CircleImageView from the hdodenhof library, which extends ImageView. The layout must declare
   * that type (or a subclass) under the ID profile, otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvEmailText;

  /**
   * Declared as a Button despite the tv prefix. The generic lookup in bind is an unchecked cast,
   * so if the layout declares a plain TextView under this ID, the assignment throws
   * ClassCastException rather than NullPointerException. The same holds for tvStatuspernikahan and
   * tvTanggallahir.
   */
  @NonNull
  public final Button tvJeniskelamin;

  @NonNull
  public final TextView tvJeniskelaminText;

  @NonNull
  public final TextView tvKartupeserta;

  @NonNull
  public final EditText tvNamalengkap;

  @NonNull
  public final TextView tvNotVerifiedPhone;

  @NonNull
  public final EditText tvNotelp;

  @NonNull
  public final TextView tvNotelpText;

  @NonNull
  public final Button tvStatuspernikahan;

  @NonNull
  public final TextView tvStatuspernikahanText;

  @NonNull
  public final Button tvTanggallahir;

  @NonNull
  public final TextView tvTanggallahirText;

  @NonNull
  public final EditText tvTempatlahir;

  @NonNull
  public final TextView tvTempatlahirText;

  @NonNull
  public final TextView tvUmur;

  @NonNull
  public final TextView tvUsia;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final LinearLayout verifyEmailSection;

  @NonNull
  public final LinearLayout verifyPhoneSection;

  /**
   * Called only from bind. Many neighbouring parameters share a type (EditText, TextView or
   * ImageView), so swapping two arguments in the call compiles without error and silently wires a
   * field to the wrong view. Keep the parameter order and the argument order in bind identical.
   */
  private UserProfileLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlamatrumah,
      @NonNull TextView etAlamatrumahText, @NonNull EditText etKecamatan,
      @NonNull TextView etKecamatanText, @NonNull EditText etKelurahan,
      @NonNull TextView etKelurahanText, @NonNull EditText etKodepos,
      @NonNull TextView etKodeposText, @NonNull EditText etKotakab, @NonNull TextView etKotakabText,
      @NonNull EditText etProvinsi, @NonNull TextView etProvinsiText, @NonNull EditText etRt,
      @NonNull TextView etRtText, @NonNull EditText etRw, @NonNull TextView etRwText,
      @NonNull EditText etTelponrumah, @NonNull ImageView headerCoverImage,
      @NonNull ImageView icEdit0, @NonNull ImageView icEdit1, @NonNull ImageView icEdit2,
      @NonNull ImageView icEdit3, @NonNull ImageView icEdit4, @NonNull ImageView icEdit5,
      @NonNull ImageView icEdit6, @NonNull ImageView ivDeleteFotoprofil,
      @NonNull ImageView ivEditFotoprofil, @NonNull ImageView ivKartupeserta,
      @NonNull RelativeLayout layout, @NonNull LinearLayout lnUserMainlayout,
      @NonNull ProgressBar loading, @NonNull LinearLayout nmLayout, @NonNull CircleImageView profile,
      @NonNull RelativeLayout profileLayout, @NonNull SwipeRefreshLayout refresh,
      @NonNull EditText tvEmail, @NonNull TextView tvEmailText, @NonNull Button tvJeniskelamin,
      @NonNull TextView tvJeniskelaminText, @NonNull TextView tvKartupeserta,
      @NonNull EditText tvNamalengkap, @NonNull TextView tvNotVerifiedPhone,
      @NonNull EditText tvNotelp, @NonNull TextView tvNotelpText, @NonNull Button tvStatuspernikahan,
      @NonNull TextView tvStatuspernikahanText, @NonNull Button tvTanggallahir,
      @NonNull TextView tvTanggallahirText, @NonNull EditText tvTempatlahir,
      @NonNull TextView tvTempatlahirText, @NonNull TextView tvUmur, @NonNull TextView tvUsia,
      @NonNull TextView tvVerifyEmail, @NonNull TextView tvVerifyPhone,
      @NonNull LinearLayout verifyEmailSection, @NonNull LinearLayout verifyPhoneSection) {
    // Plain assignments with no null checks; the NonNull guarantee rests entirely on bind having
    // rejected every missing view first.
    this.rootView = rootView;
    this.etAlamatrumah = etAlamatrumah;
    this.etAlamatrumahText = etAlamatrumahText;
    this.etKecamatan = etKecamatan;
    this.etKecamatanText = etKecamatanText;
    this.etKelurahan = etKelurahan;
    this.etKelurahanText = etKelurahanText;
    this.etKodepos = etKodepos;
    this.etKodeposText = etKodeposText;
    this.etKotakab = etKotakab;
    this.etKotakabText = etKotakabText;
    this.etProvinsi = etProvinsi;
    this.etProvinsiText = etProvinsiText;
    this.etRt = etRt;
    this.etRtText = etRtText;
    this.etRw = etRw;
    this.etRwText = etRwText;
    this.etTelponrumah = etTelponrumah;
    this.headerCoverImage = headerCoverImage;
    this.icEdit0 = icEdit0;
    this.icEdit1 = icEdit1;
    this.icEdit2 = icEdit2;
    this.icEdit3 = icEdit3;
    this.icEdit4 = icEdit4;
    this.icEdit5 = icEdit5;
    this.icEdit6 = icEdit6;
    this.ivDeleteFotoprofil = ivDeleteFotoprofil;
    this.ivEditFotoprofil = ivEditFotoprofil;
    this.ivKartupeserta = ivKartupeserta;
    this.layout = layout;
    this.lnUserMainlayout = lnUserMainlayout;
    this.loading = loading;
    this.nmLayout = nmLayout;
    this.profile = profile;
    this.profileLayout = profileLayout;
    this.refresh = refresh;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvJeniskelamin = tvJeniskelamin;
    this.tvJeniskelaminText = tvJeniskelaminText;
    this.tvKartupeserta = tvKartupeserta;
    this.tvNamalengkap = tvNamalengkap;
    this.tvNotVerifiedPhone = tvNotVerifiedPhone;
    this.tvNotelp = tvNotelp;
    this.tvNotelpText = tvNotelpText;
    this.tvStatuspernikahan = tvStatuspernikahan;
    this.tvStatuspernikahanText = tvStatuspernikahanText;
    this.tvTanggallahir = tvTanggallahir;
    this.tvTanggallahirText = tvTanggallahirText;
    this.tvTempatlahir = tvTempatlahir;
    this.tvTempatlahirText = tvTempatlahirText;
    this.tvUmur = tvUmur;
    this.tvUsia = tvUsia;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
    this.verifyEmailSection = verifyEmailSection;
    this.verifyPhoneSection = verifyPhoneSection;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use the
   * root's LinearLayout API without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. With a null parent, LayoutInflater ignores the layout_
   * attributes on the XML root, so the caller must set layout params if the view is later added
   * somewhere.
   */
  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a parent is known, so that the root's layout_ attributes are resolved
   * against it. attachToParent decides whether the new root is also added to that parent.
   */
  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach
    // true, LayoutInflater returns the parent instead of the new root, and bind needs the layout
    // root itself.
    View root = inflater.inflate(R.layout.user_profile_layout, parent, false);
    // Passing attachToParent true requires a non-null parent; with a null parent the addView call
    // below throws NullPointerException. The view is added before bind runs, so the root is
    // already attached if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups below search the inflated tree whether
    // or not it now has a parent.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, for example by a list adapter or the
   * platform. The lookups use ViewBindings.findChildViewById, which searches the views under
   * rootView. The root must be a LinearLayout, or the cast in this method throws
   * ClassCastException.
   */
  @NonNull
  public static UserProfileLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which is what the error message below reports.
    int id;
    // Labelled block used as a single exit for every failed lookup. break missingId skips the
    // return and falls through to the exception, so the constructor is reached only when all
    // lookups succeed.
    missingId: {
      // Lookups run top to bottom, and only the first missing view is reported. If both
      // et_kecamatan and tv_email are absent, the error names et_kecamatan.
      id = R.id.et_alamatrumah;
      EditText etAlamatrumah = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatrumah == null) {
        break missingId;
      }

      id = R.id.et_alamatrumah_text;
      TextView etAlamatrumahText = ViewBindings.findChildViewById(rootView, id);
      if (etAlamatrumahText == null) {
        break missingId;
      }

      id = R.id.et_kecamatan;
      EditText etKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (etKecamatan == null) {
        break missingId;
      }

      id = R.id.et_kecamatan_text;
      TextView etKecamatanText = ViewBindings.findChildViewById(rootView, id);
      if (etKecamatanText == null) {
        break missingId;
      }

      id = R.id.et_kelurahan;
      EditText etKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (etKelurahan == null) {
        break missingId;
      }

      id = R.id.et_kelurahan_text;
      TextView etKelurahanText = ViewBindings.findChildViewById(rootView, id);
      if (etKelurahanText == null) {
        break missingId;
      }

      id = R.id.et_kodepos;
      EditText etKodepos = ViewBindings.findChildViewById(rootView, id);
      if (etKodepos == null) {
        break missingId;
      }

      id = R.id.et_kodepos_text;
      TextView etKodeposText = ViewBindings.findChildViewById(rootView, id);
      if (etKodeposText == null) {
        break missingId;
      }

      id = R.id.et_kotakab;
      EditText etKotakab = ViewBindings.findChildViewById(rootView, id);
      if (etKotakab == null) {
        break missingId;
      }

      id = R.id.et_kotakab_text;
      TextView etKotakabText = ViewBindings.findChildViewById(rootView, id);
      if (etKotakabText == null) {
        break missingId;
      }

      id = R.id.et_provinsi;
      EditText etProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsi == null) {
        break missingId;
      }

      id = R.id.et_provinsi_text;
      TextView etProvinsiText = ViewBindings.findChildViewById(rootView, id);
      if (etProvinsiText == null) {
        break missingId;
      }

      id = R.id.et_rt;
      EditText etRt = ViewBindings.findChildViewById(rootView, id);
      if (etRt == null) {
        break missingId;
      }

      id = R.id.et_rt_text;
      TextView etRtText = ViewBindings.findChildViewById(rootView, id);
      if (etRtText == null) {
        break missingId;
      }

      id = R.id.et_rw;
      EditText etRw = ViewBindings.findChildViewById(rootView, id);
      if (etRw == null) {
        break missingId;
      }

      id = R.id.et_rw_text;
      TextView etRwText = ViewBindings.findChildViewById(rootView, id);
      if (etRwText == null) {
        break missingId;
      }

      id = R.id.et_telponrumah;
      EditText etTelponrumah = ViewBindings.findChildViewById(rootView, id);
      if (etTelponrumah == null) {
        break missingId;
      }

      id = R.id.header_cover_image;
      ImageView headerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (headerCoverImage == null) {
        break missingId;
      }

      id = R.id.ic_edit0;
      ImageView icEdit0 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit0 == null) {
        break missingId;
      }

      id = R.id.ic_edit1;
      ImageView icEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit1 == null) {
        break missingId;
      }

      id = R.id.ic_edit2;
      ImageView icEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit2 == null) {
        break missingId;
      }

      id = R.id.ic_edit3;
      ImageView icEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit3 == null) {
        break missingId;
      }

      id = R.id.ic_edit4;
      ImageView icEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit4 == null) {
        break missingId;
      }

      id = R.id.ic_edit5;
      ImageView icEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit5 == null) {
        break missingId;
      }

      id = R.id.ic_edit6;
      ImageView icEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (icEdit6 == null) {
        break missingId;
      }

      id = R.id.iv_delete_fotoprofil;
      ImageView ivDeleteFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFotoprofil == null) {
        break missingId;
      }

      id = R.id.iv_edit_fotoprofil;
      ImageView ivEditFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFotoprofil == null) {
        break missingId;
      }

      id = R.id.iv_kartupeserta;
      ImageView ivKartupeserta = ViewBindings.findChildViewById(rootView, id);
      if (ivKartupeserta == null) {
        break missingId;
      }

      // The last lookup before the root cast; at this point 29 views have been found under the
      // root.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast happens partway through the sequence, after 29 successful lookups. A root of
      // another type therefore fails here with ClassCastException rather than with the
      // missing-view message, and only when those earlier views exist.
      LinearLayout lnUserMainlayout = (LinearLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nm_layout;
      LinearLayout nmLayout = ViewBindings.findChildViewById(rootView, id);
      if (nmLayout == null) {
        break missingId;
      }

      // The inferred target type of findChildViewById is CircleImageView, so a plain ImageView
      // under this ID fails at this assignment with ClassCastException.
      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_jeniskelamin;
      // Same inferred-cast rule as the CircleImageView lookup: the view under tv_jeniskelamin must
      // be a Button or a subclass.
      Button tvJeniskelamin = ViewBindings.findChildViewById(rootView, id);
      if (tvJeniskelamin == null) {
        break missingId;
      }

      id = R.id.tv_jeniskelamin_text;
      TextView tvJeniskelaminText = ViewBindings.findChildViewById(rootView, id);
      if (tvJeniskelaminText == null) {
        break missingId;
      }

      id = R.id.tv_kartupeserta;
      TextView tvKartupeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvKartupeserta == null) {
        break missingId;
      }

      id = R.id.tv_namalengkap;
      EditText tvNamalengkap = ViewBindings.findChildViewById(rootView, id);
      if (tvNamalengkap == null) {
        break missingId;
      }

      id = R.id.tv_not_verified_phone;
      TextView tvNotVerifiedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerifiedPhone == null) {
        break missingId;
      }

      id = R.id.tv_notelp;
      EditText tvNotelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelp == null) {
        break missingId;
      }

      id = R.id.tv_notelp_text;
      TextView tvNotelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelpText == null) {
        break missingId;
      }

      id = R.id.tv_statuspernikahan;
      Button tvStatuspernikahan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuspernikahan == null) {
        break missingId;
      }

      id = R.id.tv_statuspernikahan_text;
      TextView tvStatuspernikahanText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuspernikahanText == null) {
        break missingId;
      }

      id = R.id.tv_tanggallahir;
      Button tvTanggallahir = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggallahir == null) {
        break missingId;
      }

      id = R.id.tv_tanggallahir_text;
      TextView tvTanggallahirText = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggallahirText == null) {
        break missingId;
      }

      id = R.id.tv_tempatlahir;
      EditText tvTempatlahir = ViewBindings.findChildViewById(rootView, id);
      if (tvTempatlahir == null) {
        break missingId;
      }

      id = R.id.tv_tempatlahir_text;
      TextView tvTempatlahirText = ViewBindings.findChildViewById(rootView, id);
      if (tvTempatlahirText == null) {
        break missingId;
      }

      id = R.id.tv_umur;
      TextView tvUmur = ViewBindings.findChildViewById(rootView, id);
      if (tvUmur == null) {
        break missingId;
      }

      id = R.id.tv_usia;
      TextView tvUsia = ViewBindings.findChildViewById(rootView, id);
      if (tvUsia == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.verify_email_section;
      LinearLayout verifyEmailSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailSection == null) {
        break missingId;
      }

      // The final required lookup. Every view in this method is mandatory; there is no optional
      // path, so a layout variant that omits any of these IDs cannot be bound by this class.
      id = R.id.verify_phone_section;
      LinearLayout verifyPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneSection == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. rootView is cast to
      // LinearLayout again here and also passed as lnUserMainlayout, making both constructor
      // parameters the same object.
      return new UserProfileLayoutBinding((LinearLayout) rootView, etAlamatrumah,
          etAlamatrumahText, etKecamatan, etKecamatanText, etKelurahan, etKelurahanText,
          etKodepos, etKodeposText, etKotakab, etKotakabText, etProvinsi, etProvinsiText,
          etRt, etRtText, etRw, etRwText, etTelponrumah, headerCoverImage, icEdit0, icEdit1,
          icEdit2, icEdit3, icEdit4, icEdit5, icEdit6, ivDeleteFotoprofil, ivEditFotoprofil,
          ivKartupeserta, layout, lnUserMainlayout, loading, nmLayout, profile, profileLayout,
          refresh, tvEmail, tvEmailText, tvJeniskelamin, tvJeniskelaminText, tvKartupeserta,
          tvNamalengkap, tvNotVerifiedPhone, tvNotelp, tvNotelpText, tvStatuspernikahan,
          tvStatuspernikahanText, tvTanggallahir, tvTanggallahirText, tvTempatlahir,
          tvTempatlahirText, tvUmur, tvUsia, tvVerifyEmail, tvVerifyPhone, verifyEmailSection,
          verifyPhoneSection);
    }
    // Reached only through a break. The value of id is turned into its full resource name, in the
    // form package:id/entry. For example, when tv_usia is absent, id holds R.id.tv_usia, and the
    // name ends in id/tv_usia.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers never receive a partly bound object. The
    // message is the fixed prefix followed by the resource name, for example "Missing required
    // view with ID: " plus the name ending id/tv_usia.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
