/*
 * Hosts the app's main navigation drawer and swaps full-screen fragments into
 * R.id.target_container, shaping the drawer and its header by whether SharedPrefManager holds a
 * password or Google login. onCreate loads the stored session, fills the header from LocalData,
 * hides menu items by the DPA value and retirement flags, and picks the first fragment from Intent
 * extras. onResume then refreshes points, verification, resign and claim state through enqueued
 * Retrofit calls, whose callbacks write flags back to shared preferences and toggle menu items.
 * Drawer items and header clicks go through onNavigationItemSelected and onClick, which record
 * menu tracking, replace the fragment or start another activity. Logout and a server-reported data
 * change both clear GlobalParameter statics and stored session keys, then start this activity
 * again with NEW_TASK and CLEAR_TOP flags so it comes up in guest mode; canceled events from the
 * server are written into a device calendar and reported back as handled.
 */
package com.symetor.mobile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.apihelper.BaseApiService;
import com.symetor.mobile.apihelper.BaseApiServiceDigi;
import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.apihelper.UtilsApiDigi;
import com.symetor.mobile.berita.BeritaFragment;
import com.symetor.mobile.engine.GlobalParameter;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.LocalData;
import com.symetor.mobile.engine.MenuNameEngine;
import com.symetor.mobile.engine.OnBackPressedListener;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SharedPrefManager;
import com.symetor.mobile.engine.SnackyNotifications;
import com.symetor.mobile.engine.TrackingLogin;
import com.symetor.mobile.engine.TrackingMenu;
import com.symetor.mobile.event.EventFragment;
import com.symetor.mobile.event.detail.EventDetailPresenter;
import com.symetor.mobile.game.GameFragment;
import com.symetor.mobile.kegiatan.KegiatanFragment;
import com.symetor.mobile.ketentuan.KetentuanActivity;
import com.symetor.mobile.kilas_balik.KilasFragment;
import com.symetor.mobile.magz.AstraMagzFragment;
import com.symetor.mobile.mini_database.OnLoginSplashScreen;
import com.symetor.mobile.pendaftaran.PendaftaranFragment;
import com.symetor.mobile.pensiunan.KegiatanPensiunFragment;
import com.symetor.mobile.poin.RiwayatPointsActivity;
import com.symetor.mobile.profile.perusahaan.CompanyProfileFragment;
import com.symetor.mobile.profile.pribadi.UserProfileFragment;
import com.symetor.mobile.referral.ReferralFragment;
import com.symetor.mobile.youtube.YoutubeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaredrummler.android.device.DeviceName;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import hotchemi.android.rate.AppRate;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for both drawer menu selections and header view clicks, so
 * onNavigationItemSelected and onClick each branch on isLoggedIn to tell member actions from guest
 * actions.
 */
public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Tag for every Log call in this class, taken from the simple class name.
     */
    private static final String logTag = MainActivity.class.getSimpleName();
    /**
     * Retrofit service built by UtilsApi; assigned in onCreate and again in doLogin, and used for
     * the login re-check and the pre-simulation age lookup.
     */
    BaseApiService apiService;
    /**
     * Created inside onCreate's try block; nearly every method reads the participant number,
     * password hash or a flag from it, so none of them may run before onCreate has reached that
     * point.
     */
    SharedPrefManager sharedPrefManager;
    private DrawerLayout drawerLayout;
    ActionProcessButton loginButton;
    /**
     * Second Retrofit service, from UtilsApiDigi, used for the push token, logout, notification
     * settings, canceled events and claim status; Poin, VerificationStatus and
     * checkResignMenuVisibility fetch their own instance from UtilsApiDigi instead.
     */
    private BaseApiServiceDigi apiServiceDigi;
    /**
     * Cached drawer view, reassigned by each menu helper; checkMorisClaim reads it without looking
     * it up, so it depends on a helper having run first, which checkResignMenuVisibility ensures
     * before calling it.
     */
    NavigationView navigationView;
    TrackingMenu trackingMenu;
    /**
     * Each fragment field keeps only the most recent instance passed to replaceFragment; every
     * navigation builds a fresh fragment, so none of these references is reused to restore an
     * earlier screen.
     */
    private HomeFragment homeFragment;
    private BeritaFragment beritaFragment;
    private KegiatanFragment kegiatanFragment;
    private KilasFragment kilasFragment;
    private PengumumanFragment pengumumanFragment;
    private ListBeritaInvestasiFragment beritaInvestasiFragment;
    private EstimasiSaldoFragment estimasiSaldoFragment;
    private SimulasiMPDPA1Fragment simulasiDpa1Fragment;
    private SimulasiMPDPA2Fragment simulasiDpa2Fragment;
    private ListPromosiFragment promosiFragment;
    private InfoSaldoFragment infoSaldoFragment;
    private PendaftaranFragment pendaftaranFragment;
    private KlaimFragment klaimFragment;
    private HubungiDpaFragment hubungiDpaFragment;
    private PengaturanFragment pengaturanFragment;
    private ReferralFragment referralFragment;
    private GameFragment gameFragment;
    private AstraMagzFragment magzFragment;
    private ListTanyaJawabFragment tanyaJawabFragment;
    private UserProfileFragment userProfileFragment;
    private CompanyProfileFragment companyProfileFragment;
    private KegiatanPensiunFragment kegiatanPensiunFragment;
    private EventFragment eventFragment;
    /**
     * Header labels found only in the logged-in branch of onCreate; for a guest they stay null, so
     * setEmail, setNoHp, setNamaPeserta and the header refresh in onResume assume a stored
     * session.
     */
    private TextView nopes, noHp, email;
    public TextView namaPeserta;
    private ImageView fotoProfil;
    private ImageView badgePoint;
    private LinearLayout userLoginLayout;
    private LinearLayout userInfoLayout;
    /**
     * origin comes from the Intent's "Origin" extra and is read when registering for
     * notifications; usiaTahun holds the last age string from loadUsiaSebelumSimulasi; the notif
     * strings are filled by updateNotificationSetting from preferences and from its reply.
     */
    private String terimaEmailNotif, terimaPushNotif, emailNotif, pushNotif, origin, usiaTahun;
    /**
     * Set only when the profile photo is clicked in onClick.
     */
    private String currentMenuCode, currentMenuName;

    private ProgressBar loadingPoints;
    /**
     * Local store of the logged-in user's profile (name, number, email, phone, DPA, participant
     * status, picture) and of the per-screen loaded flags that are reset on logout.
     */
    private LocalData localData;

    /**
     * Both are assigned only inside updateNotificationSetting, as "0" and "1"; before that call
     * they hold null.
     */
    private String notifValueOn;
    private String notifValueOff;

    /**
     * Copied from shared preferences in updateNotificationSetting just before they are sent with
     * the settings request.
     */
    private String kdUserMobile;
    private String userToken;

    TrackingLogin trackingLogin;
    /**
     * Computed once in onCreate from the two stored login flags and left false if reading
     * preferences throws; every later choice between member and guest behaviour in this activity
     * reads this value rather than the preferences.
     */
    private boolean isLoggedIn = false;
    /**
     * Public static, so they can be reached without an activity reference; they keep pointing at
     * the header labels of the most recently created logged-in instance, and VerificationStatus
     * toggles them.
     */
    public static TextView tv_not_verified_status, tv_verified_status;

    /**
     * Points label in the header; for members a click opens the points history, and Poin writes
     * the per-period total into it.
     */
    private TextView tvTotalPoints;

    /**
     * The Server instance is not stored, so only the side effects of its constructor can matter
     * here; onCreate builds another instance for the image base.
     */
    public MainActivity(){
        new Server();
    }

    /**
     * Sends the menu code and name together with the stored participant number and device id;
     * trackingMenu is created in onCreate, so this must not be called before that.
     */
    private void trackMenu(String kode, String nama){
        trackingMenu.doTrackMenu(kode, nama, sharedPrefManager.getSPNopes(), sharedPrefManager.getSPDeviceUniqueId());
    }

    /**
     * Order matters here: the Retrofit services exist before the token listener that uses them,
     * preferences are read before the header is built, and the header views are bound before
     * onResume, which runs after this and starts refreshing them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        {
            apiServiceDigi = UtilsApiDigi.getAPIService();
            apiService = UtilsApi.getAPIService();
            // Local Server used only to prefix profile picture paths with its image base.
            Server server = new Server();

            //FCM notif
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        // Runs once the token task finishes; on failure it only logs a warning and
                        // the server is never told about a token.
                        @Override
                        @SuppressLint("StringFormatInvalid")
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(logTag, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();

                            Log.d(logTag, "token received");

                            // A non-null token is checked on the server together with
                            // notifValueOff; the reply body is only logged and failures are
                            // ignored, so nothing in this activity depends on the outcome.
                            if (token != null && token != "") {
                                apiServiceDigi.checkTokenIfExist(notifValueOff, token).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (response.isSuccessful()) {
                                            try {
                                                String result = response.body().string();
                                                Log.d(logTag, "result : " + result);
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
                            // Logs only whether a stored user token exists, never its value.
                            Log.d(logTag, "SP Token present : " + (sharedPrefManager.getSPUserToken() != null));
                        }
                    });

            // monitor() counts this launch; the rate dialog then appears only once the launch
            // count reaches 10, with no install-day minimum, and the later button postpones it by
            // the remind interval of 2.
            AppRate.with(this)
                    .setInstallDays(0)
                    .setLaunchTimes(10)
                    .setRemindInterval(2)
                    .setShowLaterButton(true)
                    .monitor();
            // Show a dialog if meets conditions
            AppRate.showRateDialogIfMeetsConditions(this);

            // Same request code as in addEventToCalendar; this class does not override
            // onRequestPermissionsResult, so a grant only takes effect through later
            // checkSelfPermission calls such as the one in loadCanceledEvents.
            int requestCode = 7;

            // Runtime permission requests exist only from Android 6.0 (API 23); below that, a
            // manifest permission is granted at install time.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{
                                        Manifest.permission.WRITE_CALENDAR},
                                requestCode);
                    }
                }
            }

            // The toolbar must become the support action bar here, or setActionBarTitle would find
            // no action bar to title.
            final Toolbar toolbar = findViewById(R.id.toolbar_main);
            setSupportActionBar(toolbar);

            //default ketika pertama kali membuka main activity
            origin = getIntent().getStringExtra("Origin");

            // setStatusBarColor exists only from API 21, hence the guard.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(ContextCompat
                        .getColor(MainActivity.this, R.color.colorPrimaryDark));
            }

            // sharedpreference
            try {
                // Any exception while opening local storage is only printed; isLoggedIn then stays
                // false and the guest layout is built below.
                localData = new LocalData(MainActivity.this);
                sharedPrefManager = new SharedPrefManager(MainActivity.this);

                // Clears the update flag on every create, so the new-data branch in onResume fires
                // only when something sets the flag again after this point.
                sharedPrefManager.saveSPBoolean("IS_NEW_UPDATE", false);

                // Either login method counts as a session: a password login or a Google login.
                isLoggedIn = sharedPrefManager.getSPSudahLogin() || sharedPrefManager.getSPSudahLoginWithGoogle();

                if (isLoggedIn){
                    // Copies the name and DPA value from LocalData into preferences, refreshing
                    // them on every launch of a stored session.
                    sharedPrefManager.saveSPString("spNama", localData.getUserData().getNamaLengkap());
                    sharedPrefManager.saveSPString("spDPA", localData.getUserData().getDPA());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The anonymous toggle hides the soft keyboard whenever the drawer finishes opening,
            // so a field in the current fragment does not keep the keyboard over the menu.
            drawerLayout = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    closeKeyboard();
                }
            };
            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            // syncState runs after the listener is added so the toolbar icon matches the drawer's
            // current open or closed state.
            actionBarDrawerToggle.syncState(); // change the burger icon

            // Both trackers must exist before any trackMenu call or logout tracking from the
            // drawer.
            trackingMenu = new TrackingMenu();
            trackingLogin = new TrackingLogin();

            ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);

            // Header index 0 holds both header layouts; only one of them is made visible below.
            View header = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
            userLoginLayout = header.findViewById(R.id.header_user_login);
            userInfoLayout = header.findViewById(R.id.header_user_info);

            // Member branch: binds and fills the header, prunes the menu, picks the start fragment
            // and starts the network refreshes.
            if (isLoggedIn) {

                // to use global var
                GlobalParameter.GL_PASSWORD_MD5 = sharedPrefManager.getSPPasswordMd5();
                // Stores manufacturer, market name, model and display name in one global string
                // built by getDeviceName.
                GlobalParameter.GL_DEVICE_MODEL = getDeviceName();

                userInfoLayout.setVisibility(View.VISIBLE);
                userLoginLayout.setVisibility(View.GONE);

                namaPeserta = header.findViewById(R.id.tv_namapeserta);
                nopes = header.findViewById(R.id.tv_nopes);
                noHp = header.findViewById(R.id.tv_noHp);
                email = header.findViewById(R.id.tv_email);
                tv_not_verified_status = header.findViewById(R.id.tv_not_verified_status);
                tv_verified_status = header.findViewById(R.id.tv_verified_status);
                tvTotalPoints = header.findViewById(R.id.tv_total_points);
                badgePoint = header.findViewById(R.id.iv_member_badge);
                loadingPoints = header.findViewById(R.id.loading_points);
                // The spinner stays visible until the Poin callback hides it; meanwhile the label
                // shows the per-period total cached by the last successful Poin call.
                loadingPoints.setVisibility(View.VISIBLE);
                tvTotalPoints.setText(sharedPrefManager.getTotalPointsPeriode()+" Points");

                namaPeserta.setText(localData.getUserData().getNamaLengkap());
                nopes.setText(localData.getUserData().getNomorPeserta());
                email.setText(localData.getUserData().getEmailPribadi());
                noHp.setText(localData.getUserData().getHandphone());

                fotoProfil = header.findViewById(R.id.iv_fotoprofil);

                try{
                    // Falls back to resources/user.jpg under the image base when the stored
                    // picture is missing or is the literal text "null", and the catch takes the
                    // same fallback when the user data itself is absent; otherwise the stored
                    // relative path is appended to the same base.
                    if(localData.getUserData().getProfilePicture().equals(null) || localData.getUserData().getProfilePicture() == null
                            || "null".equals(localData.getUserData().getProfilePicture())){
                        setProfilePicture(server.getImageResource() + "resources/user.jpg");
                    }else {
                        setProfilePicture(server.getImageResource() +localData.getUserData().getProfilePicture());
                    }
                }catch (NullPointerException e){
                    setProfilePicture(server.getImageResource() + "resources/user.jpg");
                }

                //siapkan klaim
                try{
                    // DPA "1" hides balance info, "2" hides the estimate and "0" hides every
                    // member-only item; other values leave the menu alone, and missing user data
                    // is ignored here because updateMenuByDpa below also sets these items from the
                    // DPA value.
                    if(localData.getUserData().getDPA().equals("1")){
                        hideInfoSaldoMenu();
                    }else if(localData.getUserData().getDPA().equals("2")){
                        hideEstimasiMenu();
                    }else if(localData.getUserData().getDPA().equals("0")){
                        hideMenusForNonMember();
                    }
                }catch (NullPointerException e){
                    //do nothing
                }

                //kilas balik only shown in January
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, so 0 is January; in any other month, for example
                // March with value 2, the look-back item is hidden.
                int month = calendar.get(Calendar.MONTH);
                calendar.get(Calendar.YEAR);
                if (month != 0){
                    hideKilasBalikMenu();
                }

                tvTotalPoints.setOnClickListener(this);
                fotoProfil.setOnClickListener(this);

                // Intent extras pick the first screen in this order: goto_profile,
                // OnAfterEditKegaitan, kegiatanpensiunsaya, then home; only whether each extra is
                // present matters, not its value.
                if(getIntent().getStringExtra("goto_profile") != null){
                    replaceFragment(userProfileFragment = new UserProfileFragment());
                }
                else if(getIntent().getStringExtra("OnAfterEditKegaitan") != null){
                    replaceFragment(kegiatanPensiunFragment = new KegiatanPensiunFragment());
                }
                else if(getIntent().getStringExtra("kegiatanpensiunsaya") != null){
                    // The fragment receives its mode through the "params" argument rather than
                    // through the Intent.
                    Bundle bundle = new Bundle();
                    String params = "open kegiatan pensiun saya";

                    bundle.putString("params", params);

                    kegiatanPensiunFragment = new KegiatanPensiunFragment();
                    kegiatanPensiunFragment.setArguments(bundle);
                    replaceFragment(kegiatanPensiunFragment);
                }
                else{
                    try {
                        // If creating or showing the home screen throws a NullPointerException,
                        // the tutorial screen is opened after one second and this activity
                        // finishes.
                        replaceFragment(homeFragment = new HomeFragment());
                    }catch (NullPointerException e){
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(getApplicationContext(), TutorialPageActivity.class));
                                finish();
                            }
                        }, 1_000);
                    }
                }

                //update menu by dpa
                updateMenuByDpa();

                // Both calls only enqueue requests; a NullPointerException from missing user data
                // is ignored here, while the same failure in onResume logs the user out.
                try{
                    checkResignMenuVisibility();
                    loadUsiaSebelumSimulasi();
                }catch (NullPointerException e){
                    //do nothing
                }

                // Because the resign check above is still in flight, this reads the retirement
                // flag stored by an earlier run; its callback later rewrites the flag and adjusts
                // the menu again.
                if (sharedPrefManager.getIsSudahPensiun() == true) {
                    tvTotalPoints.setVisibility(View.GONE);
                    badgePoint.setVisibility(View.GONE);
                    loadingPoints.setVisibility(View.GONE);

                    hidePensiunMenus();
                }
                else{
                    updateMenuByDpa();
                }

                //allow resign missnormal (alert resign)
                if(sharedPrefManager.getIsSudahPensiunTidakNormal() == true && sharedPrefManager.getIsSudahKlaimMORIS() == false){
                    // The resign alert item is shown after updateMenuByDpa, which always hides it,
                    // so the order of these two steps decides whether it appears.
                    final Menu menu = ((NavigationView) findViewById(R.id.nav_view)).getMenu();
                    menu.findItem(R.id.nav_resignalert).setVisible(true);
                }

                // Registers the participant number and mobile code for notifications; its callback
                // also runs the first-session notification setup.
                registerNotifKdPeserta(sharedPrefManager.getSPNopes(), sharedPrefManager.getSPKdUserMobile());

            }
            else {
                // Guest branch: hides member-only items and shows the login button in place of the
                // user details.
                hideGuestMenus();
                userInfoLayout.setVisibility(View.INVISIBLE);
                userLoginLayout.setVisibility(View.VISIBLE);

                // Clicks go to onClick, which sends guests to the login screen.
                loginButton = header.findViewById(R.id.btn_login2);
                loginButton.setOnClickListener(this);

                try{
                    replaceFragment(homeFragment = new HomeFragment());
                }catch (NullPointerException e){
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(getApplicationContext(), TutorialPageActivity.class));
                            finish();
                        }
                    }, 1_000);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Two switches separate members from guests; in the guest switch any item not listed falls to
     * the default and opens the login screen. The drawer is closed and true returned for every
     * item, so NavigationView marks the tapped item as selected.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (isLoggedIn) {
            switch (id) {
                case R.id.nav_home:
                    trackMenu(MenuNameEngine.MNE_KD_HOME, MenuNameEngine.MNE_NM_HOME);
                    replaceFragment(homeFragment = new HomeFragment());
                    break;
                // Several cases, like this one, switch screens without calling trackMenu.
                case R.id.nav_kilasbalik:
                    replaceFragment(kilasFragment = new KilasFragment());
                    break;
                case R.id.nav_pengumuman:
                    replaceFragment(pengumumanFragment = new PengumumanFragment());
                    break;
                case R.id.nav_berita:
                    trackMenu(MenuNameEngine.MNE_KD_BERITA, MenuNameEngine.MNE_NM_BERITA);

                    // Opening a news-style list (news, activities, investment news, promotions)
                    // stores today's yyyyMMdd string in preferences before the list is shown.
                    final String todayDate = getTodayDateString();
                    sharedPrefManager.saveSPString("00000000", todayDate);

                    replaceFragment(beritaFragment = new BeritaFragment());
                    break;
                case R.id.nav_kegiatan:
                    trackMenu(MenuNameEngine.MNE_KD_KEGIATAN, MenuNameEngine.MNE_NM_KEGIATAN);

                    final String today2Date = getTodayDateString();
                    sharedPrefManager.saveSPString("00000000", today2Date);

                    replaceFragment(kegiatanFragment = new KegiatanFragment());
                    break;

                case R.id.nav_event:
                    trackMenu(MenuNameEngine.MNE_KD_AGENDAASTRAGROUP, MenuNameEngine.MNE_NM_AGENDAASTRAGROUP);
                    replaceFragment(eventFragment = new EventFragment());
                    break;

                case R.id.nav_estimasi:
                    trackMenu(MenuNameEngine.MNE_KD_ESTIMASISALDO, MenuNameEngine.MNE_NM_ESTIMASISALDO);
                    // The target screen is recorded in a global before the fragment is shown; the
                    // estimate, both simulations and balance info each set their own value.
                    GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI = "estimasisaldo";
                    replaceFragment(estimasiSaldoFragment = new EstimasiSaldoFragment());
                    break;
                case R.id.nav_invest:
                    trackMenu(MenuNameEngine.MNE_KD_BERITAINVESTASI, MenuNameEngine.MNE_NM_BERITAINVESTASI);
                    final String today3Date = getTodayDateString();
                    sharedPrefManager.saveSPString("00000000", today3Date);

                    replaceFragment(beritaInvestasiFragment = new ListBeritaInvestasiFragment());
                    break;
                case R.id.nav_kegiatanpensiunan:
                    replaceFragment(kegiatanPensiunFragment = new KegiatanPensiunFragment());
                    break;
                case R.id.nav_simulasi:
                    // The simulation screen depends on the DPA value; for any value other than "1"
                    // or "2" nothing is shown, though the drawer still closes.
                    if (localData.getUserData().getDPA().equals("1")) {

                        trackMenu(MenuNameEngine.MNE_KD_SIMULASIMPDPA1, MenuNameEngine.MNE_NM_SIMULASIMPDPA1);
                        GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI = "simulasidpa1";
                        replaceFragment(simulasiDpa1Fragment = new SimulasiMPDPA1Fragment());
                    } else if (localData.getUserData().getDPA().equals("2")) {
                        trackMenu(MenuNameEngine.MNE_KD_SIMULASIMPDPA2, MenuNameEngine.MNE_NM_SIMULASIMPDPA2);
                        GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI = "simulasidpa2";
                        replaceFragment(simulasiDpa2Fragment = new SimulasiMPDPA2Fragment());
                    }
                    break;
                case R.id.nav_game:
                    replaceFragment(gameFragment = new GameFragment());
                    break;
                case R.id.nav_majalahastra:
                    replaceFragment(magzFragment = new AstraMagzFragment());
                    break;
                case R.id.nav_datadiri:
                    trackMenu(MenuNameEngine.MNE_KD_PROFILKU, MenuNameEngine.MNE_NM_PROFILKU);
                    replaceFragment(userProfileFragment = new UserProfileFragment());
                    break;
                case R.id.nav_dataperusahaan:
                    trackMenu(MenuNameEngine.MNE_KD_DATAPERUSAHAAN, MenuNameEngine.MNE_NM_DATAPERUSAHAAN);
                    replaceFragment(companyProfileFragment = new CompanyProfileFragment());
                    break;
                case R.id.nav_pengaturan:
                    trackMenu(MenuNameEngine.MNE_KD_PENGATURAN, MenuNameEngine.MNE_NM_PENGATURAN);
                    replaceFragment(pengaturanFragment = new PengaturanFragment());
                    break;
                case R.id.nav_infosaldo:
                    trackMenu(MenuNameEngine.MNE_KD_INFOSALDO, MenuNameEngine.MNE_NM_INFOSALDO);
                    GlobalParameter.FRAGMENT_TUJUAN_KONFIRMASI = "infosaldo";
                    replaceFragment(infoSaldoFragment = new InfoSaldoFragment());
                    break;
                case R.id.nav_formklaim:
                    trackMenu(MenuNameEngine.MNE_KD_FORMKLAIM, MenuNameEngine.MNE_NM_FORMKLAIM);
                    replaceFragment(klaimFragment = new KlaimFragment());
                    break;
                case R.id.nav_formpendaftaran:
                    trackMenu(MenuNameEngine.MNE_KD_FORMPENDAFTARAN, MenuNameEngine.MNE_NM_FORMPENDAFTARAN);
                    replaceFragment(pendaftaranFragment = new PendaftaranFragment());
                    break;
                case R.id.nav_promosi:
                    trackMenu(MenuNameEngine.MNE_KD_PROMOSIPRODUKASTRA, MenuNameEngine.MNE_NM_PROMOSIPRODUKASTRA);

                    final String today4Date = getTodayDateString();
                    sharedPrefManager.saveSPString("00000000", today4Date);

                    replaceFragment(promosiFragment = new ListPromosiFragment());
                    break;
                // Opens a separate activity, so the current fragment stays in the container
                // underneath.
                case R.id.nav_resignalert:
                    startActivity(new Intent(MainActivity.this, ResignAlertActivity.class));
                    break;

                case R.id.nav_hubungidpa:
                    trackMenu(MenuNameEngine.MNE_KD_HUBUNGIDPA, MenuNameEngine.MNE_NM_HUBUNGIDPA);
                    replaceFragment(hubungiDpaFragment = new HubungiDpaFragment());
                    break;
                case R.id.nav_referral:
                    replaceFragment(referralFragment = new ReferralFragment());
                    break;
                // Opens a chat by firing ACTION_VIEW with a link built from a fixed contact
                // number; the guest switch does the same.
                case R.id.nav_zopim_chat:
                    Intent intentZopim = new Intent(Intent.ACTION_VIEW);

                    String updatedContact = "";
                    updatedContact = "620000000000";

                    String url = "https://api.whatsapp.com/send?phone=" + updatedContact;
                    intentZopim.setData(Uri.parse(url));
                    startActivity(intentZopim);
                    break;
                case R.id.nav_qna:
                    trackMenu(MenuNameEngine.MNE_KD_TANYAJAWAB, MenuNameEngine.MNE_NM_TANYAJAWAB);

                    replaceFragment(tanyaJawabFragment = new ListTanyaJawabFragment());
                    break;
                // The logout is tracked before the confirmation dialog, so it is recorded even if
                // the user then answers Tidak.
                case R.id.nav_logout:
                    trackMenu(MenuNameEngine.MNE_KD_LOGOUT, MenuNameEngine.MNE_NM_LOGOUT);

                    trackingLogin.doTrackLogin("Logout",
                            sharedPrefManager.getSPNopes(), sharedPrefManager.getSPDeviceUniqueId(),
                            sharedPrefManager.getSPPasswordMd5());

                    confirmLogout();
                    break;
                case R.id.nav_virtualcard:
                    startActivity(new Intent(MainActivity.this, VirtualCardActivity.class));
                    break;
                case R.id.nav_ketentuan:
                    startActivity(new Intent(MainActivity.this, KetentuanActivity.class));
                    break;
                case R.id.nav_klaimmoris:
                    trackMenu(MenuNameEngine.MNE_KD_KLAIMMORIS, MenuNameEngine.MNE_NM_KLAIMMORIS);

                    startActivity(new Intent(MainActivity.this, WebviewKlaimMorisActivity.class));
                    break;
                case R.id.nav_trackingklaim:
                    trackMenu(MenuNameEngine.MNE_KD_TRACKINGKLAIM, MenuNameEngine.MNE_NM_TRACKINGKLAIM);

                    startActivity(new Intent(MainActivity.this, WebviewTrackingKlaimActivity.class));
                    break;
                case R.id.nav_dpa_tv:
                    startActivity(new Intent(MainActivity.this, YoutubeActivity.class));
                    break;

            }
        } else {
            // Guests get only public screens; news and activities still store today's date before
            // the list is shown.
            switch (id) {
                case R.id.nav_home:
                    replaceFragment(homeFragment = new HomeFragment());
                    break;
                case R.id.nav_berita:
                    final String todayDate2 = getTodayDateString();
                    sharedPrefManager.saveSPString("00000000", todayDate2);

                    replaceFragment(beritaFragment = new BeritaFragment());
                    break;
                case R.id.nav_kegiatan:
                    final String today5Date = getTodayDateString();
                    sharedPrefManager.saveSPString("00000000", today5Date);

                    replaceFragment(kegiatanFragment = new KegiatanFragment());
                    break;
                case R.id.nav_hubungidpa:
                    replaceFragment(hubungiDpaFragment = new HubungiDpaFragment());
                    break;
                case R.id.nav_dpa_tv:
                    startActivity(new Intent(MainActivity.this, YoutubeActivity.class));
                    break;
                case R.id.nav_zopim_chat:
                    Intent intentZopim = new Intent(Intent.ACTION_VIEW);

                    String updatedContact = "";
                    updatedContact = "620000000000";

                    String url = "https://api.whatsapp.com/send?phone=" + updatedContact;
                    intentZopim.setData(Uri.parse(url));
                    startActivity(intentZopim);
                    break;
                // Any member-only item tapped by a guest opens the login screen.
                default:
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    break;
            }
        }

        // Closes the drawer for every selection in both switches, including those that start
        // another activity.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Replaces whatever fragment fills the container without adding to the back stack, so the back
     * button never returns to an earlier fragment and onBackPressed decides instead. commit() is
     * asynchronous and throws IllegalStateException if the activity state has already been saved.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.target_container, fragment);
        transaction.commit();
    }

    /**
     * Back closes an open drawer first; a fragment implementing OnBackPressedListener triggers the
     * exit dialog, and any other fragment is replaced by a fresh HomeFragment. super is never
     * called, so back never finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.target_container);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else if (fragment instanceof OnBackPressedListener) {
            confirmExitApp();
        }
        else {
            replaceFragment(homeFragment = new HomeFragment());
        }
    }

    /**
     * Non-cancelable, so only the two buttons close it.
     */
    private void confirmExitApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle("Konfirmasi Keluar Aplikasi");
        // Setting Dialog Message
        alertDialog.setMessage("Apakah anda ingin keluar dari aplikasi?")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes this task's activities from API 16, then
                        // System.exit(0) ends the whole process, so nothing runs after this.
                        if (Build.VERSION.SDK_INT >= 16) finishAffinity();
                        System.exit(0);
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    /**
     * Non-cancelable; only Ya starts the server logout.
     */
    private void confirmLogout() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle("Logout DPA Mobile");
        alertDialog.setMessage("Apakah anda yakin untuk logout dari DPA Mobile?")
                .setCancelable(false)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutUser();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    /**
     * Tells the server to log out this participant and mobile code, then clears local session data
     * only after a successful reply; on a failed reply or network error the session stays stored
     * and an error dialog appears.
     */
    private void logoutUser() {
        LoadingHandler.ShowMainLoading(MainActivity.this, false);

        apiServiceDigi.updateKdPesertaLogout(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                sharedPrefManager.getSPKdUserMobile()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    // Clearing before the restart matters: the new MainActivity instance reads the
                    // login flags in onCreate and must find them false.
                    clearSessionData();

                    // The loading overlay stays up for three seconds before the restart.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            LoadingHandler.DismissMainLoading();

                            // NEW_TASK with CLEAR_TOP starts a fresh MainActivity; with the flags
                            // cleared, its onCreate builds the guest drawer.
                            startActivity(new Intent(MainActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    }, 3_000L);
                } else {
                    // On a non-successful reply the overlay is removed and the connection dialog
                    // shown, even though the server did answer.
                    LoadingHandler.DismissMainLoading();
                    showConnectionError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingHandler.DismissMainLoading();
                showConnectionError();
            }
        });
    }

    /**
     * Resets every session value this activity knows of: GlobalParameter statics, login and
     * notification keys in preferences, and LocalData loaded flags. The level-up badge flags are
     * not touched, so each level dialog stays shown-once across logins on the device.
     */
    private void clearSessionData() {

        // Identity, credential, salary and work-period statics are cleared first, then the device
        // build statics.
        GlobalParameter.GL_KDPESERTA = null;
        GlobalParameter.GL_NAMA = "";
        GlobalParameter.GL_NIP = null;
        GlobalParameter.GL_DPA = null;
        GlobalParameter.GL_PASSWORD = null;
        GlobalParameter.GL_PASSWORD_MD5 = null;
        GlobalParameter.GL_KODEMITRA = null;
        GlobalParameter.GL_NOHP = null;
        GlobalParameter.GL_EMAIL = null;

        GlobalParameter.USER_EMAIL = null;
        GlobalParameter.USER_EMAIL_ID = null;
        GlobalParameter.USER_EMAIL_ID_TOKEN = null;
        GlobalParameter.USER_EMAIL_DISPLAY_NAME = null;

        GlobalParameter.GL_UMUR_THN = null;
        GlobalParameter.GL_UMUR_BLN = null;
        GlobalParameter.GL_GAJI = null;
        GlobalParameter.GL_KERJA_TAHUN = null;
        GlobalParameter.GL_KERJA_BULAN = null;

        GlobalParameter.GL_Build_BRAND = null;
        GlobalParameter.GL_Build_MANUFACTURER = null;
        GlobalParameter.GL_Build_SERIAL = null;
        GlobalParameter.GL_Build_ID = null;
        GlobalParameter.GL_Build_TYPE = null;
        GlobalParameter.GL_Build_VERSION_RELEASE = null;
        GlobalParameter.GL_Build_VERSION_SDK_INT = null;
        GlobalParameter.GL_DEVICE_UNIQUE_ID = null;

        GlobalParameter.GL_DATE_BERITA = "00000000";
        GlobalParameter.GL_DATE_KEGIATAN = "00000000";
        GlobalParameter.GL_DATE_PROMOSI = "00000000";

        // Stored name, number, passwords and device id are nulled in preferences.
        sharedPrefManager.saveSPString("spNama", null);
        sharedPrefManager.saveSPString("spNopes", null);
        sharedPrefManager.saveSPString("spPassword", null);
        sharedPrefManager.saveSPString("spPasswordMD5", null);
        sharedPrefManager.saveSPString("spDeviceUniqueId", null);

        // With both login flags false, the next onCreate computes isLoggedIn as false.
        sharedPrefManager.saveSPBoolean("spSudahLogin", false);

        sharedPrefManager.saveSPBoolean("spSudahLoginWithGoogle", false);
        // Clearing this marker means the next session no longer finds "1" here, so
        // registerNotifKdPeserta can run the notification setup again.
        sharedPrefManager.saveSPString("spMain2Activity", null);
        sharedPrefManager.saveSPString("spDPA", null);

        sharedPrefManager.saveSPString("spSudahAturNotif", null);
        sharedPrefManager.saveSPString("spTerimaEmailNotif", null);
        sharedPrefManager.saveSPString("spTerimaPushNotif", null);

        sharedPrefManager.saveSPString("00000000", "00000000");
        sharedPrefManager.saveSPString("00000000", "00000000");
        sharedPrefManager.saveSPString("00000000", "00000000");
        sharedPrefManager.saveSPString("00000000", "00000000");
        sharedPrefManager.saveSPString("00000000", "00000000");

        sharedPrefManager.saveSPString("spKdPromosi", "");
        sharedPrefManager.saveSPString("spIsOnProgress", "");

        // SMS attempts
        sharedPrefManager.saveSPString("SMS_LAST_ATTEMPTS", "");
        sharedPrefManager.saveSPString("SMS_ATTEMPTS", "");

        sharedPrefManager.saveSPString("USER_EMAIL", "");
        sharedPrefManager.saveSPString("USER_EMAIL_ID", "");
        sharedPrefManager.saveSPString("USER_EMAIL_ID_TOKEN", "");
        sharedPrefManager.saveSPString("USER_DISPLAY_NAME", "");
        sharedPrefManager.saveSPString("PHOTO_URL", "");

        // local data boolean
        localData.saveBoolean("KLAIM_HAS_BEEN_LOADED", false);
        // These ten flags and the one above, eleven in all, are written false; this class never
        // reads them back.
        localData.saveBoolean("PROMOSI_HAS_BEEN_LOADED", false);
        localData.saveBoolean("PROMOSI_IMAGE_SLIDER_HOME_HAS_BEEN_LOADED", false);
        localData.saveBoolean("DATA_PERUSAHAAN_HAS_BEEN_LOADED", false);
        localData.saveBoolean("DATA_UMUM_HAS_BEEN_LOADED", false);
        localData.saveBoolean("BERITA_INVESTASI_HAS_BEEN_LOADED", false);
        localData.saveBoolean("KEGIATAN_HAS_BEEN_LOADED", false);
        localData.saveBoolean("BERITA_HAS_BEEN_LOADED", false);
        localData.saveBoolean("EVENT_HAS_BEEN_LOADED", false);
        localData.saveBoolean("HUBUNGI_DPA_HAS_BEEN_LOADED", false);
        localData.saveBoolean("TANYA_JAWAB_HAS_BEEN_LOADED", false);
    }

    /**
     * Returning true without inflating anything leaves the toolbar with no options items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs after onCreate and after every return to this screen, members only. It restarts the
     * points spinner, checks verification and points, re-checks the password login, refreshes the
     * header or reloads data, re-runs the resign and age checks and looks for canceled events. On
     * first launch the resign and age checks therefore run twice, once from onCreate and once
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLoggedIn){

            loadingPoints.setVisibility(View.VISIBLE);
            VerificationStatus();
            Poin();

            // Only password sessions are re-validated; a Google session skips doLogin.
            if (sharedPrefManager.getSPSudahLogin() == true && sharedPrefManager.getSPSudahLoginWithGoogle() == false){
                doLogin("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5());
            }
            Log.d(logTag, "getIsNewUpdate : "+sharedPrefManager.getIsNewUpdate());
            // && binds tighter than ||, so this reads as: the update flag is set and either login
            // flag is set.
            if(sharedPrefManager.getIsNewUpdate() && sharedPrefManager.getSPSudahLogin()
                    || sharedPrefManager.getIsNewUpdate() && sharedPrefManager.getSPSudahLoginWithGoogle()){
                Toasty.success(getApplicationContext(), "Update New Data From On Resume", Toast.LENGTH_LONG).show();
                sharedPrefManager.saveSPBoolean("IS_NEW_UPDATE", false);
                // The flag is cleared before the splash screen starts, so coming back here does
                // not trigger it again.
                startActivity(new Intent(getApplicationContext(), OnLoginSplashScreen.class));
            }else{
                //update UI data per session
                namaPeserta.setText(localData.getUserData().getNamaLengkap());
                // Otherwise the header is refreshed from LocalData, picking up edits made on other
                // screens.
                nopes.setText(localData.getUserData().getNomorPeserta());
                email.setText(localData.getUserData().getEmailPribadi());
                noHp.setText(localData.getUserData().getHandphone());
            }

            // Here a NullPointerException, such as missing user data, logs the user out instead of
            // being ignored as in onCreate.
            try{
                checkResignMenuVisibility();
                loadUsiaSebelumSimulasi();

            }catch (NullPointerException e){
                Toasty.success(this, "Updating Data", Toast.LENGTH_SHORT).show();
                logoutUser();
            }

            //load canceled events
            loadCanceledEvents();
        }
    }

    /**
     * Fetches points: items.total drives the badge and the level-up dialog, while
     * items.total_per_periode is shown and cached. For example, total "120" with per-period "35"
     * sets the BRONZE IV badge and shows "35 Points".
     */
    @SuppressLint("SetTextI18n")
    public void Poin() {
        loadingPoints.setVisibility(View.VISIBLE);
        UtilsApiDigi.getAPIService().getMobilePoin("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);

                        // getJSONObject and getString throw JSONException when a field is missing;
                        // the catch then hides the spinner and leaves the previous badge and
                        // label.
                        JSONObject items = jsonObject.getJSONObject("items");
                        String total_per_bulan = items.getString("total_per_periode");
                        String total = items.getString("total");

                        // Both badge steps take the lifetime total, not the per-period value shown
                        // in the label.
                        setMemberBadge(Integer.parseInt(total));

                        //show new level badge dont delete this
                        showLevelUpBadge(Integer.parseInt(total));
                        tvTotalPoints.setText(total_per_bulan+" Points");
                        // Cached so the next onCreate can show this figure before its own request
                        // returns.
                        sharedPrefManager.saveSPString("TOTAL_POINTS_PERIODE", total_per_bulan);
                        loadingPoints.setVisibility(View.GONE);
                    } catch (JSONException e){
                        loadingPoints.setVisibility(View.GONE);
                        e.printStackTrace();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }else{
                    loadingPoints.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingPoints.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The ranges are inclusive and adjacent, so each non-negative total matches exactly one badge:
     * 10 is green, 11 is BRONZE I, 350 is BRONZE V and 351 is SILVER I. A negative total matches
     * none and leaves the badge unchanged.
     */
    private void setMemberBadge(int points){
        if (points >=0 && points <=10){
            badgePoint.setBackgroundResource(R.drawable.badge_green);
        }
        else if (points >=11 && points <=25){
            badgePoint.setBackgroundResource(R.drawable.badge_bronze1);
        }
        else if (points >=26 && points <=50){
            badgePoint.setBackgroundResource(R.drawable.badge_bronze2);
        }
        else if (points >=51 && points <=100){
            badgePoint.setBackgroundResource(R.drawable.badge_bronze3);
        }
        else if (points >=101 && points <=200){
            badgePoint.setBackgroundResource(R.drawable.badge_bronze4);
        }
        else if (points >=201 && points <=350){
            badgePoint.setBackgroundResource(R.drawable.badge_bronze5);
        }
        //silver
        else if (points >=351 && points <=600){
            badgePoint.setBackgroundResource(R.drawable.badge_silver1);
        }
        else if (points >=601 && points <=950){
            badgePoint.setBackgroundResource(R.drawable.badge_silver2);
        }
        else if (points >=951 && points <=1500){
            badgePoint.setBackgroundResource(R.drawable.badge_silver3);
        }
        else if (points >=1501 && points <=2700){
            badgePoint.setBackgroundResource(R.drawable.badge_silver4);
        }
        else if (points >=2701 && points <=5100){
            badgePoint.setBackgroundResource(R.drawable.badge_silver5);
        }
        //gold
        else if (points >=5101 && points <=9900){
            badgePoint.setBackgroundResource(R.drawable.badge_gold1);
        }
        else if (points >=9901 && points <=19500){
            badgePoint.setBackgroundResource(R.drawable.badge_gold2);
        }
        else if (points >=19501 && points <=34500){
            badgePoint.setBackgroundResource(R.drawable.badge_gold3);
        }
        else if (points >=34501 && points <=59500){
            badgePoint.setBackgroundResource(R.drawable.badge_gold4);
        }
        else if (points >=59501 && points <=94500){
            badgePoint.setBackgroundResource(R.drawable.badge_gold5);
        }
        //platinum
        else if (points >=94501 && points <=134500){
            badgePoint.setBackgroundResource(R.drawable.badge_platinum1);
        }
        else if (points >=134501 && points <=184500){
            badgePoint.setBackgroundResource(R.drawable.badge_platinum2);
        }
        else if (points >=184501 && points <=244500){
            badgePoint.setBackgroundResource(R.drawable.badge_platinum3);
        }
        else if (points >=244501 && points <=314500){
            badgePoint.setBackgroundResource(R.drawable.badge_platinum4);
        }
        else if (points >=314501 && points <=394500){
            badgePoint.setBackgroundResource(R.drawable.badge_platinum5);
        }
        else if (points >=394501){
            badgePoint.setBackgroundResource(R.drawable.badge_legend);
        }
    }

    private void showLevelUpBadge(int points){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.level_up_badge, null);
        TextView message = view.findViewById(R.id.message);
        ImageView image = view.findViewById(R.id.badge);
        builder.setView(view);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();

        // Tier bounds match setMemberBadge exactly, so the dialog image always equals the badge
        // just set.
        if (points >=11 && points <=25 && !sharedPrefManager.getHasShowBadgeBRONZE1()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_BRONZE1", true);
            message.setText("Anda telah mencapai level BRONZE I Member");
            image.setBackgroundResource(R.drawable.badge_bronze1);
            dialog.show();
        }
        else if (points >=26 && points <=50 && !sharedPrefManager.getHasShowBadgeBRONZE2()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_BRONZE2", true);
            message.setText("Anda telah mencapai level BRONZE II Member");
            image.setBackgroundResource(R.drawable.badge_bronze2);
            dialog.show();
        }
        else if (points >=51 && points <=100 && !sharedPrefManager.getHasShowBadgeBRONZE3()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_BRONZE3", true);
            message.setText("Anda telah mencapai level BRONZE III Member");
            image.setBackgroundResource(R.drawable.badge_bronze3);
            dialog.show();
        }
        else if (points >=101 && points <=200 && !sharedPrefManager.getHasShowBadgeBRONZE4()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_BRONZE4", true);
            message.setText("Anda telah mencapai level BRONZE IV Member");
            image.setBackgroundResource(R.drawable.badge_bronze4);
            dialog.show();
        }
        else if (points >=201 && points <=350 && !sharedPrefManager.getHasShowBadgeBRONZE5()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_BRONZE5", true);
            message.setText("Anda telah mencapai level BRONZE V Member");
            image.setBackgroundResource(R.drawable.badge_bronze5);
            dialog.show();
        }
            //silver
            else if (points >=351 && points <=600 && !sharedPrefManager.getHasShowBadgeSILVER1()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_SILVER1", true);
            message.setText("Anda telah mencapai level SILVER I Member");
            image.setBackgroundResource(R.drawable.badge_silver1);
            dialog.show();
        }
        else if (points >=601 && points <=950 && !sharedPrefManager.getHasShowBadgeSILVER2()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_SILVER2", true);
            message.setText("Anda telah mencapai level SILVER II Member");
            image.setBackgroundResource(R.drawable.badge_silver2);
            dialog.show();
        }
        else if (points >=951 && points <=1500 && !sharedPrefManager.getHasShowBadgeSILVER3()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_SILVER3", true);
            message.setText("Anda telah mencapai level SILVER III Member");
            image.setBackgroundResource(R.drawable.badge_silver3);
            dialog.show();
        }
        else if (points >=1501 && points <=2700 && !sharedPrefManager.getHasShowBadgeSILVER4()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_SILVER4", true);
            message.setText("Anda telah mencapai level SILVER IV Member");
            image.setBackgroundResource(R.drawable.badge_silver4);
            dialog.show();
        }
        else if (points >=2701 && points <=5100 && !sharedPrefManager.getHasShowBadgeSILVER5()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_SILVER5", true);
            message.setText("Anda telah mencapai level SILVER V Member");
            image.setBackgroundResource(R.drawable.badge_silver5);
            dialog.show();
        }
            //gold
            else if (points >=5101 && points <=9900 && !sharedPrefManager.getHasShowBadgeGOLD1()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_GOLD1", true);
            message.setText("Anda telah mencapai level GOLD I Member");
            image.setBackgroundResource(R.drawable.badge_gold1);
            dialog.show();
        }
        else if (points >=9901 && points <=19500 && !sharedPrefManager.getHasShowBadgeGOLD2()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_GOLD2", true);
            message.setText("Anda telah mencapai level GOLD II Member");
            image.setBackgroundResource(R.drawable.badge_gold2);
            dialog.show();
        }
        else if (points >=19501 && points <=34500 && !sharedPrefManager.getHasShowBadgeGOLD3()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_GOLD3", true);
            message.setText("Anda telah mencapai level GOLD III Member");
            image.setBackgroundResource(R.drawable.badge_gold3);
            dialog.show();
        }
        else if (points >=34501 && points <=59500 && !sharedPrefManager.getHasShowBadgeGOLD4()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_GOLD4", true);
            message.setText("Anda telah mencapai level GOLD IV Member");
            image.setBackgroundResource(R.drawable.badge_gold4);
            dialog.show();
        }
        else if (points >=59501 && points <=94500 && !sharedPrefManager.getHasShowBadgeGOLD5()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_GOLD5", true);
            message.setText("Anda telah mencapai level GOLD V Member");
            image.setBackgroundResource(R.drawable.badge_gold5);
            dialog.show();
        }
            //platinum
            else if (points >=94501 && points <=134500 && !sharedPrefManager.getHasShowBadgePLATINUM1()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_PLATINUM1", true);
            message.setText("Anda telah mencapai level PLATINUM I Member");
            image.setBackgroundResource(R.drawable.badge_platinum1);
            dialog.show();
        }
        else if (points >=134501 && points <=184500 && !sharedPrefManager.getHasShowBadgePLATINUM2()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_PLATINUM2", true);
            message.setText("Anda telah mencapai level PLATINUM II Member");
            image.setBackgroundResource(R.drawable.badge_platinum2);
            dialog.show();
        }
        else if (points >=184501 && points <=244500 && !sharedPrefManager.getHasShowBadgePLATINUM3()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_PLATINUM3", true);
            message.setText("Anda telah mencapai level PLATINUM III Member");
            image.setBackgroundResource(R.drawable.badge_platinum3);
            dialog.show();
        }
        else if (points >=244501 && points <=314500 && !sharedPrefManager.getHasShowBadgePLATINUM4()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_PLATINUM4", true);
            message.setText("Anda telah mencapai level PLATINUM IV Member");
            image.setBackgroundResource(R.drawable.badge_platinum4);
            dialog.show();
        }
        else if (points >=314501 && points <=394500 && !sharedPrefManager.getHasShowBadgePLATINUM5()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_PLATINUM5", true);
            message.setText("Anda telah mencapai level PLATINUM V Member");
            image.setBackgroundResource(R.drawable.badge_platinum5);
            dialog.show();
        }
        else if (points >=394501 && !sharedPrefManager.getHasShowBadgeLEGEND()){
            sharedPrefManager.saveSPBoolean("HAS_SHOW_BADGE_LEGEND", true);
            message.setText("Anda telah mencapai level LEGEND Member");
            image.setBackgroundResource(R.drawable.badge_legend);
            dialog.show();
        }
    }

    /**
     * Asks the server for email and phone verification; only both flags being "1" shows the
     * verified label, anything else the unverified one. Errors and network failures leave both
     * labels as they were.
     */
    public void VerificationStatus(){
        UtilsApiDigi.getAPIService().checkDataVerification("1", sharedPrefManager.getSPNopes(), null, null, null).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        JSONObject jsonObject = new JSONObject(result);

                        String is_email_verify = jsonObject.getString("isEmailVerified");
                        String is_phone_verify = jsonObject.getString("isPhoneNumberVerified");

                        if (is_email_verify.equals("1")&&is_phone_verify.equals("1")){
                            tv_verified_status.setVisibility(View.VISIBLE);
                            tv_not_verified_status.setVisibility(View.GONE);
                        }else{
                            tv_not_verified_status.setVisibility(View.VISIBLE);
                            tv_verified_status.setVisibility(View.GONE);
                        }

                    }catch (IOException e){
                        e.printStackTrace();
                    } catch (JSONException e){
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
     * Public so other code can set the toolbar title; works only because onCreate installed the
     * toolbar as the support action bar.
     */
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * The drawer layout's window token identifies this whole window, so whichever view holds focus
     * loses the keyboard.
     */
    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(MainActivity.this.drawerLayout.getWindowToken(),0);
    }

    /**
     * These setters write straight into the header labels, which exist only for a logged-in
     * session.
     */
    public void setEmail(String emailStr){
        this.email.setText(emailStr);
    }

    public void setNoHp(String noHpStr){
        this.noHp.setText(noHpStr);
    }

    public void setNamaPeserta(String namaPeserta) {
        this.namaPeserta.setText(namaPeserta);
    }

    /**
     * Loads the image asynchronously into the header photo; any RuntimeException from building the
     * request is swallowed, leaving the previous image.
     */
    public void setProfilePicture(String url) {
        try {
            Picasso.with(this).load(url).into(fotoProfil);
        }catch (RuntimeException e){

        }

    }

    public void showToast(String message) {
        Toasty.error(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets drawer items from the DPA value: "1" shows the estimate and hides balance info, "2"
     * does the reverse, both show simulation and registration, and "0" hides all five member
     * items. It always hides the resign alert first, so callers that want it visible set it
     * afterwards. Any exception, including missing user data, is printed and leaves the menu as
     * far as it got.
     */
    private void updateMenuByDpa() {
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_resignalert).setVisible(false);

        try{
            if (localData.getUserData().getDPA().equals("1")){

                menu.findItem(R.id.nav_estimasi).setVisible(true);
                menu.findItem(R.id.nav_infosaldo).setVisible(false);
                menu.findItem(R.id.nav_simulasi).setVisible(true);
                menu.findItem(R.id.nav_formpendaftaran).setVisible(true);

                // Tracking is shown unless participant status is "0" and no claim is stored;
                // status "1" always shows it, status "0" shows it only once a claim is stored.
                if(localData.getUserData().getStatusPeserta().equals("0")){
                    if(sharedPrefManager.getIsSudahKlaimMORIS()){
                        menu.findItem(R.id.nav_trackingklaim).setVisible(true);
                    }else{
                        menu.findItem(R.id.nav_trackingklaim).setVisible(false);
                    }
                }else{
                    menu.findItem(R.id.nav_trackingklaim).setVisible(true);
                }

            }
            else if (localData.getUserData().getDPA().equals("2")) {
                menu.findItem(R.id.nav_estimasi).setVisible(false);
                menu.findItem(R.id.nav_infosaldo).setVisible(true);
                menu.findItem(R.id.nav_simulasi).setVisible(true);
                menu.findItem(R.id.nav_formpendaftaran).setVisible(true);

                if(localData.getUserData().getStatusPeserta().equals("0")){
                    if(sharedPrefManager.getIsSudahKlaimMORIS()){
                        menu.findItem(R.id.nav_trackingklaim).setVisible(true);
                    }else{
                        menu.findItem(R.id.nav_trackingklaim).setVisible(false);
                    }
                }else{
                    menu.findItem(R.id.nav_trackingklaim).setVisible(true);
                }
            }
            else if (localData.getUserData().getDPA().equals("0")) {
                // Unlike "1" and "2", this branch also hides the claim form.
                menu.findItem(R.id.nav_estimasi).setVisible(false);
                menu.findItem(R.id.nav_formklaim).setVisible(false);
                menu.findItem(R.id.nav_formpendaftaran).setVisible(false);
                menu.findItem(R.id.nav_infosaldo).setVisible(false);
                menu.findItem(R.id.nav_simulasi).setVisible(false);

                if(localData.getUserData().getStatusPeserta().equals("0")){
                    if(sharedPrefManager.getIsSudahKlaimMORIS()){
                        menu.findItem(R.id.nav_trackingklaim).setVisible(true);
                    }else{
                        menu.findItem(R.id.nav_trackingklaim).setVisible(false);
                    }
                }else{
                    menu.findItem(R.id.nav_trackingklaim).setVisible(true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same items as the DPA "0" branch of updateMenuByDpa plus the resign alert, without touching
     * claim tracking.
     */
    private void hideMenusForNonMember() {
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_estimasi).setVisible(false);
        menu.findItem(R.id.nav_formklaim).setVisible(false);
        menu.findItem(R.id.nav_formpendaftaran).setVisible(false);
        menu.findItem(R.id.nav_infosaldo).setVisible(false);
        menu.findItem(R.id.nav_simulasi).setVisible(false);
        menu.findItem(R.id.nav_resignalert).setVisible(false); //PMT
    }

    /**
     * Called from onCreate in every month except January.
     */
    private void hideKilasBalikMenu() {
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_kilasbalik).setVisible(false); //Kilas balik
    }

    private void hideInfoSaldoMenu() {
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_infosaldo).setVisible(false); //all other menus allowed, except this
    }

    private void hideEstimasiMenu() {
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_estimasi).setVisible(false); //all other menus allowed, except this
    }

    /**
     * Hides the same items as hideMenusForNonMember except the claim form, which stays visible for
     * retired members.
     */
    private void hidePensiunMenus(){
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_resignalert).setVisible(false); //PMT
        menu.findItem(R.id.nav_estimasi).setVisible(false); //Estimasi
        menu.findItem(R.id.nav_formpendaftaran).setVisible(false); //Daftar Calon baru
        menu.findItem(R.id.nav_infosaldo).setVisible(false); //Info saldo
        menu.findItem(R.id.nav_simulasi).setVisible(false); //simulasi manfaat
    }

    /**
     * Only these three items are hidden for guests; a guest tap on any member item not handled by
     * the guest switch opens the login screen through its default case.
     */
    private void hideGuestMenus(){
        navigationView = findViewById(R.id.nav_view);
        final Menu menu = navigationView.getMenu();
        menu.findItem(R.id.nav_estimasi).setVisible(false);
        menu.findItem(R.id.nav_resignalert).setVisible(false);
        menu.findItem(R.id.nav_logout).setVisible(false);
    }

    /**
     * Formats with the default locale and time zone, then strips the slashes, yielding eight
     * characters in year-month-day order.
     */
    private String getTodayDateString() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date()).replace("/","");
    }

    /**
     * Asks the server for this participant's canceled events; for each one, while calendar
     * permission is granted, it writes a calendar entry whose title has " (Dibatalkan)" appended
     * and then marks the event handled on the server. Without the permission none is marked, and
     * the next resume asks again.
     */
    private void loadCanceledEvents(){
        apiServiceDigi.checkCanceledEvent(
            "1",
            sharedPrefManager.getSPNopes(),
            sharedPrefManager.getSPPasswordMd5(),
            null,
            localData.getUserData().getNamaLengkap(),
            "true")
        .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        String RESULTS = response.body().string();
                        JSONObject jsonObject = new JSONObject(RESULTS);
                        String items = jsonObject.getString("items");

                        if (items != null){
                            // Each parser rereads the whole body, and all lists follow the order
                            // of the items array, so item i's title, dates, place, description and
                            // code come from the same element.
                            ArrayList<String> judulList = parseJudulList(RESULTS);
                            ArrayList<String> tanggalMulaiList = parseTanggalMulaiList(RESULTS);
                            ArrayList<String> tanggalSelesaiList = parseTanggalSelesaiList(RESULTS);
                            ArrayList<String> lokasiList = parseLokasiList(RESULTS);
                            ArrayList<String> deskripsiList = parseDeskripsiList(RESULTS);
                            ArrayList<String> kdEventList = parseKdEventList(RESULTS);

                            for (int i = 0; i < judulList.size(); i++) {

                                // The suffix marks the entry as canceled in the calendar title.
                                final String event_judul = judulList.get(i).concat(" (Dibatalkan)");
                                final String event_lokasi = lokasiList.get(i);
                                final String event_deskripsi = deskripsiList.get(i);
                                final String event_tgl_mulai = tanggalMulaiList.get(i);
                                final String event_tgl_selesai = tanggalSelesaiList.get(i);
                                final String event_kdEvent = kdEventList.get(i);

                                // Permission is rechecked per item; updateCanceledEvent runs after
                                // addEventToCalendar returns, including when no writable calendar
                                // was found and nothing was inserted.
                                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_CALENDAR)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    addEventToCalendar(event_judul, event_lokasi, event_deskripsi, event_tgl_mulai, event_tgl_selesai);
                                    updateCanceledEvent(event_kdEvent);
                                }
                            }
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

    // marks a canceled event as handled on the server
    private void updateCanceledEvent(String kdEvent){
        // Same endpoint as loadCanceledEvents but with the event code and "update" as the mode; a
        // successful reply's items field is read only so that malformed JSON is logged.
        apiServiceDigi.checkCanceledEvent(
            "1",
            sharedPrefManager.getSPNopes(),
            sharedPrefManager.getSPPasswordMd5(),
            kdEvent,
            localData.getUserData().getNamaLengkap(),
            "update")
        .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        String result = response.body().string();
                        new JSONObject(result).getString("items");
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Any non-successful reply, like a network failure below, shows a warning
                    // snack.
                    SnackyNotifications.ShowWarningSnacky(MainActivity.this, "Oops Something went wrong on Add To Calendar");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(MainActivity.this, "Oops Something went wrong on Add To Calendar");
            }
        });
    }

    /**
     * Collects the Judul field of each element of items in order; a JSONException, such as a
     * missing field, stops early and returns what was collected so far. For example, items
     * [{"Judul":"A"},{"Judul":"B"}] gives ["A","B"].
     */
    private ArrayList<String> parseJudulList(String result) {
        ArrayList<String> judul = new ArrayList<>();

        try {
            JSONObject jsonRESULTS = new JSONObject(result);
            JSONArray items = jsonRESULTS.getJSONArray("items");

            // Iterate JSON Array to JSON Object
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);

                String isi = object.getString("Judul");

                judul.add(isi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return judul;
    }

    /**
     * Same pattern for TanggalMulai, the start string later converted by parseEventTime.
     */
    private ArrayList<String> parseTanggalMulaiList(String result) {
        ArrayList<String> judul = new ArrayList<>();

        try {
            JSONObject jsonRESULTS = new JSONObject(result);
            JSONArray items = jsonRESULTS.getJSONArray("items");

            // Iterate JSON Array to JSON Object
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);

                String isi = object.getString("TanggalMulai");

                judul.add(isi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return judul;
    }

    /**
     * Same pattern for TanggalSelesai.
     */
    private ArrayList<String> parseTanggalSelesaiList(String result) {
        ArrayList<String> judul = new ArrayList<>();

        try {
            JSONObject jsonRESULTS = new JSONObject(result);
            JSONArray items = jsonRESULTS.getJSONArray("items");

            // Iterate JSON Array to JSON Object
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);

                String isi = object.getString("TanggalSelesai");

                judul.add(isi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return judul;
    }

    /**
     * Same pattern for Lokasi.
     */
    private ArrayList<String> parseLokasiList(String result) {
        ArrayList<String> judul = new ArrayList<>();

        try {
            JSONObject jsonRESULTS = new JSONObject(result);
            JSONArray items = jsonRESULTS.getJSONArray("items");

            // Iterate JSON Array to JSON Object
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);

                String isi = object.getString("Lokasi");

                judul.add(isi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return judul;
    }

    /**
     * Same pattern for Deskripsi, which addEventToCalendar strips of HTML before writing.
     */
    private ArrayList<String> parseDeskripsiList(String result) {
        ArrayList<String> judul = new ArrayList<>();

        try {
            JSONObject jsonRESULTS = new JSONObject(result);
            JSONArray items = jsonRESULTS.getJSONArray("items");

            // Iterate JSON Array to JSON Object
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);

                String isi = object.getString("Deskripsi");

                judul.add(isi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return judul;
    }

    /**
     * Same pattern for KdEvent, the code sent back by updateCanceledEvent.
     */
    private ArrayList<String> parseKdEventList(String result) {
        ArrayList<String> judul = new ArrayList<>();

        try {
            JSONObject jsonRESULTS = new JSONObject(result);
            JSONArray items = jsonRESULTS.getJSONArray("items");

            // Iterate JSON Array to JSON Object
            for (int i = 0; i < items.length(); i++) {
                JSONObject object = items.getJSONObject(i);

                String isi = object.getString("KdEvent");

                judul.add(isi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return judul;
    }

    /**
     * Inserts one event into a writable calendar: title, place, HTML-stripped description, start
     * from parseEventTime, a fixed duration string, the device time zone and an alarm flag. If
     * permission is missing it asks for it, but the request is not awaited, so the check below
     * still sees it as denied and nothing is written this time.
     */
    private void addEventToCalendar(@NonNull String event_judul, @NonNull String event_lokasi,
                                    @NonNull String event_deskripsi,@NonNull String tgl_mulai,
                                    @NonNull String tgl_selesai){

        //filter html tags
        event_deskripsi = DetailEventActivity.html2text(event_deskripsi);

        int requestCode = 7;
        /**
         * grant user permission first
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                                    android.Manifest.permission.WRITE_CALENDAR},
                            requestCode);
                }
            }
        }
        /**
         * finish user permission
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            int permissionCheck = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_CALENDAR);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                ContentResolver cr = getContentResolver();
                ContentValues cv = new ContentValues() ;
                // A negative calendar id ends the method without inserting.
                long calendarId = EventDetailPresenter.findWritableCalendarId(cr);
                if (calendarId < 0) {
                    return;
                }
                // DTSTART is in milliseconds since the epoch; a start string that fails to parse
                // gives 0.
                cv.put(CalendarContract.Events.DTSTART, parseEventTime(tgl_mulai));
                cv.put(CalendarContract.Events.DURATION, "+P1H");
                cv.put(CalendarContract.Events.TITLE, event_judul);
                cv.put(CalendarContract.Events.EVENT_LOCATION, event_lokasi);
                cv.put(CalendarContract.Events.DESCRIPTION, event_deskripsi);
                // EVENT_TIMEZONE is the device zone while the start instant was computed in
                // Asia/Jakarta, so the entry shows at that same instant in local time.
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                cv.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                cv.put(CalendarContract.Events.HAS_ALARM, 1);

                // The returned Uri of the new event is not kept.
                cr.insert(CalendarContract.Events.CONTENT_URI, cv);

            }
        }
    }

    /**
     * Expects at least 16 characters laid out as year-month-day hour:minute with separators at
     * positions 4, 7, 10 and 13; shorter input throws StringIndexOutOfBoundsException, which is
     * not caught here. The pieces are rebuilt as yyyy/M/dd HH:mm:00 and parsed in the Asia/Jakarta
     * zone, and a parse failure returns 0.
     */
    private long parseEventTime(@NonNull String tanggal_mulai) {
        long timeMillis = 0;

        // The month goes through Integer.parseInt, so "03" becomes "3", which the MM pattern still
        // accepts when parsing.
        final String tanggal_format_untuk_dibaca = tanggal_mulai.substring(0,4)+"/" //masih format tahun
                                +Integer.parseInt(tanggal_mulai.substring(5,7))+"/" //ubah jadi integer, untuk menghilangkan tanda nol di awal bulan
                                +tanggal_mulai.substring(8,10)+" " //sudah dapet tanggal
                                +tanggal_mulai.substring(11,13)+":" //sudah dapet jam
                                +tanggal_mulai.substring(14,16)+":" //sudah dapet menit
                                +"00"; //detik set default 00

        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // Fixing the zone makes the result independent of the device zone: the same string always
        // yields the same instant.
        f.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        try {
            Date d = f.parse(tanggal_format_untuk_dibaca);
            timeMillis = d.getTime();
        }
        catch (ParseException e) {
            System.out.println("Exception :"+e);
        }

        return timeMillis;
    }

    /**
     * Joins manufacturer, market name, model and the library's display name as
     * manufacturer/market/model (name), with a trailing space.
     */
    private String getDeviceName(){

        String Build_BRAND;
        String Build_MANUFACTURER;
        String Build_MARKET_NAME;
        String Build_DEVICE;

        DeviceName.DeviceInfo DeviceInfo = DeviceName.getDeviceInfo(MainActivity.this);

        Build_MANUFACTURER  = DeviceInfo.manufacturer;
        Build_MARKET_NAME   = DeviceInfo.marketName;
        Build_DEVICE        = DeviceInfo.model;
        Build_BRAND         = DeviceInfo.getName();

        StringBuilder Build_DEVICE_MODEL_BUILDER = new StringBuilder();
        Build_DEVICE_MODEL_BUILDER.append(Build_MANUFACTURER).append("/");
        Build_DEVICE_MODEL_BUILDER.append(Build_MARKET_NAME).append("/");
        Build_DEVICE_MODEL_BUILDER.append(Build_DEVICE).append(" (");
        Build_DEVICE_MODEL_BUILDER.append(Build_BRAND).append(") ");


        return Build_DEVICE_MODEL_BUILDER.toString();
    }

    /**
     * Re-sends the stored number and password hash; a reply whose items is not "1" means the
     * account data changed and triggers a forced logout. A missing gp field throws before that
     * comparison, so the dialog is skipped; network failures are ignored.
     */
    private void doLogin(@NonNull String flag, @NonNull String nopes, @NonNull String passwordMd5){
        apiService = UtilsApi.getAPIService();

        apiService.loginRequest(
                flag,
                nopes,
                passwordMd5).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){

                    try {
                        JSONObject jsonRESULTS = new JSONObject(response.body().string());
                        String items = jsonRESULTS.getString("items");
                        jsonRESULTS.getString("gp");

                        if(!items.equals("1")){
                            showDataChangedDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * Shows a non-cancelable notice, logs the participant out on the server, clears the session
     * and after one second restarts this activity as a guest. Only a successful reply dismisses
     * the notice.
     */
    private void showDataChangedDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View view = getLayoutInflater().inflate(R.layout.loading_data_layout, null);
        TextView message = view.findViewById(R.id.tv_loading);
        message.setText("Your data has been changed . . .");
        builder.setView(view);
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.show();

        apiServiceDigi.updateKdPesertaLogout(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                sharedPrefManager.getSPKdUserMobile()
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    clearSessionData();

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            dialog.dismiss();
                            startActivity(new Intent(MainActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

                        }
                    }, 1_000L);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Used by logoutUser for both failed replies and network errors.
     */
    private void showConnectionError() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setTitle("Terjadi Kesalahan");
        // Setting Dialog Message
        alertDialog.setMessage("Mohon periksa kembali koneksi internet anda.")
                .setCancelable(false)
                .setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.show();
    }

    /**
     * Asks the server for resign status. A TglBerhenti of "null", empty, 0000-00-00 or 1900-01-01
     * means no stop date, so the member is not retired and the DPA menu is applied; any other date
     * marks retirement and hides pension-restricted items. Status "true" marks an abnormal
     * resignation, and StatusKlaim decides whether a claim check follows. The user data read for
     * the request can throw synchronously, which callers catch.
     */
    private void checkResignMenuVisibility() {

        UtilsApiDigi.getAPIService().getResignMenuVisibility("1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5(),
                localData.getUserData().getDPA()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if(response.isSuccessful()){
                    try {
                        JSONObject jsonRESULTS = new JSONObject(response.body().string());
                        JSONObject items = jsonRESULTS.getJSONObject("items");
                        String status = items.getString("Status");
                        String tgl_berhenti = items.getString("TglBerhenti");
                        String statusKlaim = items.getString("StatusKlaim");

                        Log.d(logTag, "statusKlaim: "+statusKlaim);
                        if(tgl_berhenti.equals("null") || tgl_berhenti.isEmpty() || tgl_berhenti.equals(null) || tgl_berhenti.equals("0000-00-00") || tgl_berhenti.equals("1900-01-01")){
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_PENSIUN", false);
                            updateMenuByDpa();
                        }else{
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_PENSIUN", true);

                            hidePensiunMenus();
                        }

                        // The resign alert shows only while no claim is stored; it is set after
                        // the date branch above, which may have hidden it through updateMenuByDpa
                        // or hidePensiunMenus.
                        if(status.equals("true")){
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", true);

                            navigationView = (NavigationView) findViewById(R.id.nav_view);
                            final Menu menu = navigationView.getMenu();

                            if(sharedPrefManager.getIsSudahKlaimMORIS() == false){
                                menu.findItem(R.id.nav_resignalert).setVisible(true);
                            }else{
                                menu.findItem(R.id.nav_resignalert).setVisible(false);
                            }
                        }
                        else{
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_PENSIUN_TIDAK_NORMAL", false);
                        }

                        // StatusKlaim "0" means no claim is recorded here, so a second request
                        // checks the claim system; any other value hides the claim item directly.
                        if(statusKlaim.equals("0")){
                            //belum terdata klaim moris, cek ulang di MORIS
                            Log.d(logTag, "statusklaim = "+statusKlaim+", cek sudah klaim di MORIS?");
                            checkMorisClaim();
                        }else{
                            Log.d(logTag, "statusklaim = "+statusKlaim+", aktifkan menu ajukan Klaim");
                            // navigationView was set by whichever helper ran in the date branch
                            // above, so it is already assigned here.
                            final Menu menu = navigationView.getMenu();
                            menu.findItem(R.id.nav_klaimmoris).setVisible(false);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    SnackyNotifications.ShowWarningSnacky(getApplicationContext(), "Please check your internet connection");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                SnackyNotifications.ShowWarningSnacky(getApplicationContext(), "Please check your internet connection");
            }
        });
    }

    /**
     * Reads StatusInputMORIS: "NO" and "DR" both store that no claim exists and show the claim
     * item, "DR" also showing tracking; any other value stores that a claim exists and hides the
     * claim item.
     */
    private void checkMorisClaim() {

        Log.d(logTag, "masuk cek mris has klaim");
        apiServiceDigi.mrisHasClaim("1", sharedPrefManager.getSPNopes(), sharedPrefManager.getSPPasswordMd5()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        JSONObject jsonRESULTS = new JSONObject(response.body().string());
                        JSONObject items = jsonRESULTS.getJSONObject("items");

                        String StatusInputMoris = items.getString("StatusInputMORIS");
                        Log.d(logTag, "E-Klaim Peserta ini status nya : "+StatusInputMoris);
                        if(StatusInputMoris.equals("NO")){
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", false);
                            //load menu and set user dont have MORIS claim
                            final Menu menu = navigationView.getMenu();
                            menu.findItem(R.id.nav_klaimmoris).setVisible(true);

                        }else if(StatusInputMoris.equals("DR")){
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", false);
                            //load menu and set user dont have MORIS claim
                            final Menu menu = navigationView.getMenu();
                            menu.findItem(R.id.nav_klaimmoris).setVisible(true);
                            menu.findItem(R.id.nav_trackingklaim).setVisible(true);

                        }else{
                            //user already has a MORIS claim
                            sharedPrefManager.saveSPBoolean("IS_SUDAH_KLAIM MORIS", true);
                            final Menu menu = navigationView.getMenu();
                            menu.findItem(R.id.nav_klaimmoris).setVisible(false);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else{
                    Log.d(logTag, "failed to Respond");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });

    }

    /**
     * Fetches the participant's age before any simulation: usia_tahun below 52 stores IS_52_TAHUN
     * false, 52 or more stores true, so "51" gives false and "52" true. A null or non-numeric age
     * throws inside the try and also stores false; only an IOException leaves the flag unchanged.
     */
    private void loadUsiaSebelumSimulasi() {
        apiService.getDataSebelumSimulasi(
                "1",
                sharedPrefManager.getSPNopes(),
                sharedPrefManager.getSPPasswordMd5())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if(response.isSuccessful()){
                            try {
                                String jsonResponse = response.body().string();
                                usiaTahun = parseUsiaTahun(jsonResponse);

                                if(Integer.parseInt(usiaTahun) < 52){
                                    sharedPrefManager.saveSPBoolean("IS_52_TAHUN", false);
                                }else{
                                    sharedPrefManager.saveSPBoolean("IS_52_TAHUN", true);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                sharedPrefManager.saveSPBoolean("IS_52_TAHUN", false);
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
     * Reads items.var_page.usia_tahun; any JSON error returns null, which the caller turns into
     * false.
     */
    private String parseUsiaTahun(String jsonString) {
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject var_page = jsonObject.getJSONObject("items").getJSONObject("var_page");
            result = var_page.getString("usia_tahun");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads items.EmailNotif, or null on any JSON error.
     */
    private String parseEmailNotif(String jsonString) {
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject items = jsonObject.getJSONObject("items");
            result = items.getString("EmailNotif");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (result != null) ? result : null;
    }

    /**
     * Reads items.PushNotif, or null on any JSON error.
     */
    private String parsePushNotif(String jsonString){
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONObject items = jsonObject.getJSONObject("items");
            result = items.getString("PushNotif");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (result != null) ? result : null;
    }

    /**
     * Runs only while spSudahAturNotif is "0": sends the stored participant, mobile code, token
     * and email and push choices with flag values "1" and "0", keeps the parsed reply in
     * emailNotif and pushNotif, and clears them on failure. The marker is set to "1" right after
     * enqueuing, without waiting for the reply, so the request is sent once even if it fails.
     */
    public void updateNotificationSetting(){
        if(sharedPrefManager.getSPSudahAturNotif().equals("0")){
            notifValueOn = "0";
            notifValueOff = "1";

            final String nopes = sharedPrefManager.getSPNopes();
            Log.d(logTag, "sharedPrefManager : "+sharedPrefManager);
            kdUserMobile = sharedPrefManager.getSPKdUserMobile();
            userToken = sharedPrefManager.getSPUserToken();
            terimaEmailNotif = sharedPrefManager.getSPTerimaEmailNotif();
            terimaPushNotif = sharedPrefManager.getSPTerimaPushNotif();

            // notifValueOff ("1") goes first and notifValueOn ("0") fourth in the argument list.
            apiServiceDigi.updateNotifSetting(
                    notifValueOff,
                    sharedPrefManager.getSPNopes(),
                    sharedPrefManager.getSPPasswordMd5(),
                    notifValueOn,
                    kdUserMobile,
                    userToken,
                    terimaEmailNotif,
                    terimaPushNotif)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            if(response.isSuccessful()){
                                try {
                                    String result = response.body().string();
                                    emailNotif = parseEmailNotif(result);
                                    pushNotif = parsePushNotif(result);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            emailNotif = null;
                            pushNotif = null;
                        }
                    });

            // save value of "spSudahAturNotif" SP to 1
            sharedPrefManager.saveSPString("spSudahAturNotif", "1");
        }else if(sharedPrefManager.getSPSudahAturNotif().equals("1")){
        }
    }

    /**
     * Registers this participant's number and mobile code for notifications. After a successful
     * registration while spMain2Activity is not "1", it runs updateNotificationSetting when the
     * launch Intent carried Origin "Awal", then stores "1" so later launches skip this step.
     */
    private void registerNotifKdPeserta(final String nopes, final String kdUserMobile) {

        apiServiceDigi.register_notif_kdpeserta(
                "1",
                nopes,
                kdUserMobile)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {

                            try {
                                response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if(!sharedPrefManager.getSPMain2Activity().equals("1")){

                                //update notif setting data
                                try{
                                    // A missing Origin extra makes origin null; the resulting
                                    // NullPointerException is ignored and setup is skipped, yet
                                    // the marker below is still stored.
                                    if(origin.equals("Awal")){
                                        updateNotificationSetting();
                                    }
                                }catch (NullPointerException e){
                                    //do nothing
                                }

                                sharedPrefManager.saveSPString("spMain2Activity", "1");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Closes the drawer on every click. Members open their profile from the photo or points
     * history from the points label; for guests only the header login button has this listener,
     * and it opens the login screen.
     */
    @Override
    public void onClick(View v) {
        drawerLayout.closeDrawers();
        int id = v.getId();
        if (isLoggedIn){
            if (id == R.id.iv_fotoprofil){
                currentMenuCode = "frg_nav_prflku";
                currentMenuName = "Profilku";
                trackMenu("frg_nav_prflku", "Profilku");
                replaceFragment(userProfileFragment = new UserProfileFragment());
            }
            else if (id == R.id.tv_total_points){
                startActivity(new Intent(MainActivity.this, RiwayatPointsActivity.class));
            }
        }
        else {
            goToLogin();
        }
    }

    /**
     * Starts the login screen on top; this activity stays in the back stack.
     */
    private void goToLogin(){
        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
        startActivity(intent);
    }
}
