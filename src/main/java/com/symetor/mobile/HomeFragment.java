/*
 * Builds and runs the home screen fragment. onCreateView binds the views, connects six lists to
 * their adapters, sets card visibility from the stored user record and preference flags, and
 * starts asynchronous Retrofit requests. Their callbacks parse JSON, save results through
 * LocalData, copy them into GlobalParameter and redraw the matching adapter. For a logged-in user
 * the requests form a chain in which each readable successful response starts the next: Berita,
 * Berita investasi, DataPribadi, DataUmum, user Promosi, events, the full Promosi list and a
 * verification post; a failed request or unreadable body ends the chain. The isLoggedIn flag is
 * read once per view and gates most clicks, and the many parse helpers re-read the whole response
 * string each time.
 */
package com.symetor.mobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.artikelpensiun.ArtikelPensiun;
import com.symetor.mobile.artikelpensiun.ArtikelPensiunFragment;
import com.symetor.mobile.berita.BeritaFragment;
import com.symetor.mobile.birthday.BirthdaySplashActivity;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.OnBackPressedListener;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingMenu;
import com.symetor.mobile.event.Event;
import com.symetor.mobile.event.EventFragment;
import com.symetor.mobile.game.GameFragment;
import com.symetor.mobile.kegiatan.Kegiatan;
import com.symetor.mobile.kegiatan.KegiatanFragment;
import com.symetor.mobile.magz.AstraMagzFragment;
import com.symetor.mobile.notifikasi.NotifikasiActivity;
import com.symetor.mobile.pecah_kendi.PecahKendiActivity;
import com.symetor.mobile.pensiunan.ListKegiatanPensiunFragment;
import com.symetor.mobile.pensiunan.kegiatan.KegiatanPensiun;
import com.symetor.mobile.voting.HomeVotingAdapter;
import com.symetor.mobile.voting.Voting;
import com.symetor.mobile.youtube.Youtube;
import com.symetor.mobile.youtube.YoutubeActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements OnBackPressedListener, View.OnClickListener, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    private static final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.berita_investasi_card)
    LinearLayout berita_investasi_card;
    @BindView(R.id.tv_welcome)
    TextView tv_welcome;
    @BindView(R.id.pengaturan_card)
    LinearLayout pengaturan_card;
    @BindView(R.id.agenda_card)
    LinearLayout agenda_card;
    @BindView(R.id.simulasi_card)
    LinearLayout simulasi_card;
    @BindView(R.id.saldo_card)
    LinearLayout info_saldo_card;
    @BindView(R.id.eklaim_card)
    LinearLayout eklaim_card;
    @BindView(R.id.promosi_card)
    LinearLayout promosi_card;
    @BindView(R.id.trackingklaim_card)
    LinearLayout trackingklaim_card;
    /**
     * Holds the child FasilitasPensiunFragment, which onCreateView adds only for a logged-in user;
     * for guests the container keeps whatever the layout puts there.
     */
    @BindView(R.id.fasilitas_pensiun_container)
    LinearLayout fasilitas_pensiun_container;

    /**
     * Slides are added by setupSlider from cached Promosi data; onResume starts the auto cycle and
     * onStop stops it, so those two callbacks must stay paired.
     */
    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    @BindView(R.id.mainScrollView)
    ScrollView mainScrollView;
    @BindView(R.id.rv_berita_homes)
    RecyclerView rv_berita_homes;
    /**
     * Each list adapter here is created in onCreateView and later fed by a network callback
     * through put followed by notifyDataSetChanged; the requests that feed them start only after
     * the adapters exist.
     */
    private BeritaHomeAdapter beritaAdapter;
    @BindView(R.id.rv_kegiatan_homes)
    RecyclerView rv_kegiatan_homes;
    private KegiatanHomeAdapter kegiatanAdapter;
    @BindView(R.id.rv_artikel_pensiun_homes)
    RecyclerView rv_artikel_pensiun_homes;
    private HomeArtikelPensiunAdapter artikelAdapter;
    @BindView(R.id.rv_fasilitas_homes)
    RecyclerView rv_fasilitas_homes;
    private FasilitasPensiunAdapter fasilitasAdapter;
    @BindView(R.id.rv_voting)
    RecyclerView rv_voting;
    private HomeVotingAdapter votingAdapter;
    @BindView(R.id.btn_see_all_promo)
    Button btn_see_all_promo;
    @BindView(R.id.quiz_card)
    CardView quiz_card;
    @BindView(R.id.magz_card)
    CardView magz_card;
    /**
     * Hidden in onCreateView and made visible by loadBirthdayCheck only when the server answers
     * with items equal to "true"; a click opens BirthdaySplashActivity.
     */
    @BindView(R.id.birthday_card)
    CardView birthday_card;
    @BindView(R.id.birthday_banner)
    ImageView birthday_banner;
    /**
     * Hidden at start; fetchVotings shows it when the parsed Voting has at least one question and
     * hides it otherwise.
     */
    @BindView(R.id.voting_card)
    LinearLayout voting_card;
    @BindView(R.id.rv_youtube_home)
    RecyclerView rv_youtube;
    private HomeYoutubeAdapter youtubeAdapter;
    /**
     * Shown by fetchVideos once at least one video is parsed from the response.
     */
    @BindView(R.id.youtube_card)
    LinearLayout youtube_card;

    @BindView(R.id.lihat_semua_artikel_pensiun)
    TextView tv_lihat_semua_artikel_pensiun;
    @BindView(R.id.lihat_semua_berita)
    TextView tv_lihat_semua_berita;
    @BindView(R.id.lihat_semua_kegiatan)
    TextView tv_lihat_semua_kegiatan;
    @BindView(R.id.lihat_semua_fasilitas)
    TextView tv_lihat_semua_fasilitas;
    @BindView(R.id.lihat_semua_youtube)
    TextView tv_lihat_semua_youtube;
    /**
     * Label of the saldo card, set to "Estimasi" or "Saldo" from the user's DPA value in
     * onCreateView, the same value onClick uses to choose which screen the card opens.
     */
    @BindView(R.id.tv_infosaldo_estimasi)
    TextView tv_infosaldo;
    /**
     * The email and chat buttons are handled in onClick before the login check, so they work for
     * guests as well.
     */
    @BindView(R.id.btnEmail)
    ImageButton btnEmail;
    @BindView(R.id.btnWhatsapp)
    ImageButton btnWhatsapp;

    private View rootView;
    private BaseApiService baseApiService;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Created fresh each time the saldo card is clicked in onClick; only the latest instance is
     * kept in these fields.
     */
    private InfoSaldoFragment infoSaldoFragment;
    private EstimasiSaldoFragment estimasiSaldoFragment;

    /**
     * Hidden by resetPoints and shown by loadPecahKendiPoints when the returned Poin is at least
     * 20; its click forwards the current poin and poinTotal.
     */
    @BindView(R.id.imageView_pecah_kendi)
    ImageView pecahKendi;

    /**
     * Created in onCreateView from the host activity; LocalData supplies cached server data and
     * the user record, SharedPrefManager the login flags and the credentials sent with most
     * requests.
     */
    LocalData localData;
    SharedPrefManager sharedPrefManager;
    /**
     * Created in onCreateView after the API service and used by trackMenu to report menu taps.
     */
    TrackingMenu trackingMenu;
    private String menuKode;
    private String menuNama;
    /**
     * Shows the server page posted by loadBanner; when the device is offline it is hidden and
     * no_connection_error is shown in its place.
     */
    @BindView(R.id.banner)
    WebView banner;
    @BindView(R.id.no_connection_error)
    TextView no_connection_error;

    /**
     * Month names indexed by month number; index 0 is a blank placeholder so that a parsed month
     * from 1 to 12 maps straight to its name in formatPostDate, for example 3 to March.
     */
    String[] months = {" ", "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /**
     * Last article set parsed by fetchArtikelPensiun, reset to null when that request fails.
     */
    private ArtikelPensiun artikelPensiun;
    /**
     * Display lists for the Berita cards; showBerita clears and refills them on each call, and the
     * adapter receives these same list objects.
     */
    private ArrayList<String> coverBerita = new ArrayList<>();
    private ArrayList<String> dateBerita = new ArrayList<>();
    private ArrayList<String> titleBerita = new ArrayList<>();
    private ArrayList<String> idBerita = new ArrayList<>();
    /**
     * Display lists for the Kegiatan cards, kept by showKegiatan in the same clear-and-refill way
     * as the Berita lists.
     */
    private ArrayList<String> coverKegiatan = new ArrayList<>();
    private ArrayList<String> dateKegiatan = new ArrayList<>();
    private ArrayList<String> titleKegiatan = new ArrayList<>();
    private ArrayList<String> idKegiatan = new ArrayList<>();
    /**
     * Filled by showKegiatanPensiun, which appends to them without clearing, so each call adds up
     * to five more entries.
     */
    private ArrayList<String> fotoKegiatanList = new ArrayList<>();
    private ArrayList<String> dateKegiatanList = new ArrayList<>();
    private ArrayList<String> namaKegiatanList = new ArrayList<>();
    private ArrayList<String> idKegiatanList = new ArrayList<>();
    /**
     * Receives every KegiatanPensiun built by fetchKegiatanPensiun and is then published as
     * GlobalParameter.KEGIATAN_PENSIUN; entries are appended on each successful response and not
     * cleared in this class.
     */
    ArrayList<KegiatanPensiun> kegiatanPensiunList = new ArrayList<>();
    /**
     * Obtained when the fragment object is constructed; the request methods below call
     * UtilsApiDigi.getAPIService() themselves.
     */
    private BaseApiServiceDigi apiServiceDigi = UtilsApiDigi.getAPIService();
    /**
     * True when either the password login flag or the Google login flag was set at the moment
     * onCreateView last ran; it decides which requests start and which clicks are allowed.
     */
    private boolean isLoggedIn = false;

    /**
     * Supplies the base address that loadBanner posts its form to.
     */
    Server server = new Server();

    /**
     * Builds the screen in a fixed order: inflate, create the preference helpers, bind views,
     * derive isLoggedIn, attach adapters, hide cards that wait on checks, start requests, set card
     * visibility, wire listeners and load the banner. Requests are asynchronous, so their
     * callbacks land after this method returns and update views that are already bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Both helpers need the activity and must exist before isLoggedIn is computed a few lines
        // below.
        localData = new LocalData(getActivity());
        sharedPrefManager = new SharedPrefManager(getActivity());

        ButterKnife.bind(this, rootView);

        // Computed once per view; a login that happens while this view lives is seen only when a
        // new HomeFragment is created, which refreshAll does.
        isLoggedIn = sharedPrefManager.getSPSudahLogin() || sharedPrefManager.getSPSudahLoginWithGoogle();
        mainScrollView.scrollTo(0, 0);

        // Adapters are created before any request starts, because the callbacks push data straight
        // into them.
        fasilitasAdapter = new FasilitasPensiunAdapter(getActivity());
        beritaAdapter = new BeritaHomeAdapter(getActivity());
        kegiatanAdapter = new KegiatanHomeAdapter(getActivity());
        artikelAdapter = new HomeArtikelPensiunAdapter(getActivity());
        votingAdapter = new HomeVotingAdapter(getActivity());
        youtubeAdapter = new HomeYoutubeAdapter(getActivity());

        // Every list scrolls sideways except the voting list, which is vertical.
        LinearLayoutManager layoutManagerBerita = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerKegiatan = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerArtikelPensiun = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerFasilitas = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerVotings = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManagerYoutube = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rv_berita_homes.setLayoutManager(layoutManagerBerita);
        rv_kegiatan_homes.setLayoutManager(layoutManagerKegiatan);
        rv_artikel_pensiun_homes.setLayoutManager(layoutManagerArtikelPensiun);
        rv_fasilitas_homes.setLayoutManager(layoutManagerFasilitas);
        rv_voting.setLayoutManager(layoutManagerVotings);
        rv_youtube.setLayoutManager(layoutManagerYoutube);

        rv_berita_homes.setAdapter(beritaAdapter);
        rv_kegiatan_homes.setAdapter(kegiatanAdapter);
        rv_artikel_pensiun_homes.setAdapter(artikelAdapter);
        rv_fasilitas_homes.setAdapter(fasilitasAdapter);
        rv_voting.setAdapter(votingAdapter);
        rv_youtube.setAdapter(youtubeAdapter);


        // Both cards stay hidden until their server checks answer, so a guest, for whom neither
        // check is started, does not see them.
        birthday_card.setVisibility(View.GONE);
        voting_card.setVisibility(View.GONE);

        // Zeroes poin and hides the pecahKendi icon before the poin request is sent, so the icon
        // appears only once a fresh response reports enough poin.
        resetPoints();
        // The extras carry whatever the last poin response stored; before it arrives both values
        // are 0.
        pecahKendi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), PecahKendiActivity.class);

                myIntent.putExtra("poin", poin);
                myIntent.putExtra("poinTotal", poinTotal);

                startActivity(myIntent);
            }
        });
        baseApiService = UtilsApi.getAPIService();

        trackingMenu = new TrackingMenu();

        // loadHomeSections hides the eklaim and trackingklaim cards synchronously, and the
        // visibility block below runs after it, so that block has the final say on those cards for
        // this pass.
        if (isLoggedIn) {
            loadHomeSections();
            loadBirthdayCheck();
            fetchVotings();
            loadPecahKendiPoints();

            // Any NullPointerException from missing user data is swallowed by the catch below and
            // skips the rest of the block, leaving the cards as set so far; a null StatusPeserta,
            // for example, also skips the DPA label step.
            try {
                Log.d(TAG, "Status Peserta : " + localData.getUserData().getStatusPeserta() + ", StatusKlaim : "+localData.getUserData().getStatusKlaim() + ", SudahKlaimMoris : " + sharedPrefManager.getIsSudahKlaimMORIS());
                // A StatusPeserta of "1" shows the eklaim and trackingklaim cards and hides saldo
                // and simulasi, whatever the MORIS klaim flag says.
                if (localData.getUserData().getStatusPeserta().equals("1")) {
                    info_saldo_card.setVisibility(View.GONE);
                    simulasi_card.setVisibility(View.GONE);
                    eklaim_card.setVisibility(View.VISIBLE);
                    trackingklaim_card.setVisibility(View.VISIBLE);
                } else {
                    // For any other StatusPeserta the klaim cards replace saldo and simulasi only
                    // once getIsSudahKlaimMORIS is true.
                    if (sharedPrefManager.getIsSudahKlaimMORIS()){
                        eklaim_card.setVisibility(View.VISIBLE);
                        trackingklaim_card.setVisibility(View.VISIBLE);
                        info_saldo_card.setVisibility(View.GONE);
                        simulasi_card.setVisibility(View.GONE);
                    }else {
                        eklaim_card.setVisibility(View.GONE);
                        trackingklaim_card.setVisibility(View.GONE);
                        info_saldo_card.setVisibility(View.VISIBLE);
                        simulasi_card.setVisibility(View.VISIBLE);
                    }
                }
                Log.d(TAG, "StatusKlaim = " + localData.getUserData().getStatusPeserta());
                // DPA chooses the saldo label: "1" gives Estimasi, "2" gives Saldo, "0" hides
                // saldo and simulasi, and any other value leaves the label and cards untouched.
                if (localData.getUserData().getDPA().equals("1")) {
                    tv_infosaldo.setText("Estimasi");
                } else if (localData.getUserData().getDPA().equals("2")) {
                    tv_infosaldo.setText("Saldo");
                } else if (localData.getUserData().getDPA().equals("0")) {
                    info_saldo_card.setVisibility(View.GONE);
                    simulasi_card.setVisibility(View.GONE);
                }

            } catch (NullPointerException ex) {
            }
            // Draws the Kegiatan and fasilitas sections from data already cached; the Kegiatan
            // request started by loadHomeSections redraws its own section when it completes.
            loadKegiatanAndPensiun();
        } else {
            // Guests get only the public sections from loadHomeSections; no poin, birthday, voting
            // or fasilitas data is requested for them.
            loadHomeSections();
        }

        ((MainActivity) getActivity()).setActionBarTitle("DPA Mobile");
        // For a logged-in user this reads the stored NamaLengkap; onResume sets the same text
        // again, so a changed name shows after returning to this screen.
        tv_welcome.setText("Selamat Datang " + (isLoggedIn ? localData.getUserData().getNamaLengkap() : "di DPA Mobile"));
        // The see-all links for Kegiatan, Berita and artikel open their list screens for everyone
        // and add the move to the back stack, so Back returns here.
        tv_lihat_semua_kegiatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceWithBackStack(new KegiatanFragment());
            }
        });

        tv_lihat_semua_berita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceWithBackStack(new BeritaFragment());
            }
        });
        tv_lihat_semua_artikel_pensiun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceWithBackStack(new ArtikelPensiunFragment());
            }
        });

        // The fasilitas list needs a session; guests are sent to checkLoginOrValidation instead.
        tv_lihat_semua_fasilitas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLoggedIn) {
                    replaceWithBackStack(new ListKegiatanPensiunFragment());
                } else {
                    checkLoginOrValidation();
                }
            }
        });

        // The video list opens as a separate activity rather than a fragment and needs no login.
        tv_lihat_semua_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                startActivity(intent);
            }
        });

        // The quiz and magz cards follow the same login gate as the fasilitas link.
        quiz_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLoggedIn) {
                    replaceWithBackStack(new GameFragment());
                } else {
                    checkLoginOrValidation();
                }
            }
        });
        magz_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLoggedIn) {
                    replaceWithBackStack(new AstraMagzFragment());
                } else {
                    checkLoginOrValidation();
                }
            }
        });
        // refreshAll starts its requests and then replaces this fragment; the spinner is stopped
        // by a fixed 5000 ms timer rather than when the requests finish.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAll();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh.setRefreshing(false);
                    }
                }, 5000);
            }
        });

        // Added through the child fragment manager, so the child lives and dies with this
        // fragment; guests do not get it.
        if (isLoggedIn) {
            FasilitasPensiunFragment fasilitasPensiunFragment = new FasilitasPensiunFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fasilitas_pensiun_container, fasilitasPensiunFragment)
                    .commit();
        }
        // The slider is built from Promosi data cached by an earlier run; with nothing cached
        // setupSlider can throw, and the exception is only printed so the rest of the screen still
        // loads.
        try {
            setupSlider();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // click listener
        berita_investasi_card.setOnClickListener(this);
        // All these cards and buttons route to this class's onClick, which switches on the view
        // id.
        pengaturan_card.setOnClickListener(this);
        agenda_card.setOnClickListener(this);
        simulasi_card.setOnClickListener(this);
        info_saldo_card.setOnClickListener(this);
        promosi_card.setOnClickListener(this);
        eklaim_card.setOnClickListener(this);
        trackingklaim_card.setOnClickListener(this);
        btn_see_all_promo.setOnClickListener(this);
        birthday_card.setOnClickListener(this);
        btnEmail.setOnClickListener(this);
        btnWhatsapp.setOnClickListener(this);

        mainScrollView.setFocusable(true);
        refresh.performClick();

        // The floating button shares the chat branch of onClick with btnWhatsapp.
        FloatingActionButton btnCs = rootView.findViewById(R.id.fab);
        btnCs.setOnClickListener(this);

        // Runs after the StatusPeserta and DPA rules above, so when getIsSudahPensiun is true
        // saldo and simulasi are hidden whatever those rules chose.
        if (sharedPrefManager.getIsSudahPensiun()) {
            info_saldo_card.setVisibility(View.GONE);
            simulasi_card.setVisibility(View.GONE);
        }
        // The klaim dialog is shown only when getIsSudahPensiunTidakNormal is true,
        // getIsShowClaimPopUp is false and no MORIS klaim is recorded; right after showing it,
        // IS_SHOW_CLAIM_POP_UP is saved as true.
        if (sharedPrefManager.getIsSudahPensiunTidakNormal()) {
            if (sharedPrefManager.getIsShowClaimPopUp() != true && sharedPrefManager.getIsSudahKlaimMORIS() != true){
                Log.d(TAG, "IsSudahPensiunTiakNormal : "+ sharedPrefManager.getIsSudahPensiunTidakNormal() + " | get isShowClaimPop : " + sharedPrefManager.getIsShowClaimPopUp() + " | get is sudahKlaimMoris : " + sharedPrefManager.getIsSudahKlaimMORIS());
                ShowPopUpClaim();
                sharedPrefManager.saveSPBoolean("IS_SHOW_CLAIM_POP_UP", true);
            }
        }
        // The banner page is loaded here and again on every onResume.
        loadBanner();
        // Needed so the host calls onCreateOptionsMenu, which installs the notification icon.
        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Set in onCreateOptionsMenu; fetchNotificationCount checks notifBadge for null before writing
     * to it.
     */
    private MenuItem notifMenuItem;
    private ImageView notifIcon;
    private TextView notifBadge;

    /**
     * Shared target of both the bell icon and its badge.
     */
    private void openNotifications() {
        Intent intent = new Intent(getActivity(), NotifikasiActivity.class);
        startActivity(intent);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Inflates the notification menu and takes the icon and badge from the item's custom action
     * view. Taps on a custom action view do not reach onOptionsItemSelected, which is why the icon
     * and the badge each get their own click listener.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_notif, menu);
        notifMenuItem = menu.findItem(R.id.it_menu_notif);
        View actionView = notifMenuItem.getActionView();
        notifIcon = (ImageView) actionView.findViewById(R.id.iv_menu_notif);
        notifBadge = (TextView) actionView.findViewById(R.id.tv_menu_notif_badge);
        notifIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotifications();
            }
        });
        notifBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotifications();
            }
        });
        // Guests do not see the item at all, and the unread count is requested only for a session.
        if (isLoggedIn) {
            notifMenuItem.setVisible(true);
            fetchNotificationCount();
        } else
            notifMenuItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Common fallback for every gated action: a user whose data is still under validation gets a
     * dialog, anyone else is sent to LoginActivity.
     */
    private void checkLoginOrValidation() {
        if (sharedPrefManager.getNoLoginIsValidasi()) {
            showValidationDialog();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * The dialog cannot be dismissed by Back or an outside tap; its OK button only closes it.
     */
    private void showValidationDialog() {
        AlertDialog.Builder notifBuilder = new AlertDialog.Builder(getActivity());
        notifBuilder.setTitle("Informasi");
        notifBuilder.setMessage("Data anda dalam proses Validasi")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        return;
                    }
                });
        notifBuilder.show();
    }

    /**
     * Builds the URL-encoded form body posted with the banner page. A session sends isMobile plus
     * the participant code, UmurTahun, KerjaTahun and the stored getSPPasswordMd5 value; a guest
     * sends isMobile alone. UTF-8 is a charset every Java platform must support, so the catch is
     * not expected to run.
     */
    public String managePostData() {
        String data = "";

        try {
            if(isLoggedIn){
                data = "isMobile=" + URLEncoder.encode("1", "UTF-8") +
                        "&KdPeserta=" + URLEncoder.encode(sharedPrefManager.getSPNopes(), "UTF-8") +
                        "&UmurPeserta=" + URLEncoder.encode(localData.getUserData().getUmurTahun(), "UTF-8") +
                        "&MasaKerja=" + URLEncoder.encode(localData.getUserData().getKerjaTahun(), "UTF-8") +
                        "&Password=" + URLEncoder.encode(sharedPrefManager.getSPPasswordMd5(), "UTF-8")
                ;
            }else {
                data = "isMobile=" + URLEncoder.encode("1", "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Object exposed to the banner page's JavaScript under the name "android" by loadBanner; it
     * keeps the context it was built with.
     */
    class JavascriptBridge {
        Context context;

        JavascriptBridge(Context context) {
            this.context = context;
        }

        /**
         * Called from page script with a Promosi id; a session opens DetailPromosiActivity for
         * that id, while a guest gets the login or validation path. The work is wrapped in a
         * Runnable and posted through a new Handler.
         */
        @JavascriptInterface
        public void doTask(final String id) {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isLoggedIn) {
                        Intent intent = new Intent(context, DetailPromosiActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        checkLoginOrValidation();
                    }
                }
            });
        }
    }

    /**
     * Latest Poin and Total_Poin from loadPecahKendiPoints, zeroed by resetPoints and passed to
     * PecahKendiActivity on click.
     */
    private int poin = 0;
    private int poinTotal = 0;
    /**
     * Requests the participant's poin and stores items.Poin and items.Total_Poin. The icon shows
     * when Poin is at least 20: a value of 25 makes it visible, 19 hides it. IO or JSON errors and
     * failed requests leave the icon as resetPoints left it.
     */
    private void loadPecahKendiPoints() {

        UtilsApiDigi.getAPIService().pecahKendi("1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        JSONObject jObjResult = new JSONObject(jsonResponse);
                        JSONObject jsonArray = jObjResult.getJSONObject("items");
                        poin = jsonArray.getInt("Poin");
                        poinTotal = jsonArray.getInt("Total_Poin");
                        if (poin >= 20) {
                            pecahKendi.setVisibility(View.VISIBLE);
                        } else {
                            pecahKendi.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Calls checkBirthday and shows the birthday card only when items is the string "true"; any
     * other value hides it, and a failed request leaves it hidden as onCreateView set it. The
     * banner image is loaded into the card right away, independent of the answer.
     */
    private void loadBirthdayCheck() {
        UtilsApiDigi.getAPIService().checkBirthday("1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String jsonResponse = response.body().string();

                        JSONObject jObjResult = new JSONObject(jsonResponse);
                        String success = jObjResult.getString("items");
                        if (success.equals("true")) {
                            birthday_card.setVisibility(View.VISIBLE);
                        } else {
                            birthday_card.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

        // Glide crops the bundled image so it fills the banner view.
        RequestOptions options = new RequestOptions();
        options.centerCrop();

        Glide.with(getContext()).load(R.drawable.bday).apply(options).into(birthday_banner);
    }

    /**
     * Draws both sections synchronously from cached data; onCreateView calls it only for a
     * session.
     */
    private void loadKegiatanAndPensiun() {
        showKegiatan(); // Home Kegiatan
        showKegiatanPensiun(); // Home Fasilitas dan Kegiatan Pensiun
    }

    /**
     * Besides hiding the icon, this zeroes the extras that a pecahKendi click would pass.
     */
    private void resetPoints() {
        poin = 0;
        poinTotal = 0;
        pecahKendi.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh handler. A session re-requests user Promosi, the public sections,
     * fetchTanyaJawab, fetchHubungiDpa, fetchFormKlaim and fasilitas data; a guest only the public
     * sections. It then rebuilds the slider and replaces this fragment with a new HomeFragment
     * without a back-stack entry, so the new instance's onCreateView repeats its own loads and
     * reads isLoggedIn again.
     */
    private void refreshAll() {
        if (isLoggedIn) {
            // UmurTahun and KerjaTahun come from the stored user record as it stands before this
            // refresh.
            fetchPromosiForUser(sharedPrefManager.getSPNopes(),
                    localData.getUserData().getUmurTahun(),
                    localData.getUserData().getKerjaTahun());
            loadHomeSections();
            fetchTanyaJawab();
            fetchHubungiDpa();
            fetchFormKlaim();
            fetchKegiatanPensiun(); // Home Kegiatan Pensiun
        } else {
            loadHomeSections();
        }
        // Exceptions while rebuilding the slider are dropped without printing here, unlike the
        // same call in onCreateView.
        try {
            setupSlider();
        } catch (Exception e) {

        }
        showFragment(new HomeFragment());
    }

    /**
     * Fetches the Hubungi DPA data and reads each field from items.var_page.data; a missing key
     * turns only that field into null rather than failing the whole record. The record is saved
     * locally, mirrored into GlobalParameter.HUBUNGI_DPA and marked as loaded.
     */
    private void fetchHubungiDpa() {
        UtilsApi.getAPIService()
                .getHubungiDpaRequest("1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                String dataAlamat = parseAlamat(value);
                                String dataId = parseDataId(value);
                                String dataEmail = parseEmail(value);
                                String dataFax = parseFax(value);
                                String dataWebsite = parseWebsite(value);
                                String dataSrc = parseDataSrc(value);
                                String dataTlp = parseDataPhone(value);

                                // Arguments follow the constructor's order, which differs from the
                                // parse order above: alamat, tlp, fax, email, website, id, src.
                                HubungiDPA hubungiDPA = new HubungiDPA(dataAlamat, dataTlp, dataFax, dataEmail, dataWebsite, dataId, dataSrc);

                                localData.saveHubungiDPAData(hubungiDPA);
                                GlobalParameter.HUBUNGI_DPA = localData.getHubungiDPA();
                                localData.saveBoolean("HUBUNGI_DPA_HAS_BEEN_LOADED", true);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Second link of the logged-in chain started by fetchBerita. It reads the
     * items.var_page.berita array into five parallel lists, saves them as BeritaInvestasi and
     * publishes GlobalParameter.BERITA_INVESTASI, and only on a readable successful body moves on
     * to fetchDataPribadi.
     */
    private void fetchBeritaInvestasi(final String kdpeserta, final String password) {
        UtilsApi.getAPIService()
                .getListBeritaInvestasiRequest("1", kdpeserta, password)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                ArrayList<String> title = parseBeritaTitles(value);
                                ArrayList<String> date = parseBeritaDates(value);
                                ArrayList<String> id = parseBeritaIds(value);
                                ArrayList<String> content = parseBeritaContents(value);
                                ArrayList<String> status = parseBeritaStatuses(value);

                                BeritaInvestasi beritaInvestasi = new BeritaInvestasi(content, date, title, id, status);

                                localData.saveBeritaInvestasiData(beritaInvestasi);
                                GlobalParameter.BERITA_INVESTASI = localData.getListBeritaInvestasi();
                                localData.saveBoolean("BERITA_INVESTASI_HAS_BEEN_LOADED", true);

                                // The chain continues with the stored credentials, not with the
                                // parameters this method received.
                                fetchDataPribadi(sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Third link: reads the user fields from items.var_page.user and the bank lists from
     * items.var_page.bank, saves a DataPerusahaan and calls loadDataUmum. Each field parser
     * catches its own JSON errors, so a missing key yields null for that field while the chain
     * still continues.
     */
    private void fetchDataPribadi(final String kdpeserta, final String password) {
        UtilsApi.getAPIService()
                .getDataPribadiRequest("1", kdpeserta, password)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                String namaPerusahaan = parseNamaPerusahaan(value);
                                String nomorPeserta = parseNomorPeserta(value);
                                String npk = parseNpk(value);
                                String emailPribadi = parseEmailPribadi(value);
                                String tanggalMulaiBekerja = parseUserWorkStartDate(value);
                                String tanggalDaftarDpa = parseRegisteredDpaDate(value);
                                String nmBank = parseNmBank(value);
                                String anRek = parseAnRek(value);
                                String noRek = parseNoRek(value);
                                // The two bank lists come from the same array in the same order,
                                // so index i of one matches index i of the other as long as every
                                // entry has both keys.
                                ArrayList<String> kodeMstrBank = parseBankCodes(value);
                                ArrayList<String> deskripsiBank = parseBankDescriptions(value);

                                String nama_lengkap = parseNamaLengkap(value);
                                String tahun_lahir = parseUserBirthYear(value);
                                String bulan_lahir = parseBulanLahir(value);
                                String tgl_lahir = parseUserBirthDate(value);

                                String tahun_mulaiBekerja = parseUserWorkStartYear(value);
                                String bulan_mulaiBekerja = parseBulanMulaiBekerja(value);
                                String tgl_mulaiBekerja = parseWorkStartDate(value);

                                String status_keluarga = parseUserStatusKeluarga(value);
                                String jenis_kelamin = parseGender(value);
                                String alamat_1 = parseAlamat1(value);
                                String alamat_2 = parseAlamat2(value);

                                String no_telpon = parseUserPhone(value);
                                String handphone = parseHandphone(value);
                                String no_faks = parseNoFaks(value);

                                String newsletter = parseNewsletter(value);

                                String rt = parseRt(value);
                                String rw = parseRw(value);
                                String kelurahan = parseKelurahan(value);
                                String kecamatan = parseKecamatan(value);
                                String kota = parseKota(value);
                                String propinsi = parsePropinsi(value);
                                String kodePos = parseKodePos(value);
                                // nmBank1, noRek1, anRek1, nmBank2 and bankNama re-read the same
                                // user keys as nmBank, noRek and anRek, so they carry the same
                                // values.
                                String nmBank1 = parseNmBank(value);
                                String noRek1 = parseNoRek(value);
                                String anRek1 = parseAnRek(value);
                                String nmBank2 = parseNmBank(value);

                                String kodeMitra = parseKodeMitra(value);
                                String bankKode = parseKodeMstrBank(value);
                                String bankNama = parseNmBankFromBank(value);

                                // Set before the record is saved; the same KodeMitra also reaches
                                // fetchEvent later through GlobalParameter.DATA_PERUSAHAAN.
                                GlobalParameter.GL_KODEMITRA = kodeMitra;

                                DataPerusahaan dataPerusahaan = new DataPerusahaan(namaPerusahaan, nomorPeserta, npk, emailPribadi, tanggalMulaiBekerja, tanggalDaftarDpa, nmBank, anRek, noRek,
                                        nama_lengkap, tahun_lahir, bulan_lahir, tgl_lahir, tahun_mulaiBekerja, bulan_mulaiBekerja, tgl_mulaiBekerja, status_keluarga, jenis_kelamin, alamat_1, alamat_2,
                                        no_telpon, handphone, no_faks, newsletter, rt, rw, kelurahan, kecamatan, kota, propinsi, kodePos, nmBank1, noRek1, anRek1, nmBank2, kodeMitra, deskripsiBank,
                                        kodeMstrBank, bankNama, bankKode);
                                localData.saveDataPerushaanData(dataPerusahaan);
                                GlobalParameter.DATA_PERUSAHAAN = localData.getDataPerusahaan();
                                localData.saveBoolean("DATA_PERUSAHAAN_HAS_BEEN_LOADED", true);

                                // The chain moves on to loadDataUmum with the stored credentials.
                                loadDataUmum(sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Fourth link: reads usia and kerja values directly under items.var_page and NmPeserta, DPA,
     * NoHP and EMAIL from items.var_page.peserta, saves a DataUmum, publishes
     * GlobalParameter.DATA_UMUM, then requests the user's Promosi.
     */
    public void loadDataUmum(final String kdpeserta, final String password) {
        UtilsApi.getAPIService()
                .getDataDPA("1", kdpeserta, password)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                String userPeserta = parseUserPeserta(value);
                                String namaUser = parseNamaPeserta(value);
                                String umurTahun = parseUsiaTahun(value);
                                String umurBulan = parseUsiaBulan(value);
                                String noHpUser = parseNoHp(value);
                                String emailUser = parseEmailPeserta(value);
                                String kerjaTahun = parseKerjaTahun(value);
                                String kerjaBulan = parseKerjaBulan(value);

                                DataUmum dataUmum = new DataUmum(namaUser, userPeserta, umurTahun, umurBulan, noHpUser, emailUser, kerjaTahun, kerjaBulan);
                                localData.saveDataUmumData(dataUmum);
                                GlobalParameter.DATA_UMUM = localData.getDataUmum();
                                localData.saveBoolean("DATA_UMUM_HAS_BEEN_LOADED", true);

                                // UmurTahun and KerjaTahun are read back from the stored user
                                // record rather than taken from the umurTahun and kerjaTahun
                                // parsed above.
                                fetchPromosiForUser(sharedPrefManager.getSPNopes(),
                                        localData.getUserData().getUmurTahun(),
                                        localData.getUserData().getKerjaTahun());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * First request of the public sections. On success it caches the Berita list and redraws its
     * cards, and for a session begins the chain fetchBeritaInvestasi, fetchDataPribadi,
     * loadDataUmum, fetchPromosiForUser, fetchEvent, fetchPromosiList, sendVerification. A network
     * failure shows a connection warning.
     */
    private void fetchBerita() {
        UtilsApiDigi.getAPIService()
                .getListBeritaRequest("1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                // Titles come back already shortened by parseTitleList.
                                ArrayList<String> title = parseTitleList(value);
                                ArrayList<String> date = parseDateItems(value);
                                ArrayList<String> id = parseItemIdList(value);

                                // Covers are built by prefixing each src; all five lists walk the
                                // same items array, so they share one index per item.
                                ArrayList<String> cover = buildBeritaImageUrls(value);
                                ArrayList<String> status = parseStatusList(value);

                                Berita_temp berita = new Berita_temp(cover, date, title, id, status);
                                localData.saveListBeritaData(berita);
                                localData.saveBoolean("BERITA_HAS_BEEN_LOADED", true);
                                // The cards are redrawn before the chain begins, so they appear
                                // without waiting for the chained requests.
                                showBerita();

                                if (isLoggedIn) {
                                    fetchBeritaInvestasi(sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
                    }
                });
    }

    /**
     * Loads the video list with the participant's credentials, caps it at five entries and shows
     * the card when at least one remains. For example 8 videos are copied into a fresh Youtube of
     * 5, while 3 pass through unchanged.
     */
    private void fetchVideos() {
        UtilsApiDigi.getAPIService()
                .getListVideo("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                Youtube youtube = new Youtube();
                                youtube.setValueFromJsonString(value);
                                // A second object lets the five parallel lists be cut together;
                                // copying index by index keeps VideoId, Thumbnail, Title,
                                // Description and CreatedOn aligned.
                                Youtube youtube_tobeShow = new Youtube();

                                if (youtube.VideoId.size() > 5) {
                                    for (int i = 0; i < 5; i++) {
                                        youtube_tobeShow.VideoId.add(youtube.VideoId.get(i));
                                        youtube_tobeShow.Thumbnail.add(youtube.Thumbnail.get(i));
                                        youtube_tobeShow.Title.add(youtube.Title.get(i));
                                        youtube_tobeShow.Description.add(youtube.Description.get(i));
                                        youtube_tobeShow.CreatedOn.add(youtube.CreatedOn.get(i));
                                    }
                                    youtube = youtube_tobeShow;
                                }
                                if (youtube.VideoId.size() > 0) {
                                    youtube_card.setVisibility(View.VISIBLE);
                                    youtubeAdapter.put(youtube);
                                    youtubeAdapter.notifyDataSetChanged();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }
    // berita card UI
    private void showBerita() {
        // Rebuilds the Berita cards from LocalData, taking at most five items. Titles longer than
        // 30 characters are cut to 30 and suffixed with "...", and a date of 0000-00-00 shows as
        // an empty string instead of going through formatPostDate.
        coverBerita.clear();
        titleBerita.clear();
        dateBerita.clear();
        idBerita.clear();

        // A missing list counts as size 0, so nothing is drawn and the adapter keeps its previous
        // content.
        int size = localData.getListBerita() == null ? 0 : localData.getListBerita().getCover().size();
        //show only 5 beritas
        if (size > 0) {
            // The count works out to the smaller of size and 5: 12 cached items give 5 cards, 3
            // give 3.
            int fiveBerita = 5;
            if (size > 5) {
                fiveBerita = 5;
            } else {
                fiveBerita = localData.getListBerita().getCover().size();
            }
            for (int i = 0; i < fiveBerita; i++) {
                String title = localData.getListBerita().getTitle().get(i);
                String image = localData.getListBerita().getCover().get(i);
                String date = localData.getListBerita().getRelease_date().get(i);
                String idb = localData.getListBerita().getId().get(i);
                coverBerita.add(image);
                // Titles saved by fetchBerita are at most 30 characters after parseTitleList, so
                // this cut leaves them as they are.
                if (title.length() > 30) {
                    title = title.substring(0, 30);
                    titleBerita.add(title + "...");
                } else {
                    titleBerita.add(title);
                }
                // The all-zero date is skipped because formatPostDate would map month 00 to the
                // blank months[0] entry.
                if(date.equals("0000-00-00")){
                    dateBerita.add("");
                }else{
                    dateBerita.add(formatPostDate(date));
                }
                idBerita.add(idb);
            }
            // The adapter receives the field lists themselves, so the clear at the top of the next
            // call also empties what the adapter holds until put runs again.
            beritaAdapter.put(coverBerita, titleBerita, dateBerita, idBerita);
            beritaAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Same five-item rebuild as showBerita, for the Kegiatan list cached by fetchKegiatan;
     * loadKegiatanAndPensiun also calls it directly with whatever was cached earlier.
     */
    private void showKegiatan() {
        coverKegiatan.clear();
        titleKegiatan.clear();
        dateKegiatan.clear();
        idKegiatan.clear();

        // A missing Kegiatan cache yields 0 and leaves the cards untouched.
        int size = localData.getListKegiatan() == null ? 0 : localData.getListKegiatan().getCover().size();
        if (size > 0) {
            int fiveKegiatan = 5;
            if (size > 5) {
                fiveKegiatan = 5;
            } else {
                fiveKegiatan = localData.getListKegiatan().getCover().size();
            }

            for (int i = 0; i < fiveKegiatan; i++) {
                String title = localData.getListKegiatan().getTitle().get(i);
                String image = localData.getListKegiatan().getCover().get(i);
                String date = localData.getListKegiatan().getDate().get(i);
                String idb = localData.getListKegiatan().getId().get(i);
                coverKegiatan.add(image);
                // Kegiatan titles arrive uncut from parseTitles, so a 45-character title becomes
                // its first 30 characters plus "...", 33 characters in all.
                if (title.length() > 30) {
                    title = title.substring(0, 30);
                    titleKegiatan.add(title + "...");
                } else {
                    titleKegiatan.add(title);
                }
                // The same all-zero date rule as the Berita cards applies here.
                if(date.equals("0000-00-00")){
                    dateKegiatan.add("");
                }else{
                    dateKegiatan.add(formatPostDate(date));
                }
                idKegiatan.add(idb);
            }
            kegiatanAdapter.put(coverKegiatan, titleKegiatan, dateKegiatan, idKegiatan);
            kegiatanAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Reads the shared GlobalParameter.KEGIATAN_PENSIUN list, copies fields of up to five entries
     * into the fasilitas lists and hands the adapter the whole shared list. An empty list leaves
     * the adapter unchanged.
     */
    private void showKegiatanPensiun() {
        if (GlobalParameter.KEGIATAN_PENSIUN.size() != 0) {
            int size = GlobalParameter.KEGIATAN_PENSIUN.size();
            if (size > 0) {
                int fiveKegiatanPensiun = 5;
                if (size > 5) {
                    fiveKegiatanPensiun = 5;
                } else {
                    fiveKegiatanPensiun = GlobalParameter.KEGIATAN_PENSIUN.size();
                }

                for (int i = 0; i < fiveKegiatanPensiun; i++) {
                    String title = GlobalParameter.KEGIATAN_PENSIUN.get(i).getNamaUsaha();
                    String image = GlobalParameter.KEGIATAN_PENSIUN.get(i).getFoto();
                    // createdOn goes through formatPostDate, which reads only the first ten
                    // characters, so a longer timestamp works as long as it starts in yyyy-MM-dd
                    // form.
                    String date = GlobalParameter.KEGIATAN_PENSIUN.get(i).getCreatedOn();
                    String idb = GlobalParameter.KEGIATAN_PENSIUN.get(i).getID();
                    fotoKegiatanList.add(image);
                    if (title.length() > 30) {
                        title = title.substring(0, 30);
                        namaKegiatanList.add(title + "...");
                    } else {
                        namaKegiatanList.add(title);
                    }
                    if(date.equals("0000-00-00")){
                        dateKegiatanList.add("");
                    }else{
                        dateKegiatanList.add(formatPostDate(date));
                    }
                    idKegiatanList.add(idb);
                }
                // The adapter gets the full shared list, not the five-entry field lists filled
                // above.
                fasilitasAdapter.put(GlobalParameter.KEGIATAN_PENSIUN);
                fasilitasAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Builds a fresh ArtikelPensiun holding at most five cached articles, with the same
     * 30-character title cut and all-zero date rule as the other sections, and hands it to the
     * artikel adapter.
     */
    private void showArtikelPensiun() {
        int size = localData.getListArtikelPensiun() == null ? 0 :  localData.getListArtikelPensiun().getCover().size();
        if (size > 0) {
            int fiveArtikel = 5;
            if (size > 5) {
                fiveArtikel = 5;
            } else {
                fiveArtikel = localData.getListArtikelPensiun().getCover().size();
            }
            // A new object per call, so unlike the Berita lists nothing carries over between
            // calls.
            ArtikelPensiun listArtikel = new ArtikelPensiun();
            for (int i = 0; i < fiveArtikel; i++) {
                String title = localData.getListArtikelPensiun().getTitle().get(i);
                String image = localData.getListArtikelPensiun().getCover().get(i);
                String date = localData.getListArtikelPensiun().getDate().get(i);
                String idb = localData.getListArtikelPensiun().getId().get(i);
                listArtikel.cover.add(image);
                if (title.length() > 30) {
                    title = title.substring(0, 30);
                    listArtikel.title.add(title + "...");
                } else {
                    listArtikel.title.add(title);
                }
                if(date.equals("0000-00-00")){
                    listArtikel.date.add("");
                }else{
                    listArtikel.date.add(formatPostDate(date));
                }
                listArtikel.id.add(idb);

            }
            artikelAdapter.put(listArtikel);
            artikelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Public request for artikel data. When ArtikelPensiun cannot parse the body the method
     * returns early, leaving the cache and the cards as they were; otherwise the result is cached,
     * published as GlobalParameter.ARTIKEL_PENSIUN and drawn.
     */
    private void fetchArtikelPensiun() {
        UtilsApiDigi.getAPIService()
                .getListArtikelPensiun("1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                ArtikelPensiun informasi = new ArtikelPensiun();
                                if (!informasi.setValueFromJsonString(value)) {
                                    return;
                                }

                                artikelPensiun = informasi;
                                localData.saveListArtikelPensiunData(informasi);
                                GlobalParameter.ARTIKEL_PENSIUN = localData.getListArtikelPensiun();
                                localData.saveBoolean("ARTIKEL_PENSIUN_HAS_BEEN_LOADED", true);

                                showArtikelPensiun();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Only the in-memory field is cleared on failure; the copy in LocalData and
                    // the drawn cards remain.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        artikelPensiun = null;
                    }
                });
    }

    /**
     * Loads every fasilitas entry with the participant's credentials and turns the items array
     * into KegiatanPensiun objects through parallel lists, one per key, sharing one index per
     * item. A non-success response or failure shows a warning toast, but only while the fragment
     * is attached.
     */
    private void fetchKegiatanPensiun() {
        UtilsApiDigi.getAPIService().getAllKegiatanPensiun(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String value = response.body().string();
                        ArrayList<String> kegiatanIds = parseKegiatanIds(value);
                        ArrayList<String> statuses = parseStatuses(value);
                        ArrayList<String> creators = parseCreators(value);
                        ArrayList<String> namaList = parseNamaList(value);
                        ArrayList<String> tlpList = parseTlpList(value);
                        ArrayList<String> alamatList = parseAlamatList(value);
                        ArrayList<String> emailList = parseEmailList(value);
                        ArrayList<String> judulKegiatanList = parseJudulKegiatanList(value);
                        ArrayList<String> kegiatanCategories = parseKegiatanCategories(value);
                        ArrayList<String> businessStartDates = parseBusinessStartDates(value);
                        ArrayList<String> kegiatans = parseKegiatanList(value);
                        ArrayList<String> srcs = parseSrcList(value);
                        ArrayList<String> jmlLikes = parseLikeCounts(value);
                        ArrayList<String> createOnList = parseCreatedOnList(value);
                        ArrayList<String> showAlamats = parseAddressList(value);
                        ArrayList<String> showTlps = parsePhoneList(value);
                        ArrayList<String> likeList = parseLikeFlags(value);
                        ArrayList<String> kdpesertaRateds = parsePesertaCodes(value);

                        // i walks the other lists in step with the id loop; this relies on each
                        // list having one entry per item, which holds when every item carries all
                        // the keys read above.
                        int i = 0;
                        for (String id : kegiatanIds) {
                            // The like flag passed here as false is replaced just below.
                            KegiatanPensiun kegiatanPensiun = new KegiatanPensiun(
                                    id,
                                    creators.get(i),
                                    namaList.get(i),
                                    tlpList.get(i),
                                    alamatList.get(i),
                                    emailList.get(i),
                                    judulKegiatanList.get(i),
                                    kegiatanCategories.get(i),
                                    businessStartDates.get(i),
                                    kegiatans.get(i),
                                    srcs.get(i),
                                    jmlLikes.get(i),
                                    statuses.get(i),
                                    createOnList.get(i),
                                    false,
                                    showAlamats.get(i),
                                    showTlps.get(i)
                            );

                            String kdPesertaRated = kdpesertaRateds.get(i);
                            String kdPeserta = sharedPrefManager.getSPNopes();
                            String like = likeList.get(i);

                            // An entry counts as liked only when the row's KdPeserta is this
                            // user's and IsLike is "1"; a like recorded under another participant,
                            // or a null IsLike turned into "0", leaves it false.
                            if (kdPesertaRated.equals(kdPeserta) && like.equals("1")) {
                                kegiatanPensiun.setIsLike(true);
                            } else {
                                kegiatanPensiun.setIsLike(false);
                            }
                            kegiatanPensiunList.add(kegiatanPensiun);

                            i++;
                        }

                        // The shared global now points at this fragment's list object itself, and
                        // the section is then redrawn from it.
                        GlobalParameter.KEGIATAN_PENSIUN = kegiatanPensiunList;
                        showKegiatanPensiun();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // isAdded guards the toast because getContext returns null once the fragment
                    // is detached.
                    if (!isAdded()) {
                        return;
                    }
                    Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toasty.warning(getContext(), "Server not responding", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the Tanya Jawab entries (keys q, a, id and category_id of the items array) into four
     * parallel lists, caches them and publishes GlobalParameter.TANYA_JAWAB; this screen does not
     * draw them itself.
     */
    private void fetchTanyaJawab() {
        UtilsApi.getAPIService()
                .getListTanyaJawabRequest("1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                ArrayList<String> question = parseQuestions(value);
                                ArrayList<String> answer = parseAnswers(value);
                                ArrayList<String> id = parseItemIds(value);
                                ArrayList<String> category = parseCategoryIds(value);

                                TanyaJawab tanyaJawab = new TanyaJawab(id, question, answer, category);

                                localData.saveTanyaJawabData(tanyaJawab);
                                GlobalParameter.TANYA_JAWAB = localData.getListTanyaJawab();
                                localData.saveBoolean("TANYA_JAWAB_HAS_BEEN_LOADED", true);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads the klaim page: id, berita_tahunan, tatacara and form_klaim from items.var_page.data
     * plus urlLinkDownloadKlaim from items.var_page, then caches a Klaim and publishes
     * GlobalParameter.KLAIM.
     */
    private void fetchFormKlaim() {
        UtilsApi.getAPIService()
                .getFormKlaimRequest("1")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                String beritaTahunan = parseBeritaTahunan(value);
                                String idDataKlaim = parsePageDataId(value);
                                String tataCara = parseTatacara(value);
                                String formKlaim = parseFormKlaim(value);
                                String formDownloadKlaim = parseKlaimLink(value);

                                // Argument order differs from the parse order: id first, then
                                // berita_tahunan, tatacara, form_klaim and the download link.
                                Klaim klaim = new Klaim(idDataKlaim, beritaTahunan, tataCara, formKlaim, formDownloadKlaim);

                                localData.saveKlaimData(klaim);
                                GlobalParameter.KLAIM = localData.getKlaimData();
                                localData.saveBoolean("KLAIM_HAS_BEEN_LOADED", true);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Builds slides from the cached slider Promosi. Each key joins index and title, so index 2
     * with title Promo X gives "2Promo X"; substring(1) recovers the caption and substring(0, 1)
     * the index kept under position for onSliderClick. Only one character is kept, so indexes must
     * stay below 10, which the top-five parsers behind this data ensure. HashMap iteration does
     * not follow insertion order, so slides may appear in any order; the position extra keeps
     * clicks pointing at the right entry.
     */
    private void setupSlider() {
        HashMap<String, String> url_maps = new HashMap<>();

        for (int i = 0; i < localData.getPromosiImageSliderHome().getCover().size(); i++) {
            // Titles are read by the cover's index, so the title list must be at least as long as
            // the cover list; the top-five parsers build both from the same items with optString
            // to keep them equal.
            url_maps.put(i + localData.getPromosiImageSliderHome().getJudulPromosi().get(i), localData.getPromosiImageSliderHome().getCover().get(i));
        }

        for (String name : url_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(getContext());
            textSliderView
                    .description(name.substring(1))
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            // Each slide gets its own Bundle, which is where onSliderClick later reads position.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("position", name.substring(0, 1));

            mDemoSlider.addSlider(textSliderView);
        }

        // Accordion transition, bottom-right page indicator, animated caption and a 4000 ms slide
        // duration; the page-change callbacks of this class are empty.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Right_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
        mDemoSlider.addOnPageChangeListener(this);
    }

    /**
     * Fifth link: requests the Promosi matching the participant's UmurTahun and KerjaTahun, keeps
     * the first five of each field for the home slider, caches them as PromosiImageSliderHome and
     * publishes GlobalParameter.PROMOSI_HIGHLIGHT_PICTURE, then requests events. The slider itself
     * is not rebuilt here.
     */
    private void fetchPromosiForUser(final String kdpeserta, final String umur, final String masakerja) {
        UtilsApiDigi.getAPIService().getListPromosi(
                "1",
                kdpeserta,
                sharedPrefManager.getSPPasswordMd5(),
                umur,
                masakerja
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String valueImage = response.body().string();
                        ArrayList<String> judulPromosis = parsePromosiTitlesTop5(valueImage);
                        ArrayList<String> mulaiTayangs = parseMulaiTayangTop5(valueImage);
                        ArrayList<String> kdPromosis = parsePromosiCodesTop5(valueImage);
                        ArrayList<String> images = buildPromosiImageUrlsTop5(valueImage);
                        ArrayList<String> namaProduks = parseNamaProdukTop5(valueImage);
                        ArrayList<String> createdbys = parseCreatedByTop5(valueImage);
                        ArrayList<String> namaMitras = parseNamaMitraTop5(valueImage);

                        PromosiImageSliderHome promosiImageSliderHome = new PromosiImageSliderHome(images, mulaiTayangs, judulPromosis, kdPromosis, namaProduks, createdbys, namaMitras);

                        localData.savePromosiImageSliderHomeData(promosiImageSliderHome);
                        GlobalParameter.PROMOSI_HIGHLIGHT_PICTURE = localData.getPromosiImageSliderHome();
                        // The event request that follows reads GlobalParameter.DATA_PERUSAHAAN,
                        // which fetchDataPribadi sets earlier in the chain; refreshAll calls this
                        // method directly, so there it relies on a value left by an earlier run.
                        localData.saveBoolean("PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED", true);

                        //FETCH EVENT DATA
                        fetchEvent(sharedPrefManager.getSPNopes(), GlobalParameter.DATA_PERUSAHAAN.getKodeMitra(), null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Seventh link: the same getListPromosi request as fetchPromosiForUser, parsed without a cap
     * and with KodeMitra, saved as Promosi and published as GlobalParameter.PROMOSI. onSliderClick
     * reads this full list, and a session then sends its verification data.
     */
    private void fetchPromosiList(final String kdpeserta, final String umur, final String masakerja) {
        UtilsApiDigi.getAPIService().getListPromosi(
                "1",
                kdpeserta,
                sharedPrefManager.getSPPasswordMd5(),
                umur,
                masakerja
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String value = response.body().string();
                        ArrayList<String> judulPromosis = parsePromosiJudulList(value);
                        ArrayList<String> mulaiTayangs = parseMulaiTayangAll(value);
                        ArrayList<String> kdPromosis = parsePromosiCodes(value);
                        ArrayList<String> images = buildPromosiImageUrls(value);
                        ArrayList<String> namaProduks = parseNamaProdukList(value);
                        ArrayList<String> createdbys = parseCreatedByList(value);
                        ArrayList<String> kodeMitras = parseKodeMitraList(value);
                        ArrayList<String> namaMitras = parseNamaMitraList(value);

                        Promosi promosi = new Promosi(images, mulaiTayangs, judulPromosis, kdPromosis, namaProduks, createdbys, kodeMitras, namaMitras);

                        localData.savePromosiData(promosi);
                        GlobalParameter.PROMOSI = localData.getPromosiData();
                        localData.saveBoolean("PROMOSI_HAS_BEEN_LOADED", true);
                        if (isLoggedIn) {
                            sendVerification(sharedPrefManager.getSPNopes(), localData.getUserData().getEmailPribadi(), localData.getUserData().getHandphone());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Sixth link: loads events for the participant and KodeMitra, with null passed as the
     * verification string by fetchPromosiForUser. It saves an Event built from parallel lists,
     * starts per-event calendar checks and then requests the full Promosi list. A non-success
     * response shows a toast while attached, a failure a warning.
     */
    private void fetchEvent(String kdpeserta, final String kodemitra, final String verificationString) {
        UtilsApiDigi.getAPIService().getEvent(
                "1",
                kdpeserta,
                sharedPrefManager.getSPPasswordMd5(),
                kodemitra, verificationString
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String value = response.body().string();
                        ArrayList<String> judul = parseJudulList(value);
                        ArrayList<String> mulai = parseTanggalMulaiList(value);
                        ArrayList<String> selesai = parseTanggalSelesaiList(value);
                        ArrayList<String> kode = parseKdEventList(value);
                        ArrayList<String> penyelenggara = parsePenyelenggaraList(value);
                        // checkEventsAdded returns at once with a "false" entry per event code,
                        // and its requests later patch the stored Event. Retrofit on Android
                        // delivers callbacks on the main thread, so none of those patches can run
                        // before this callback has saved the Event below.
                        ArrayList<String> hasAdded = checkEventsAdded(kode);
                        ArrayList<String> links = parseLinks(value);
                        ArrayList<String> hasLinks = parseHasLinkList(value);

                        Event event = new Event(mulai, judul, kode, penyelenggara, selesai, hasAdded, links, hasLinks);

                        localData.saveEventData(event);
                        localData.saveBoolean("EVENT_HAS_BEEN_LOADED", true);

                        // The full Promosi list is requested only after the events are saved.
                        fetchPromosiList(sharedPrefManager.getSPNopes(),
                                localData.getUserData().getUmurTahun(),
                                localData.getUserData().getKerjaTahun());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The toast needs an attached fragment, since getActivity returns null after
                    // detach.
                    if (!isAdded()) {
                        return;
                    }
                    Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(getContext(), "Please check your internet connection");
            }
        });
    }

    /**
     * Last link: posts the stored email and handphone values. Only failures are reported, by
     * toast, and both callbacks return early if the fragment is detached.
     */
    private void sendVerification(String kdpeserta, String email, String handphone) {
        UtilsApiDigi.getAPIService().setDataVerification(
                "1",
                kdpeserta,
                sharedPrefManager.getSPPasswordMd5(),
                email,
                handphone
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Checked before anything else so a response for a fragment that has already been
                // replaced, as after refreshAll, touches nothing.
                if (!isAdded()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Public sections shared by guests and sessions. hideClaimCards runs synchronously first; the
     * four requests finish later in any order and each redraws only its own section.
     */
    private void loadHomeSections() {
        hideClaimCards();
        fetchBerita();
        fetchKegiatan();
        fetchArtikelPensiun();
        fetchVideos();
    }

    /**
     * Loads the public Kegiatan list, builds covers from each item's src, caches a Kegiatan,
     * publishes GlobalParameter.KEGIATAN and redraws the cards through showKegiatan. Failures are
     * silent.
     */
    private void fetchKegiatan() {
        UtilsApiDigi.getAPIService().getListKegiatanRequest("1").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String value = response.body().string();
                        ArrayList<String> title = parseTitles(value);
                        ArrayList<String> date = parseDateList(value);
                        ArrayList<String> id = parseIdItems(value);

                        ArrayList<String> cover = buildKegiatanImageUrls(value);
                        Kegiatan kegiatan = new Kegiatan(cover, date, title, id);
                        localData.saveListKegiatanData(kegiatan);
                        GlobalParameter.KEGIATAN = localData.getListKegiatan();
                        localData.saveBoolean("KEGIATAN_HAS_BEEN_LOADED", true);

                        showKegiatan();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the content of the activity's target_container and records the move on the back
     * stack, so Back returns to the home screen.
     */
    private void replaceWithBackStack(Fragment targetFragment) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.target_container, targetFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Same replacement without a back-stack entry, used by refreshAll and by the simulasi and
     * saldo cards.
     */
    private void showFragment(Fragment targetFragment) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.target_container, targetFragment)
                .commit();
    }

    /**
     * Called at the start of loadHomeSections; the logged-in visibility rules in onCreateView run
     * after it and may show these cards again.
     */
    private void hideClaimCards(){
        eklaim_card.setVisibility(View.GONE);
        trackingklaim_card.setVisibility(View.GONE);
    }

    /**
     * Reads items.var_page.data.id from the klaim page response for Klaim; like the other
     * single-value parsers here it returns null when any step of the path or the key is missing,
     * and only prints the error.
     */
    private String parsePageDataId(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NamaLengkap under items.var_page.user and passes it to DataPerusahaan as nama_lengkap;
     * null when the user object or key is absent.
     */
    private String parseNamaLengkap(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NamaLengkap");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * First argument of DataPerusahaan; read from items.var_page.user and null when that object or
     * the key is missing.
     */
    private String parseNamaPerusahaan(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NamaPerusahaan");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NomorPeserta under items.var_page.user; requests elsewhere in this class use
     * getSPNopes from preferences rather than this value.
     */
    private String parseNomorPeserta(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NomorPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the NPK key under items.var_page.user; any JSON error is printed and swallowed, giving
     * null.
     */
    private String parseNpk(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NPK");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tatacara from items.var_page.data of the klaim page; fetchFormKlaim passes it as the
     * third Klaim argument.
     */
    private String parseTatacara(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("tatacara");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads items.var_page.data.id of the Hubungi DPA response; the same path as parsePageDataId,
     * applied to a different response.
     */
    private String parseDataId(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads src under items.var_page.data of the Hubungi DPA response; the value is stored as
     * given, with no base URL added, unlike the image builders further down.
     */
    private String parseDataSrc(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("src");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads alamat under items.var_page.data; it becomes the first HubungiDPA argument.
     */
    private String parseAlamat(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("alamat");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads form_klaim under items.var_page.data; passed fourth to Klaim.
     */
    private String parseFormKlaim(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("form_klaim");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read directly under var_page rather than under data, so this value is still found when a
     * response carries no data object and the sibling klaim parsers return null.
     */
    private String parseKlaimLink(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");

            result = jsonObject2.getString("urlLinkDownloadKlaim");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads fax under items.var_page.data for HubungiDPA; null when absent.
     */
    private String parseFax(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("fax");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Email of the Hubungi DPA data; separate from parseEmailPeserta and parseEmailPribadi, which
     * read the peserta and user objects of other responses.
     */
    private String parseEmail(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("email");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads website under items.var_page.data for HubungiDPA; null when absent.
     */
    private String parseWebsite(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("website");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tlp under items.var_page.data; although parsed last it is passed second to HubungiDPA.
     */
    private String parseDataPhone(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("tlp");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NoTelepon under items.var_page.user; becomes no_telpon in DataPerusahaan.
     */
    private String parseUserPhone(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NoTelepon");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Handphone under items.var_page.user; sendVerification later posts the handphone of the
     * stored user record, not this return value directly.
     */
    private String parseHandphone(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Handphone");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NoFaks under items.var_page.user; null when the key is absent.
     */
    private String parseNoFaks(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NoFaks");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads EmailPribadi under items.var_page.user; fetchPromosiList later sends getEmailPribadi
     * of the stored user record to sendVerification.
     */
    private String parseEmailPribadi(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("EmailPribadi");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Called three times in fetchDataPribadi (nmBank, nmBank1, nmBank2); each call parses the
     * whole response again.
     */
    private String parseNmBank(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NmBank");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NmBank from items.var_page.user, the same key and object as parseNmBank, so the two
     * return equal values; the bank array is not consulted here.
     */
    private String parseNmBankFromBank(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NmBank");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads AnRek under items.var_page.user; used for both anRek and anRek1.
     */
    private String parseAnRek(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("AnRek");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NoRek under items.var_page.user; used for both noRek and noRek1.
     */
    private String parseNoRek(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("NoRek");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads kerja_tahun directly under items.var_page, one level above the peserta object, and
     * keeps it as a string.
     */
    private String parseKerjaTahun(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");

            result = jsonObject2.getString("kerja_tahun");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads kerja_bulan directly under items.var_page; the last DataUmum argument.
     */
    private String parseKerjaBulan(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");

            result = jsonObject2.getString("kerja_bulan");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NmPeserta under items.var_page.peserta; the first DataUmum argument.
     */
    private String parseNamaPeserta(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("peserta");

            result = jsonObject3.getString("NmPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads NoHP under items.var_page.peserta; org.json key lookups are case-sensitive, so the
     * upper-case spelling must match the server's.
     */
    private String parseNoHp(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("peserta");

            result = jsonObject3.getString("NoHP");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads EMAIL, upper case, under items.var_page.peserta; a lower-case email key would not
     * match.
     */
    private String parseEmailPeserta(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("peserta");

            result = jsonObject3.getString("EMAIL");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads usia_tahun directly under items.var_page as a string, with no numeric check.
     */
    private String parseUsiaTahun(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");

            result = jsonObject2.getString("usia_tahun");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads usia_bulan directly under items.var_page; passed fourth to DataUmum.
     */
    private String parseUsiaBulan(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");

            result = jsonObject2.getString("usia_bulan");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the DPA key under items.var_page.peserta and is passed second to DataUmum; the user
     * record's DPA value is what this class later tests against "0", "1" and "2".
     */
    private String parseUserPeserta(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("peserta");

            result = jsonObject3.getString("DPA");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tahun_lahir under items.var_page.user as a string.
     */
    private String parseUserBirthYear(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("tahun_lahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads TanggalMulaiBekerja under items.var_page.user; stored unchanged, without
     * formatPostDate.
     */
    private String parseUserWorkStartDate(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("TanggalMulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads TanggalTerdaftarMenjadiPesertaDPA under items.var_page.user; stored unchanged.
     */
    private String parseRegisteredDpaDate(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("TanggalTerdaftarMenjadiPesertaDPA");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads bulan_lahir under items.var_page.user; kept as the server sends it, not mapped through
     * months.
     */
    private String parseBulanLahir(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("bulan_lahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tgl_lahir under items.var_page.user as a string.
     */
    private String parseUserBirthDate(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("tgl_lahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tahun_MulaiBekerja, with mixed case, under items.var_page.user; the key must match
     * exactly.
     */
    private String parseUserWorkStartYear(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("tahun_MulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads bulan_MulaiBekerja under items.var_page.user; mixed-case key, exact match required.
     */
    private String parseBulanMulaiBekerja(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("bulan_MulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tgl_MulaiBekerja under items.var_page.user; becomes tgl_mulaiBekerja in
     * DataPerusahaan.
     */
    private String parseWorkStartDate(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("tgl_MulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads StatusKeluarga under items.var_page.user; null when absent.
     */
    private String parseUserStatusKeluarga(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("StatusKeluarga");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads JenisKelamin under items.var_page.user; passed as jenis_kelamin.
     */
    private String parseGender(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("JenisKelamin");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Alamat1 under items.var_page.user; the user's own address lines, unrelated to the
     * Hubungi DPA alamat.
     */
    private String parseAlamat1(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Alamat1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Alamat2 under items.var_page.user; null when absent.
     */
    private String parseAlamat2(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Alamat2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads newsletter under items.var_page.user and keeps it as a string; no conversion to a
     * boolean happens here.
     */
    private String parseNewsletter(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("newsletter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads RT under items.var_page.user; null when absent.
     */
    private String parseRt(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("RT");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads RW under items.var_page.user; null when absent.
     */
    private String parseRw(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("RW");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Kelurahan under items.var_page.user; null when absent.
     */
    private String parseKelurahan(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Kelurahan");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Kecamatan under items.var_page.user; null when absent.
     */
    private String parseKecamatan(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Kecamatan");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Kota under items.var_page.user; null when absent.
     */
    private String parseKota(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Kota");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Propinsi under items.var_page.user; null when absent.
     */
    private String parsePropinsi(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("Propinsi");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads KodePos under items.var_page.user and keeps it as a string; no numeric parsing is
     * done.
     */
    private String parseKodePos(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("KodePos");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads KodeMitra under items.var_page.user; the value reaches GlobalParameter.GL_KODEMITRA
     * and, through DataPerusahaan, the event request.
     */
    private String parseKodeMitra(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("KodeMitra");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The user's own KodeMstrBank from the user object, distinct from the list of codes
     * parseBankCodes reads from the bank array.
     */
    private String parseKodeMstrBank(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("user");

            result = jsonObject3.getString("KodeMstrBank");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads berita_tahunan under items.var_page.data of the klaim page; passed second to Klaim.
     */
    private String parseBeritaTahunan(String responseData) {
        String result = null;

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONObject jsonObject3 = jsonObject2.getJSONObject("data");

            result = jsonObject3.getString("berita_tahunan");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Collects KodeMstrBank from each entry of items.var_page.bank. The loop sits inside the try,
     * so a JSON error returns the codes gathered so far rather than an empty list.
     */
    private ArrayList<String> parseBankCodes(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("bank");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String kode = object.getString("KodeMstrBank");

                result.add(kode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Collects Deskripsi from each entry of items.var_page.bank, in the same order as
     * parseBankCodes.
     */
    private ArrayList<String> parseBankDescriptions(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("bank");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String deskripsi = object.getString("Deskripsi");

                result.add(deskripsi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Titles of the public Berita items. A title longer than 30 characters keeps only its first 20
     * plus " ...", so a 34-character title becomes 24 characters, while a 30-character one is kept
     * whole.
     */
    private ArrayList<String> parseTitleList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String judul = object.getString("title");
                if (judul.length() > 30) {
                    String atas = judul.substring(0, 20);
                    judul = atas + " ...";
                }
                result.add(judul);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads date from each item of the top-level items array for the public Berita list; works
     * like parseDateList, which serves Kegiatan.
     */
    private ArrayList<String> parseDateItems(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String tanggal = object.getString("date");

                result.add(tanggal);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Dates of the public Kegiatan items; a missing date ends the loop and returns the dates read
     * so far.
     */
    private ArrayList<String> parseDateList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String tanggal = object.getString("date");

                result.add(tanggal);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Ids of the public Kegiatan items, in the same order as their titles and covers.
     */
    private ArrayList<String> parseIdItems(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Titles from items.var_page.berita for BeritaInvestasi; unlike parseTitleList these are kept
     * whole.
     */
    private ArrayList<String> parseBeritaTitles(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("berita");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String judul = object.getString("title");

                result.add(judul);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Dates from items.var_page.berita, stored as sent.
     */
    private ArrayList<String> parseBeritaDates(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("berita");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String tanggal = object.getString("date");

                result.add(tanggal);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Ids from items.var_page.berita, aligned by index with the titles and dates.
     */
    private ArrayList<String> parseBeritaIds(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("berita");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Status values from items.var_page.berita.
     */
    private ArrayList<String> parseBeritaStatuses(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("berita");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String status = object.getString("status");

                result.add(status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Content of each items.var_page.berita entry; fetchBerita does not read this field for the
     * public list.
     */
    private ArrayList<String> parseBeritaContents(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONObject jsonObject1 = jsonObject.getJSONObject("items");
            JSONObject jsonObject2 = jsonObject1.getJSONObject("var_page");
            JSONArray jsonArray = jsonObject2.getJSONArray("berita");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String content = object.getString("content");

                result.add(content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Status of each public Berita item, the last Berita_temp argument.
     */
    private ArrayList<String> parseStatusList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String status = object.getString("status");

                result.add(status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Prefixes each item's src with a fixed base URL for Berita images; on a JSON error the URLs
     * built so far are returned.
     */
    private ArrayList<String> buildBeritaImageUrls(String responseData) {
        ArrayList<String> imageList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String extras = jsonObject.getString("src");
                String value = "https://www.pension-fund.example/assets/images/article/berita/" + extras;

                imageList.add(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return imageList;
    }

    /**
     * optString turns a missing GambarProduk1 into an empty suffix, so an entry is still added and
     * the list stays aligned with the other Promosi fields.
     */
    private ArrayList<String> buildPromosiImageUrls(String responseData) {
        ArrayList<String> imageList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String extras = jsonObject.optString("GambarProduk1");
                String value = "https://www.pension-fund.example/dpadigi/assets/uploads/files/promosi/" + extras;

                imageList.add(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return imageList;
    }

    /**
     * Takes its base from Server.getImageResource() rather than a fixed prefix; it walks the whole
     * array but keeps only indexes 0 to 4, so 8 items give 5 URLs and 3 items give 3.
     */
    private ArrayList<String> buildPromosiImageUrlsTop5(String responseData) {
        ArrayList<String> imageList = new ArrayList<>();
        Server server = new Server();

        try {
            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String extras = jsonObject.optString("GambarProduk1");
                if (i < 5)
                    imageList.add(server.getImageResource() + "files/promosi/" + extras);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return imageList;
    }

    /**
     * Prefixes each Kegiatan item's src with a fixed base URL; uses getString, so a missing src
     * ends the list early.
     */
    private ArrayList<String> buildKegiatanImageUrls(String responseData) {
        ArrayList<String> imageList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String extras = jsonObject.getString("src");
                String value = "https://www.pension-fund.example/assets/images/article/kegiatan/" + extras;

                imageList.add(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return imageList;
    }

    /**
     * Ids of the public Berita items, aligned with the titles and covers from the same array.
     */
    private ArrayList<String> parseItemIdList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Ids of the Tanya Jawab items, aligned with the q and a lists.
     */
    private ArrayList<String> parseItemIds(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");
                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Titles of the public Kegiatan items, left uncut; showKegiatan does the cutting.
     */
    private ArrayList<String> parseTitles(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String judul = object.getString("title");

                result.add(judul);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    // Parsing Tanya Jawab

    private ArrayList<String> parseQuestions(String responseData) {
        // Reads q from each Tanya Jawab item; the first list passed as question to TanyaJawab.
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String qString = object.getString("q");

                result.add(qString);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads a from each Tanya Jawab item, aligned by index with the questions.
     */
    private ArrayList<String> parseAnswers(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String aString = object.getString("a");

                result.add(aString);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads category_id from each Tanya Jawab item.
     */
    private ArrayList<String> parseCategoryIds(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String cat_id = object.getString("category_id");

                result.add(cat_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Keeps JudulPromosi of the first five items; optString makes a missing title an empty entry,
     * so the five slider lists stay the same length, which setupSlider needs when it pairs titles
     * with covers.
     */
    private ArrayList<String> parsePromosiTitlesTop5(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String title = object.optString("JudulPromosi");

                if (i < 5) {
                    result.add(title);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * JudulPromosi of every item for the full Promosi list; onSliderClick sends entries of it as
     * judulpromosi.
     */
    private ArrayList<String> parsePromosiJudulList(String responseData) {
        ArrayList<String> result = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String judul = object.optString("JudulPromosi");

                result.add(judul);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * MulaiTayang of the first five items only; optString keeps the count equal to the covers.
     */
    private ArrayList<String> parseMulaiTayangTop5(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String tanggal = object.optString("MulaiTayang");

                if (i < 5)
                    result.add(tanggal);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * KdPromosi of the first five items only, for the slider record.
     */
    private ArrayList<String> parsePromosiCodesTop5(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String kdPromosi = object.optString("KdPromosi");

                if (i < 5)
                    result.add(kdPromosi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * KdPromosi of every item for the full Promosi list.
     */
    private ArrayList<String> parsePromosiCodes(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String kdPromosi = object.optString("KdPromosi");

                result.add(kdPromosi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * MulaiTayang of every item for the full Promosi list.
     */
    private ArrayList<String> parseMulaiTayangAll(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String tanggal = object.optString("MulaiTayang");

                result.add(tanggal);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * NamaProduk of every item; onSliderClick sends entries of it as namaproduk.
     */
    private ArrayList<String> parseNamaProdukList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String namaProduk = object.optString("NamaProduk");

                result.add(namaProduk);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * NamaProduk of the first five items, for the slider record.
     */
    private ArrayList<String> parseNamaProdukTop5(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String namaProduk = object.optString("NamaProduk");

                if (i < 5)
                    result.add(namaProduk);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * CreatedBy of every item; onSliderClick sends entries of it as createdby.
     */
    private ArrayList<String> parseCreatedByList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String createdBy = object.optString("CreatedBy");

                result.add(createdBy);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * CreatedBy of the first five items, for the slider record.
     */
    private ArrayList<String> parseCreatedByTop5(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String createdBy = object.optString("CreatedBy");

                if (i < 5)
                    result.add(createdBy);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * KodeMitra of every item; only the full Promosi list carries it, the slider record does not.
     */
    private ArrayList<String> parseKodeMitraList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String kodeMitra = object.optString("KodeMitra");

                result.add(kodeMitra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * NamaMitra of every item for the full Promosi list.
     */
    private ArrayList<String> parseNamaMitraList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String namaMitra = object.optString("NamaMitra");

                result.add(namaMitra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * NamaMitra of the first five items, the last slider argument.
     */
    private ArrayList<String> parseNamaMitraTop5(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String namaMitra = object.optString("NamaMitra");

                if (i < 5)
                    result.add(namaMitra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Event titles from the Judul key of each item.
     */
    private ArrayList<String> parseJudulList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String judul = object.getString("Judul");

                result.add(judul);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * TanggalMulai of each event, stored unchanged.
     */
    private ArrayList<String> parseTanggalMulaiList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String mulai = object.getString("TanggalMulai");

                result.add(mulai);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * TanggalSelesai of each event, stored unchanged.
     */
    private ArrayList<String> parseTanggalSelesaiList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String selesai = object.getString("TanggalSelesai");

                result.add(selesai);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * KdEvent of each event; these codes also drive checkEventsAdded, which sends one request per
     * code.
     */
    private ArrayList<String> parseKdEventList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String kd = object.getString("KdEvent");

                result.add(kd);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Penyelenggara of each event.
     */
    private ArrayList<String> parsePenyelenggaraList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String kd = object.getString("Penyelenggara");

                result.add(kd);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
    //Fetching Kegiatan Pensiun

    private ArrayList<String> parseKegiatanIds(String responseData) {
        // Ids of the fasilitas items; fetchKegiatanPensiun loops over this list, so its length
        // decides how many entries are built.
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("id");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the lower-case createdon key; later shown through formatPostDate.
     */
    private ArrayList<String> parseCreatedOnList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("createdon");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Status of each fasilitas item.
     */
    private ArrayList<String> parseStatuses(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("status");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the lower-case createdby key, unlike the CreatedBy key of the Promosi parsers.
     */
    private ArrayList<String> parseCreators(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("createdby");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads nama from each fasilitas item.
     */
    private ArrayList<String> parseNamaList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("nama");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tlp from each fasilitas item.
     */
    private ArrayList<String> parseTlpList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("tlp");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads alamat from each fasilitas item.
     */
    private ArrayList<String> parseAlamatList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("alamat");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads email from each fasilitas item.
     */
    private ArrayList<String> parseEmailList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("email");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads judulkegiatan from each fasilitas item.
     */
    private ArrayList<String> parseJudulKegiatanList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("judulkegiatan");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads kdkategorikegiatan from each fasilitas item.
     */
    private ArrayList<String> parseKegiatanCategories(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("kdkategorikegiatan");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads tglmulaiusaha from each fasilitas item.
     */
    private ArrayList<String> parseBusinessStartDates(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("tglmulaiusaha");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads kegiatan from each fasilitas item.
     */
    private ArrayList<String> parseKegiatanList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("kegiatan");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads src from each fasilitas item and keeps it without a base URL.
     */
    private ArrayList<String> parseSrcList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("src");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * KdPeserta of each item, compared with getSPNopes in fetchKegiatanPensiun to decide the like
     * flag.
     */
    private ArrayList<String> parsePesertaCodes(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("KdPeserta");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads show_alamat from each fasilitas item.
     */
    private ArrayList<String> parseAddressList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("show_alamat");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads show_tlp from each fasilitas item.
     */
    private ArrayList<String> parsePhoneList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("show_tlp");

                result.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * getString turns a JSON null into the text "null", which is replaced by "0": a null JmlLike
     * gives "0", while "12" stays "12".
     */
    private ArrayList<String> parseLikeCounts(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("JmlLike");

                if (id.equals("null")) {
                    result.add("0");
                } else {
                    result.add(id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same null rule as the like counts: a null IsLike becomes "0", which fetchKegiatanPensiun
     * treats as not liked.
     */
    private ArrayList<String> parseLikeFlags(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.getString("IsLike");

                if (id.equals("null")) {
                    result.add("0");
                } else {
                    result.add(id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Implements OnBackPressedListener with an empty body, so this fragment adds no back-press
     * handling of its own.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Email and chat are handled first and need no login. Every other id requires a session; a
     * guest tapping any of them, including ids the switch does not handle, is sent to
     * checkLoginOrValidation.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnEmail) {
            // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email.
            Uri uri = Uri.parse("mailto:cs@pension-fund.example");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(intent);
        } else if (v.getId() == R.id.btnWhatsapp || v.getId() == R.id.fab) {
            // Opens the chat link with ACTION_VIEW; whichever app or browser handles that URL
            // receives it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "https://api.whatsapp.com/send?phone=" + "620000000000";
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            if (isLoggedIn) {
                switch (v.getId()) {
                    case R.id.berita_investasi_card:
                        // Most cards report the menu through trackMenu before navigating; the
                        // birthday card does not.
                        trackMenu(MenuNameEngine.MNE_KD_BERITAINVESTASI, MenuNameEngine.MNE_NM_BERITAINVESTASI);
                        replaceWithBackStack(new ListBeritaInvestasiFragment());
                        break;
                    case R.id.pengaturan_card:
                        trackMenu(MenuNameEngine.MNE_KD_PENGATURAN, MenuNameEngine.MNE_NM_PENGATURAN);
                        replaceWithBackStack(new PengaturanFragment());
                        break;
                    case R.id.agenda_card:
                        trackMenu(MenuNameEngine.MNE_KD_AGENDAASTRAGROUP, MenuNameEngine.MNE_NM_AGENDAASTRAGROUP);
                        replaceWithBackStack(new EventFragment());
                        break;
                    // DPA "1" opens the first simulasi screen and any other value the second, both
                    // without a back-stack entry.
                    case R.id.simulasi_card:
                        if (localData.getUserData().getDPA().equals("1")) {
                            trackMenu(MenuNameEngine.MNE_KD_SIMULASIMPDPA1, MenuNameEngine.MNE_NM_SIMULASIMPDPA1);
                            showFragment(new SimulasiMPDPA1Fragment());
                        } else {
                            trackMenu(MenuNameEngine.MNE_KD_SIMULASIMPDPA2, MenuNameEngine.MNE_NM_SIMULASIMPDPA2);
                            showFragment(new SimulasiMPDPA2Fragment());
                        }
                        break;
                    // Opens EstimasiSaldoFragment for DPA "1" and InfoSaldoFragment for "2"; other
                    // values do nothing, in line with onCreateView hiding this card for "0".
                    case R.id.saldo_card:
                        if (localData.getUserData().getDPA().equals("1")) {
                            trackMenu(MenuNameEngine.MNE_KD_ESTIMASISALDO, MenuNameEngine.MNE_NM_ESTIMASISALDO);
                            estimasiSaldoFragment = new EstimasiSaldoFragment();
                            showFragment(estimasiSaldoFragment);
                        } else if (localData.getUserData().getDPA().equals("2")) {
                            trackMenu(MenuNameEngine.MNE_KD_INFOSALDO, MenuNameEngine.MNE_NM_INFOSALDO);
                            infoSaldoFragment = new InfoSaldoFragment();
                            showFragment(infoSaldoFragment);
                        }
                        break;
                    case R.id.promosi_card:
                        trackMenu(MenuNameEngine.MNE_KD_PROMOSIPRODUKASTRA, MenuNameEngine.MNE_NM_PROMOSIPRODUKASTRA);
                        replaceWithBackStack(new ListPromosiFragment());
                        break;
                    // The eklaim card switches on the klaim flag: with a recorded MORIS klaim it
                    // opens tracking, otherwise the klaim form.
                    case R.id.eklaim_card:
                        trackMenu(MenuNameEngine.MNE_KD_KLAIMMORIS, MenuNameEngine.MNE_NM_KLAIMMORIS);
                        Intent intentFormKlaim = new Intent(getContext(), WebviewKlaimMorisActivity.class);
                        Intent intentTrackingKlaim = new Intent(getContext(), WebviewTrackingKlaimActivity.class);
                        if (sharedPrefManager.getIsSudahKlaimMORIS()) {
                            startActivity(intentTrackingKlaim);
                        } else {
                            startActivity(intentFormKlaim);
                        }
                        break;
                    case R.id.trackingklaim_card:
                        trackMenu(MenuNameEngine.MNE_KD_TRACKINGKLAIM, MenuNameEngine.MNE_NM_TRACKINGKLAIM);
                        Intent intentWebviewKlaim = new Intent(getContext(), WebviewTrackingKlaimActivity.class);
                        startActivity(intentWebviewKlaim);
                        break;
                    // Same action and tracking code as the Promosi card.
                    case R.id.btn_see_all_promo:
                        trackMenu(MenuNameEngine.MNE_KD_PROMOSIPRODUKASTRA, MenuNameEngine.MNE_NM_PROMOSIPRODUKASTRA);
                        replaceWithBackStack(new ListPromosiFragment());
                        break;
                    case R.id.birthday_card:
                        Intent intent = new Intent(getActivity(), BirthdaySplashActivity.class);
                        startActivity(intent);
                        // Replaces the default activity transition with a fade for the birthday
                        // splash.
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        break;
                    default:
                        break;
                }
            } else {
                checkLoginOrValidation();
            }
        }
    }

    /**
     * Restarts the slider, paired with onStop, refreshes the greeting, lets the scroll view take
     * focus before its children and posts the banner page again, so each return to this screen
     * reloads the banner.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDemoSlider.startAutoCycle();
        tv_welcome.setText("Selamat Datang " + (isLoggedIn ? localData.getUserData().getNamaLengkap() : "di DPA Mobile"));

        // With FOCUS_BEFORE_DESCENDANTS the scroll view itself is offered focus before any child.
        mainScrollView.setFocusableInTouchMode(true);
        mainScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        loadBanner();
    }

    /**
     * A session opens DetailPromosiActivity for the tapped slide, using the position saved by
     * setupSlider as an index into the full Promosi list saved by fetchPromosiList; a guest is
     * sent to checkLoginOrValidation.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        if (isLoggedIn) {
            // Joining with "" turns the bundle value into a string; a slide built by setupSlider
            // carries one digit character there, so parseInt succeeds.
            String position = slider.getBundle().get("position") + "";

            int modifiedPosition = Integer.parseInt(position);

            if (modifiedPosition < 0) {
                modifiedPosition = 0;
            }

            if (modifiedPosition >= 0) {
                try {
                    // An index beyond the full list throws IndexOutOfBoundsException, which the
                    // catch turns into a no-promo toast; this happens when fetchPromosiList has
                    // cached fewer entries than the slider shows.
                    if (localData.getPromosiData().getId().get(modifiedPosition) != null) {
                        Intent intent = new Intent(getActivity(), DetailPromosiActivity.class);

                        intent.putExtra("id", localData.getPromosiData().getId().get(modifiedPosition));
                        intent.putExtra("judulpromosi", localData.getPromosiData().getJudulPromosi().get(modifiedPosition));
                        intent.putExtra("namaproduk", localData.getPromosiData().getTv_namaproduk().get(modifiedPosition));
                        intent.putExtra("createdby", localData.getPromosiData().getCreatedby().get(modifiedPosition));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (IndexOutOfBoundsException ext) {
                    Toast.makeText(getActivity(), "Oops sorry, There's no promo", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            checkLoginOrValidation();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Stops the slider's auto cycle that onResume started.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDemoSlider.stopAutoCycle();
    }

    /**
     * Requests the unread notification count and writes it into the badge. The items value is
     * parsed as an int: 7 shows "7", 150 shows "99+", and 0 or less hides the badge with empty
     * text.
     */
    private void fetchNotificationCount() {
        UtilsApiDigi.getAPIService().getNotificationNotReadCount(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String value = response.body().string();

                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            // items must hold a base-10 integer string for parseInt.
                            int badgeCount = Integer.parseInt(jsonObject.getString("items"));

                            if (notifBadge != null) {
                                if (badgeCount > 0) {
                                    if (badgeCount > 99) {
                                        notifBadge.setText("99+");
                                    } else {
                                        notifBadge.setText(String.valueOf(badgeCount));
                                    }
                                    notifBadge.setVisibility(View.VISIBLE);
                                } else {
                                    notifBadge.setVisibility(View.INVISIBLE);
                                    notifBadge.setText("");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Stores the code and name, then reports them with the participant code and device id through
     * TrackingMenu.
     */
    private void trackMenu(String kdMenu, String nmMenu) {
        menuKode = kdMenu;
        menuNama = nmMenu;

        trackingMenu.doTrackMenu(kdMenu, nmMenu, sharedPrefManager.getSPNopes(), sharedPrefManager.getSPDeviceUniqueId());
    }

    /**
     * Expects text starting in yyyy-MM-dd form: characters 0 to 3 are the year, 5 to 6 the month
     * used as a months index, 8 to 9 the day. A month of "03" gives "Posted on <day> March,
     * <year>". Callers pass 0000-00-00 as an empty string instead of calling this.
     */
    private String formatPostDate(String date) {
        String year = date.substring(0, 4);
        int index = Integer.parseInt(date.substring(5, 7));
        String day = date.substring(8, 10);

        return "Posted on " + day + " " + months[index] + ", " + year;
    }

    /**
     * Loads the votings for the participant; when at least one question is parsed the card is
     * shown and the adapter refilled, otherwise the card is hidden. Failures are silent.
     */
    private void fetchVotings() {
        UtilsApiDigi.getAPIService()
                .getVotings(
                        "1",
                        sharedPrefManager.getSPNopes(),
                        sharedPrefManager.getSPPasswordMd5()
                )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String value = response.body().string();
                                Voting votings = new Voting();

                                // Voting parses the body itself; its Question list then decides
                                // whether the card shows.
                                votings.setValueFromJsonString(
                                        value, "votings", false
                                );

                                if (votings.Question.size() > 0) {
                                    voting_card.setVisibility(View.VISIBLE);
                                    votingAdapter.put(votings);
                                    votingAdapter.notifyDataSetChanged();
                                } else {
                                    voting_card.setVisibility(View.GONE);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Shows a non-cancelable dialog from the claim_pop_up layout whose single Lanjutkan button
     * opens ResignAlertActivity, so that button is the only way to leave it.
     */
    public void ShowPopUpClaim() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.claim_pop_up, null);
        final TextView deskripsi = view.findViewById(R.id.description);
        final TextView wrongPassword = view.findViewById(R.id.wrong_password);
        alertDialogBuilder.setView(view);

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Lanjutkan", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getContext(), ResignAlertActivity.class);
                startActivity(intent);
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Loads the banner WebView, or shows the offline message instead when DetectConnection reports
     * no connection.
     */
    private void loadBanner(){
        // Offline: a toast, the error text shown, the WebView hidden, and nothing posted.
        if(!DetectConnection.checkInternetConnection(getContext())) {
            Toast.makeText(getContext(), "No Internet!", Toast.LENGTH_SHORT).show();
            no_connection_error.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);

        } else {
            // Online: the WebView caches with LOAD_DEFAULT, runs JavaScript, receives a POST of
            // managePostData to the Mobile/Home_Slider path of getServerDigi and exposes
            // JavascriptBridge under the name "android".
            String post_data = managePostData();
            WebSettings webSettings = banner.getSettings();
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(getContext().getCacheDir().getPath());
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            banner.getSettings().setAppCacheEnabled(true);
            banner.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            banner.getSettings().setJavaScriptEnabled(true);
            // postUrl sends the form bytes as the request body; getBytes uses the platform default
            // charset, which does not change the body because URL-encoded text is plain ASCII.
            banner.postUrl(server.getServerDigi()+"Mobile/Home_Slider", post_data.getBytes());
            banner.addJavascriptInterface(new JavascriptBridge(getContext()), "android");
        }
    }

    /**
     * Reads HasLink from each event item; the last Event argument.
     */
    private ArrayList<String> parseHasLinkList(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String links = object.getString("HasLink");

                result.add(links);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads Link from each event item, aligned by index with the event codes.
     */
    private ArrayList<String> parseLinks(String responseData) {
        ArrayList<String> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String links = object.getString("Link");

                result.add(links);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Returns at once a list with one "false" per event code and starts one checkHasAddedEvent
     * request per code. Each answer of "true" sets its own slot, then reloads the saved Event,
     * sets this same list on it through setCalendar and saves it again. For three codes where only
     * the second is added, the list ends as false, true, false once all answers have arrived.
     */
    private ArrayList<String> checkEventsAdded(ArrayList<String> kdList) {
        ArrayList<String> result = new ArrayList<>();

        for (int n = 0; n < kdList.size(); n++) {
            final String event = kdList.get(n);
            // event and index are final copies because the anonymous callback captures them; each
            // callback writes only its own slot.
            final int index = n;
            result.add("false");
            UtilsApiDigi.getAPIService().checkHasAddedEvent(
                    "1",
                    sharedPrefManager.getSPNopes(),
                    event
            ).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {

                            String jsonResponse = response.body().string();

                            JSONObject jObjResult = new JSONObject(jsonResponse);
                            String condition = jObjResult.getString("items");

                            if (condition.equals("true")) {
                                result.set(index, "true");
                                // The stored Event is read back and saved again so that it picks
                                // up the list being updated by these callbacks.
                                Event saved = localData.getEventData();
                                saved.setCalendar(result);
                                localData.saveEventData(saved);
                            } else {
                                result.set(index, "false");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        result.set(index, "false");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    result.set(index, "false");
                }
            });
        }

        // The caller gets the list before any answer arrives, so at this point every entry is
        // still "false".
        return result;
    }
}
