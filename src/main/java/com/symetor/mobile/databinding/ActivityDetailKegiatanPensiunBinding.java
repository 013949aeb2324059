/*
 * Gives typed access to eleven views under the LinearLayout root of the
 * activity_detail_kegiatan_pensiun layout. They include two FloatingActionButtons, a
 * FloatingActionMenu, a Slider, four TextViews and a ProgressBar. The inflate methods create the
 * view tree and hand it to bind, and bind can also be given a tree inflated elsewhere. bind
 * resolves the views one by one in a fixed order and returns a binding only when all eleven exist,
 * so a constructed instance never holds a null field.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import ss.com.bannerslider.Slider;

public final class ActivityDetailKegiatanPensiunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnCall;

  @NonNull
  public final FloatingActionButton btnWa;

  @NonNull
  public final Slider cover;

  @NonNull
  public final TextView deskripsi;

  @NonNull
  public final ImageButton edit;

  /**
   * Declared as ImageView, so the layout element may be an ImageView or any subclass of it,
   * ImageButton included.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FloatingActionMenu menuUp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvEmail;

  /**
   * Arguments are positional and several share a type: btnCall and btnWa, and title, tvAlamat and
   * tvEmail. Swapping two of them still compiles but binds the wrong view to a field.
   */
  private ActivityDetailKegiatanPensiunBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnCall, @NonNull FloatingActionButton btnWa,
      @NonNull Slider cover, @NonNull TextView deskripsi, @NonNull ImageButton edit,
      @NonNull ImageView ibBack, @NonNull ProgressBar loading, @NonNull FloatingActionMenu menuUp,
      @NonNull TextView title, @NonNull TextView tvAlamat, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnWa = btnWa;
    this.cover = cover;
    this.deskripsi = deskripsi;
    this.edit = edit;
    this.ibBack = ibBack;
    this.loading = loading;
    this.menuUp = menuUp;
    this.title = title;
    this.tvAlamat = tvAlamat;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailKegiatanPensiunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailKegiatanPensiunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_detail_kegiatan_pensiun, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailKegiatanPensiunBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this block early, skipping the return and landing on the throw
    // after it.
    missingId: {
      id = R.id.btn_call;
      // A view with this id that is not a FloatingActionButton fails here with a
      // ClassCastException, not with the missing-view message.
      FloatingActionButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_wa;
      FloatingActionButton btnWa = ViewBindings.findChildViewById(rootView, id);
      if (btnWa == null) {
        break missingId;
      }

      id = R.id.cover;
      Slider cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.deskripsi;
      TextView deskripsi = ViewBindings.findChildViewById(rootView, id);
      if (deskripsi == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.menu_up;
      FloatingActionMenu menuUp = ViewBindings.findChildViewById(rootView, id);
      if (menuUp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityDetailKegiatanPensiunBinding((LinearLayout) rootView, btnCall, btnWa,
          cover, deskripsi, edit, ibBack, loading, menuUp, title, tvAlamat, tvEmail);
    }
    // Names the first missing view, e.g. "com.symetor.mobile:id/menu_up".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so if btn_call and tv_email were both missing, only
    // btn_call would be reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
