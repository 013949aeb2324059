/*
 * Binds the home-screen layout to typed view references so callers get each child view without
 * their own lookups. Callers use inflate, which builds R.layout.fragment_home from its layout
 * resource and hands the root to bind; they can also call bind directly on a view tree that is
 * already inflated. bind looks up every child id in a fixed order, stopping at the first one that
 * is absent, and only builds an instance when all of them are found. The result holds the root and
 * 41 child views in final fields, and getRoot returns that same root.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.symetor.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * An instance only exists after bind has found every child, so none of its fields is ever null.
 * The class keeps no other state, and it never re-queries the view tree after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, narrowed to
   * RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose layout id matches its name in camel case: agenda_card
   * becomes agendaCard, and imageView_pecah_kendi becomes imageViewPecahKendi. The field's
   * declared type is what the lookup in bind is cast to.
   */
  @NonNull
  public final LinearLayout agendaCard;

  @NonNull
  public final WebView banner;

  @NonNull
  public final LinearLayout beritaInvestasiCard;

  @NonNull
  public final ImageView birthdayBanner;

  @NonNull
  public final CardView birthdayCard;

  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final Button btnSeeAllPromo;

  @NonNull
  public final ImageButton btnWhatsapp;

  @NonNull
  public final LinearLayout eklaimCard;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout fasilitasPensiunContainer;

  @NonNull
  public final CardView helpCard;

  @NonNull
  public final ImageView imageViewPecahKendi;

  @NonNull
  public final TextView lihatSemuaArtikelPensiun;

  @NonNull
  public final TextView lihatSemuaBerita;

  @NonNull
  public final TextView lihatSemuaFasilitas;

  @NonNull
  public final TextView lihatSemuaKegiatan;

  @NonNull
  public final TextView lihatSemuaYoutube;

  @NonNull
  public final CardView magzCard;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView noConnectionError;

  @NonNull
  public final LinearLayout pengaturanCard;

  @NonNull
  public final LinearLayout promosiCard;

  @NonNull
  public final CardView quizCard;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvArtikelPensiunHomes;

  @NonNull
  public final RecyclerView rvBeritaHomes;

  @NonNull
  public final RecyclerView rvFasilitasHomes;

  @NonNull
  public final RecyclerView rvKegiatanHomes;

  @NonNull
  public final RecyclerView rvVoting;

  @NonNull
  public final RecyclerView rvYoutubeHome;

  @NonNull
  public final LinearLayout saldoCard;

  @NonNull
  public final LinearLayout simulasiCard;

  /**
   * Typed with the slider library's own class, so the layout element with this id has to be that
   * class (or a subclass) for bind to succeed.
   */
  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final LinearLayout trackingklaimCard;

  @NonNull
  public final TextView tvInfosaldoEstimasi;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView txtEklaimCard;

  @NonNull
  public final TextView txtTrackingklaimCard;

  @NonNull
  public final LinearLayout votingCard;

  @NonNull
  public final LinearLayout youtubeCard;

  /**
   * Private, so bind is the only way to create an instance. The parameter order has to match the
   * argument list in bind exactly. Several neighbouring parameters share a type, such as the six
   * RecyclerViews and the TextViews. Swapping two of those would still compile but would put the
   * wrong view in a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout agendaCard,
      @NonNull WebView banner, @NonNull LinearLayout beritaInvestasiCard,
      @NonNull ImageView birthdayBanner, @NonNull CardView birthdayCard,
      @NonNull ImageButton btnEmail, @NonNull Button btnSeeAllPromo,
      @NonNull ImageButton btnWhatsapp, @NonNull LinearLayout eklaimCard,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout fasilitasPensiunContainer,
      @NonNull CardView helpCard, @NonNull ImageView imageViewPecahKendi,
      @NonNull TextView lihatSemuaArtikelPensiun, @NonNull TextView lihatSemuaBerita,
      @NonNull TextView lihatSemuaFasilitas, @NonNull TextView lihatSemuaKegiatan,
      @NonNull TextView lihatSemuaYoutube, @NonNull CardView magzCard,
      @NonNull ScrollView mainScrollView, @NonNull TextView noConnectionError,
      @NonNull LinearLayout pengaturanCard, @NonNull LinearLayout promosiCard,
      @NonNull CardView quizCard, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvArtikelPensiunHomes, @NonNull RecyclerView rvBeritaHomes,
      @NonNull RecyclerView rvFasilitasHomes, @NonNull RecyclerView rvKegiatanHomes,
      @NonNull RecyclerView rvVoting, @NonNull RecyclerView rvYoutubeHome,
      @NonNull LinearLayout saldoCard, @NonNull LinearLayout simulasiCard,
      @NonNull SliderLayout slider, @NonNull LinearLayout trackingklaimCard,
      @NonNull TextView tvInfosaldoEstimasi, @NonNull TextView tvWelcome,
      @NonNull TextView txtEklaimCard, @NonNull TextView txtTrackingklaimCard,
      @NonNull LinearLayout votingCard, @NonNull LinearLayout youtubeCard) {
    // Only stores the references it was given. Nothing is inflated, searched or checked here,
    // because bind has already guaranteed non-null values.
    this.rootView = rootView;
    this.agendaCard = agendaCard;
    this.banner = banner;
    this.beritaInvestasiCard = beritaInvestasiCard;
    this.birthdayBanner = birthdayBanner;
    this.birthdayCard = birthdayCard;
    this.btnEmail = btnEmail;
    this.btnSeeAllPromo = btnSeeAllPromo;
    this.btnWhatsapp = btnWhatsapp;
    this.eklaimCard = eklaimCard;
    this.fab = fab;
    this.fasilitasPensiunContainer = fasilitasPensiunContainer;
    this.helpCard = helpCard;
    this.imageViewPecahKendi = imageViewPecahKendi;
    this.lihatSemuaArtikelPensiun = lihatSemuaArtikelPensiun;
    this.lihatSemuaBerita = lihatSemuaBerita;
    this.lihatSemuaFasilitas = lihatSemuaFasilitas;
    this.lihatSemuaKegiatan = lihatSemuaKegiatan;
    this.lihatSemuaYoutube = lihatSemuaYoutube;
    this.magzCard = magzCard;
    this.mainScrollView = mainScrollView;
    this.noConnectionError = noConnectionError;
    this.pengaturanCard = pengaturanCard;
    this.promosiCard = promosiCard;
    this.quizCard = quizCard;
    this.refresh = refresh;
    this.rvArtikelPensiunHomes = rvArtikelPensiunHomes;
    this.rvBeritaHomes = rvBeritaHomes;
    this.rvFasilitasHomes = rvFasilitasHomes;
    this.rvKegiatanHomes = rvKegiatanHomes;
    this.rvVoting = rvVoting;
    this.rvYoutubeHome = rvYoutubeHome;
    this.saldoCard = saldoCard;
    this.simulasiCard = simulasiCard;
    this.slider = slider;
    this.trackingklaimCard = trackingklaimCard;
    this.tvInfosaldoEstimasi = tvInfosaldoEstimasi;
    this.tvWelcome = tvWelcome;
    this.txtEklaimCard = txtEklaimCard;
    this.txtTrackingklaimCard = txtTrackingklaimCard;
    this.votingCard = votingCard;
    this.youtubeCard = youtubeCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of the View that ViewBinding declares, which Java allows as a
    // covariant return. Callers can use the root's own type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root is therefore never attached, and LayoutInflater has no
    // parent to build the root's layout_* attributes from, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind would then search and cast the
    // wrong view. Passing the parent still lets the root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent; with a null
    // parent, the addView call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so inflate and bind fail the same way when the layout
    // lacks an id.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id below. A missing id throws
   * NullPointerException naming that id, and a root of another type throws ClassCastException at
   * the final construction.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // Each step sets id before the lookup, so when a break happens, id still holds the id that
    // failed. For example, if the layout had no birthday_card, the first four lookups succeed.
    // Then id becomes R.id.birthday_card, the lookup returns null, control jumps past the return,
    // and the exception names that id. Lookups after the failing one are never tried.
    missingId: {
      id = R.id.agenda_card;
      // findChildViewById searches rootView's descendants for the id. Its generic result is cast
      // to the local variable's type, so a view of an incompatible class fails here with
      // ClassCastException, not with a null.
      LinearLayout agendaCard = ViewBindings.findChildViewById(rootView, id);
      if (agendaCard == null) {
        break missingId;
      }

      id = R.id.banner;
      WebView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.berita_investasi_card;
      LinearLayout beritaInvestasiCard = ViewBindings.findChildViewById(rootView, id);
      if (beritaInvestasiCard == null) {
        break missingId;
      }

      id = R.id.birthday_banner;
      ImageView birthdayBanner = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBanner == null) {
        break missingId;
      }

      id = R.id.birthday_card;
      CardView birthdayCard = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCard == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      ImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_see_all_promo;
      Button btnSeeAllPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllPromo == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      ImageButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.eklaim_card;
      LinearLayout eklaimCard = ViewBindings.findChildViewById(rootView, id);
      if (eklaimCard == null) {
        break missingId;
      }

      // The local's type comes from the Material components library, so the layout element with
      // this id has to be that class for the cast to hold.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fasilitas_pensiun_container;
      LinearLayout fasilitasPensiunContainer = ViewBindings.findChildViewById(rootView, id);
      if (fasilitasPensiunContainer == null) {
        break missingId;
      }

      id = R.id.help_card;
      CardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.imageView_pecah_kendi;
      ImageView imageViewPecahKendi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPecahKendi == null) {
        break missingId;
      }

      id = R.id.lihat_semua_artikel_pensiun;
      TextView lihatSemuaArtikelPensiun = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaArtikelPensiun == null) {
        break missingId;
      }

      id = R.id.lihat_semua_berita;
      TextView lihatSemuaBerita = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaBerita == null) {
        break missingId;
      }

      id = R.id.lihat_semua_fasilitas;
      TextView lihatSemuaFasilitas = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaFasilitas == null) {
        break missingId;
      }

      id = R.id.lihat_semua_kegiatan;
      TextView lihatSemuaKegiatan = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaKegiatan == null) {
        break missingId;
      }

      id = R.id.lihat_semua_youtube;
      TextView lihatSemuaYoutube = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaYoutube == null) {
        break missingId;
      }

      id = R.id.magz_card;
      CardView magzCard = ViewBindings.findChildViewById(rootView, id);
      if (magzCard == null) {
        break missingId;
      }

      // The scroll view is looked up like any other child. Nesting inside the layout does not
      // matter, because the search covers all descendants of rootView.
      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.no_connection_error;
      TextView noConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionError == null) {
        break missingId;
      }

      id = R.id.pengaturan_card;
      LinearLayout pengaturanCard = ViewBindings.findChildViewById(rootView, id);
      if (pengaturanCard == null) {
        break missingId;
      }

      id = R.id.promosi_card;
      LinearLayout promosiCard = ViewBindings.findChildViewById(rootView, id);
      if (promosiCard == null) {
        break missingId;
      }

      id = R.id.quiz_card;
      CardView quizCard = ViewBindings.findChildViewById(rootView, id);
      if (quizCard == null) {
        break missingId;
      }

      // Gets the same null check as the plain views. A missing refresh container stops binding
      // like any other id.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_artikel_pensiun_homes;
      RecyclerView rvArtikelPensiunHomes = ViewBindings.findChildViewById(rootView, id);
      if (rvArtikelPensiunHomes == null) {
        break missingId;
      }

      id = R.id.rv_berita_homes;
      RecyclerView rvBeritaHomes = ViewBindings.findChildViewById(rootView, id);
      if (rvBeritaHomes == null) {
        break missingId;
      }

      id = R.id.rv_fasilitas_homes;
      RecyclerView rvFasilitasHomes = ViewBindings.findChildViewById(rootView, id);
      if (rvFasilitasHomes == null) {
        break missingId;
      }

      id = R.id.rv_kegiatan_homes;
      RecyclerView rvKegiatanHomes = ViewBindings.findChildViewById(rootView, id);
      if (rvKegiatanHomes == null) {
        break missingId;
      }

      id = R.id.rv_voting;
      RecyclerView rvVoting = ViewBindings.findChildViewById(rootView, id);
      if (rvVoting == null) {
        break missingId;
      }

      id = R.id.rv_youtube_home;
      RecyclerView rvYoutubeHome = ViewBindings.findChildViewById(rootView, id);
      if (rvYoutubeHome == null) {
        break missingId;
      }

      id = R.id.saldo_card;
      LinearLayout saldoCard = ViewBindings.findChildViewById(rootView, id);
      if (saldoCard == null) {
        break missingId;
      }

      id = R.id.simulasi_card;
      LinearLayout simulasiCard = ViewBindings.findChildViewById(rootView, id);
      if (simulasiCard == null) {
        break missingId;
      }

      // The slider is located by id like the other views. If the layout used another class under
      // this id, the cast would fail here.
      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.trackingklaim_card;
      LinearLayout trackingklaimCard = ViewBindings.findChildViewById(rootView, id);
      if (trackingklaimCard == null) {
        break missingId;
      }

      id = R.id.tv_infosaldo_estimasi;
      TextView tvInfosaldoEstimasi = ViewBindings.findChildViewById(rootView, id);
      if (tvInfosaldoEstimasi == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txt_eklaim_card;
      TextView txtEklaimCard = ViewBindings.findChildViewById(rootView, id);
      if (txtEklaimCard == null) {
        break missingId;
      }

      id = R.id.txt_trackingklaim_card;
      TextView txtTrackingklaimCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingklaimCard == null) {
        break missingId;
      }

      id = R.id.voting_card;
      LinearLayout votingCard = ViewBindings.findChildViewById(rootView, id);
      if (votingCard == null) {
        break missingId;
      }

      // This is the last lookup in the chain, so passing this check means every id was found.
      id = R.id.youtube_card;
      LinearLayout youtubeCard = ViewBindings.findChildViewById(rootView, id);
      if (youtubeCard == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The root is cast here, after the children, so
      // a wrong root type only surfaces once every child id is present.
      return new FragmentHomeBinding((RelativeLayout) rootView, agendaCard, banner,
          beritaInvestasiCard, birthdayBanner, birthdayCard, btnEmail, btnSeeAllPromo, btnWhatsapp,
          eklaimCard, fab, fasilitasPensiunContainer, helpCard, imageViewPecahKendi,
          lihatSemuaArtikelPensiun, lihatSemuaBerita, lihatSemuaFasilitas, lihatSemuaKegiatan,
          lihatSemuaYoutube, magzCard, mainScrollView, noConnectionError, pengaturanCard,
          promosiCard, quizCard, refresh, rvArtikelPensiunHomes, rvBeritaHomes, rvFasilitasHomes,
          rvKegiatanHomes, rvVoting, rvYoutubeHome, saldoCard, simulasiCard, slider,
          trackingklaimCard, tvInfosaldoEstimasi, tvWelcome, txtEklaimCard, txtTrackingklaimCard,
          votingCard, youtubeCard);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with an exception rather than returning null or a partial binding. Callers
    // therefore never see an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
