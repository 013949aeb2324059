/*
 * Connects the home screen's views to fields of a HomeFragment and later releases them. The
 * constructor looks up each view by resource id inside the inflated root and writes it into the
 * matching fragment field. unbind sets the same fields back to null. The constructor must run
 * after the layout exists, and unbind may be called only once per binding.
 */
package com.symetor.mobile;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each lookup uses Butter Knife's findRequiredViewAsType. It throws, naming the field taken from
   * the description string, when the id is missing from source or the view has another class. A
   * layout change that drops or retypes a view therefore fails here, not later as a null
   * dereference. This must run on the UI thread.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // Kept so that unbind clears fields on the same fragment this constructor filled.
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rv_berita_homes = Utils.findRequiredViewAsType(source, R.id.rv_berita_homes, "field 'rv_berita_homes'", RecyclerView.class);
    target.rv_kegiatan_homes = Utils.findRequiredViewAsType(source, R.id.rv_kegiatan_homes, "field 'rv_kegiatan_homes'", RecyclerView.class);
    target.rv_artikel_pensiun_homes = Utils.findRequiredViewAsType(source, R.id.rv_artikel_pensiun_homes, "field 'rv_artikel_pensiun_homes'", RecyclerView.class);
    target.rv_fasilitas_homes = Utils.findRequiredViewAsType(source, R.id.rv_fasilitas_homes, "field 'rv_fasilitas_homes'", RecyclerView.class);
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    // The tv_lihat_semua fields read ids that lack the tv_ prefix. Renaming a field or an id means
    // updating the field, the id argument and the description string together.
    target.tv_lihat_semua_berita = Utils.findRequiredViewAsType(source, R.id.lihat_semua_berita, "field 'tv_lihat_semua_berita'", TextView.class);
    target.tv_lihat_semua_kegiatan = Utils.findRequiredViewAsType(source, R.id.lihat_semua_kegiatan, "field 'tv_lihat_semua_kegiatan'", TextView.class);
    target.tv_lihat_semua_artikel_pensiun = Utils.findRequiredViewAsType(source, R.id.lihat_semua_artikel_pensiun, "field 'tv_lihat_semua_artikel_pensiun'", TextView.class);
    target.tv_lihat_semua_fasilitas = Utils.findRequiredViewAsType(source, R.id.lihat_semua_fasilitas, "field 'tv_lihat_semua_fasilitas'", TextView.class);
    // The tv_infosaldo field is filled from the view with id tv_infosaldo_estimasi. The
    // description string quotes the field name, not the id.
    target.tv_infosaldo = Utils.findRequiredViewAsType(source, R.id.tv_infosaldo_estimasi, "field 'tv_infosaldo'", TextView.class);
    target.pengaturan_card = Utils.findRequiredViewAsType(source, R.id.pengaturan_card, "field 'pengaturan_card'", LinearLayout.class);
    // info_saldo_card is read from the id saldo_card.
    target.info_saldo_card = Utils.findRequiredViewAsType(source, R.id.saldo_card, "field 'info_saldo_card'", LinearLayout.class);
    target.simulasi_card = Utils.findRequiredViewAsType(source, R.id.simulasi_card, "field 'simulasi_card'", LinearLayout.class);
    target.promosi_card = Utils.findRequiredViewAsType(source, R.id.promosi_card, "field 'promosi_card'", LinearLayout.class);
    target.agenda_card = Utils.findRequiredViewAsType(source, R.id.agenda_card, "field 'agenda_card'", LinearLayout.class);
    target.berita_investasi_card = Utils.findRequiredViewAsType(source, R.id.berita_investasi_card, "field 'berita_investasi_card'", LinearLayout.class);
    target.eklaim_card = Utils.findRequiredViewAsType(source, R.id.eklaim_card, "field 'eklaim_card'", LinearLayout.class);
    target.trackingklaim_card = Utils.findRequiredViewAsType(source, R.id.trackingklaim_card, "field 'trackingklaim_card'", LinearLayout.class);
    // The class argument is SliderLayout, so the layout must declare that widget at R.id.slider or
    // the type check fails.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
    target.btn_see_all_promo = Utils.findRequiredViewAsType(source, R.id.btn_see_all_promo, "field 'btn_see_all_promo'", Button.class);
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", ScrollView.class);
    target.birthday_banner = Utils.findRequiredViewAsType(source, R.id.birthday_banner, "field 'birthday_banner'", ImageView.class);
    // birthday_card, quiz_card and magz_card are bound as CardView, while the other cards are
    // LinearLayout. The class passed in each call must match the layout element.
    target.birthday_card = Utils.findRequiredViewAsType(source, R.id.birthday_card, "field 'birthday_card'", CardView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", WebView.class);
    target.pecahKendi = Utils.findRequiredViewAsType(source, R.id.imageView_pecah_kendi, "field 'pecahKendi'", ImageView.class);
    target.no_connection_error = Utils.findRequiredViewAsType(source, R.id.no_connection_error, "field 'no_connection_error'", TextView.class);
    target.quiz_card = Utils.findRequiredViewAsType(source, R.id.quiz_card, "field 'quiz_card'", CardView.class);
    target.voting_card = Utils.findRequiredViewAsType(source, R.id.voting_card, "field 'voting_card'", LinearLayout.class);
    target.rv_voting = Utils.findRequiredViewAsType(source, R.id.rv_voting, "field 'rv_voting'", RecyclerView.class);
    target.magz_card = Utils.findRequiredViewAsType(source, R.id.magz_card, "field 'magz_card'", CardView.class);
    target.btnEmail = Utils.findRequiredViewAsType(source, R.id.btnEmail, "field 'btnEmail'", ImageButton.class);
    target.btnWhatsapp = Utils.findRequiredViewAsType(source, R.id.btnWhatsapp, "field 'btnWhatsapp'", ImageButton.class);
    target.fasilitas_pensiun_container = Utils.findRequiredViewAsType(source, R.id.fasilitas_pensiun_container, "field 'fasilitas_pensiun_container'", LinearLayout.class);
    target.youtube_card = Utils.findRequiredViewAsType(source, R.id.youtube_card, "field 'youtube_card'", LinearLayout.class);
    // rv_youtube is read from the id rv_youtube_home.
    target.rv_youtube = Utils.findRequiredViewAsType(source, R.id.rv_youtube_home, "field 'rv_youtube'", RecyclerView.class);
    target.tv_lihat_semua_youtube = Utils.findRequiredViewAsType(source, R.id.lihat_semua_youtube, "field 'tv_lihat_semua_youtube'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared before the view fields, which are still
    // reached through this reference.
    HomeFragment target = this.target;
    // A second call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding itself stops keeping the fragment reachable.
    this.target = null;

    // Every field the constructor sets is nulled here. A field added to only one of the two lists
    // keeps a stale view after unbind.
    target.refresh = null;
    target.rv_berita_homes = null;
    target.rv_kegiatan_homes = null;
    target.rv_artikel_pensiun_homes = null;
    target.rv_fasilitas_homes = null;
    target.tv_welcome = null;
    target.tv_lihat_semua_berita = null;
    target.tv_lihat_semua_kegiatan = null;
    target.tv_lihat_semua_artikel_pensiun = null;
    target.tv_lihat_semua_fasilitas = null;
    target.tv_infosaldo = null;
    target.pengaturan_card = null;
    target.info_saldo_card = null;
    target.simulasi_card = null;
    target.promosi_card = null;
    target.agenda_card = null;
    target.berita_investasi_card = null;
    target.eklaim_card = null;
    target.trackingklaim_card = null;
    target.mDemoSlider = null;
    target.btn_see_all_promo = null;
    target.mainScrollView = null;
    target.birthday_banner = null;
    target.birthday_card = null;
    target.banner = null;
    target.pecahKendi = null;
    target.no_connection_error = null;
    target.quiz_card = null;
    target.voting_card = null;
    target.rv_voting = null;
    target.magz_card = null;
    target.btnEmail = null;
    target.btnWhatsapp = null;
    target.fasilitas_pensiun_container = null;
    target.youtube_card = null;
    target.rv_youtube = null;
    target.tv_lihat_semua_youtube = null;
  }
}
