/*
 * Binds the detail screen's floating contact menu and its two buttons, the text views, the image
 * slider and the edit icon to DetailKegiatanPensiunActivity, and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as the search root. Each field is filled
 * by a required lookup that fails if the id is absent or the view has a different class.
 */
package com.symetor.mobile.pensiunan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.mobile.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import ss.com.bannerslider.Slider;

public class DetailKegiatanPensiunActivity_ViewBinding implements Unbinder {
  private DetailKegiatanPensiunActivity target;

  @UiThread
  public DetailKegiatanPensiunActivity_ViewBinding(DetailKegiatanPensiunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailKegiatanPensiunActivity_ViewBinding(DetailKegiatanPensiunActivity target,
      View source) {
    this.target = target;

    // The menu and the two buttons are classes from the floating action button library, so the
    // layout must declare those classes for the cast to succeed.
    target.menu_up = Utils.findRequiredViewAsType(source, R.id.menu_up, "field 'menu_up'", FloatingActionMenu.class);
    target.btn_wa = Utils.findRequiredViewAsType(source, R.id.btn_wa, "field 'btn_wa'", FloatingActionButton.class);
    target.btn_call = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btn_call'", FloatingActionButton.class);
    // Several fields take an id that differs from their name: back comes from ib_back,
    // tv_deskripsi from deskripsi, tv_title from title and slider from cover.
    target.back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'back'", ImageView.class);
    target.tv_alamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tv_alamat'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_deskripsi = Utils.findRequiredViewAsType(source, R.id.deskripsi, "field 'tv_deskripsi'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.cover, "field 'slider'", Slider.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailKegiatanPensiunActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menu_up = null;
    target.btn_wa = null;
    target.btn_call = null;
    target.back = null;
    target.tv_alamat = null;
    target.tv_email = null;
    target.tv_deskripsi = null;
    target.tv_title = null;
    target.slider = null;
    target.edit = null;
  }
}
