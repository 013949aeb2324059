/*
 * Shows one event's details and lets the user answer attendance, add the event to the device
 * calendar and open a registration link. onCreate reads the id, Link and HasLink extras, binds the
 * views, builds an EventDetailPresenter and asks it to load the event; the presenter then drives
 * the screen through the EventDetailContract.View callbacks implemented here. Button clicks go
 * back to the presenter with the stored eventId. calendarStart and calendarEnd, set by showDetail,
 * are shared by the save button and the permission result, and both paths pass the current title,
 * location and description text to insertIntoCalendar.
 */
package com.symetor.mobile.event.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.mobile.DetailPictureActivity;
import com.symetor.mobile.EventSliderAdapter;
import com.symetor.mobile.PicassoImageLoadingService;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.LoadingHandler;
import com.symetor.mobile.engine.MessageDisclaimer;
import com.symetor.mobile.engine.Server;
import com.symetor.mobile.engine.SnackyNotifications;

import java.util.ArrayList;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

public class EventDetailActivity extends AppCompatActivity implements View.OnClickListener, EventDetailContract.View {

    /**
     * Log tag, the simple class name.
     */
    private static final String TAG = EventDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;

    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.ib_back)
    ImageButton ib_back;

    @BindView(R.id.tv_penyelenggara)
    TextView tv_penyelenggara;

    @BindView(R.id.tv_start_date_hour)
    TextView tv_start_date_hour;

    @BindView(R.id.tv_end_date_hour)
    TextView tv_end_date_hour;

    @BindView(R.id.ll_disclaimer)
    LinearLayout ll_disclaimer;

    @BindView(R.id.tv_judul_disclaimer)
    TextView tv_judul_disclaimer;

    @BindView(R.id.tv_body_disclaimer)
    TextView tv_body_disclaimer;

    @BindView(R.id.btn_hadir_ya)
    Button btn_hadir_ya;

    @BindView(R.id.btn_hadir_tidak)
    Button btn_hadir_tidak;

    @BindView(R.id.btn_hadir_mungkin)
    Button btn_hadir_mungkin;

    @BindView(R.id.btn_save_event)
    Button btn_save_event;

    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.main_layout)
    NestedScrollView main;

    @BindView(R.id.ln_konfirmasi_kehadiran)
    LinearLayout ln_konfirmasi_kehadiran;

    @BindView(R.id.btn_register_event)
    Button btn_register_event;

    /**
     * Created in onCreate with this activity as both context and view; every attendance and
     * calendar action is forwarded to it.
     */
    private EventDetailPresenter presenter;
    /**
     * Taken from the "id" extra and passed to every presenter call; it is null if the extra is
     * absent.
     */
    private String eventId;
    private Slider slider;
    /**
     * Registration URL from the "Link" extra, read only when btn_register_event is clicked.
     */
    private String link;
    /**
     * Only the exact string "1" shows the register button; any other value, null included, hides
     * it.
     */
    private String hasLink;
    /**
     * Calendar-form start and end values handed over by showDetail; they stay null until it runs
     * and are passed unchanged to insertIntoCalendar.
     */
    private String calendarStart;
    private String calendarEnd;
    MessageDisclaimer disclaimer;
    /**
     * Supplies the image base address that slide file names are appended to.
     */
    Server server = new Server();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event_new);


        // The status bar colour can only be set from Lollipop on, so older devices keep the
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        }

        eventId = getIntent().getStringExtra("id");
        link = getIntent().getStringExtra("Link");
        hasLink = getIntent().getStringExtra("HasLink");
        Log.d(TAG, "Link : "+link);

        disclaimer = new MessageDisclaimer();


        // Views must be bound before any code below touches them, including the
        // showAddKalenderDanKehadiran("0") call.
        ButterKnife.bind(this);

        presenter = new EventDetailPresenter(this, this);
        // The attendance row and save button start hidden and stay so until a later call passes a
        // value other than "0".
        showAddKalenderDanKehadiran("0");
        presenter.loadDetailEvent(eventId);
        // Registers the Picasso-backed loader the slider library uses to draw slide images, before
        // the slider is configured.
        Slider.init(new PicassoImageLoadingService(this));

        slider = findViewById(R.id.event_slider);
        slider.setIndicatorStyle(2);
        slider.setIndicatorSize(20);
        slider.setAnimateIndicators(true);
        slider.showIndicators();

        Log.d(TAG, "cek HasLink : "+hasLink);
        // Calling equals on the literal keeps a null HasLink extra from throwing.
        if ("1".equals(hasLink)){
            btn_register_event.setVisibility(View.VISIBLE);
        }else {
            btn_register_event.setVisibility(View.GONE);
        }

        btn_hadir_mungkin.setOnClickListener(this);
        btn_hadir_tidak.setOnClickListener(this);
        btn_hadir_ya.setOnClickListener(this);
        ln_konfirmasi_kehadiran.setOnClickListener(this);
        btn_register_event.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        btn_save_event.setOnClickListener(this);
    }


    /**
     * Answers the WRITE_CALENDAR request. If the first result is a grant, it makes the same
     * calendar insert as the save button, using the on-screen text and the stored calendar times;
     * an empty result array is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.insertIntoCalendar(eventId, tv_title.getText().toString(), tv_location.getText().toString(), tv_des.getText().toString(), calendarStart, calendarEnd);
            Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runtime permission prompts exist only from API 23, so below that nothing is requested and no
     * result callback follows.
     */
    @Override
    public void requestPermission() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, 7);
        }
    }

    /**
     * true only re-enables the save button; it does not undo the label and grey colours that false
     * applies, so a button marked as added keeps that look.
     */
    @Override
    public void buttonAdd(boolean status) {
        if (status) {
            btn_save_event.setEnabled(true);
        } else {
            btn_save_event.setText("Sudah Ditambahkan KE KALENDER");
            btn_save_event.setEnabled(false);
            btn_save_event.setBackgroundColor(Color.parseColor("#808080"));
            btn_save_event.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Swaps the progress bar and the scrolling content so only one of them is visible at a time.
     */
    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            loading.setVisibility(View.VISIBLE);
            main.setVisibility(View.GONE);
        } else {
            loading.setVisibility(View.GONE);
            main.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both loading variants open through LoadingHandler and close through the same
     * DismissMainLoading call.
     */
    @Override
    public void showLoadingProcess(boolean active) {
        if (active) {
            LoadingHandler.ShowMainLoading(this, false);
        } else {
            LoadingHandler.DismissMainLoading();
        }
    }

    @Override
    public void showMiniLoadingProcess(boolean active) {
        if (active) {
            LoadingHandler.ShowMainMiniLoading(this, false);
        } else {
            LoadingHandler.DismissMainLoading();
        }
    }

    /**
     * A case-insensitive "0" hides the attendance row and save button, and any other value shows
     * both; st must not be null because equalsIgnoreCase is called on it.
     */
    @Override
    public void showAddKalenderDanKehadiran(String st) {
        if (st.equalsIgnoreCase("0")) {
            ln_konfirmasi_kehadiran.setVisibility(View.GONE);
            btn_save_event.setVisibility(View.GONE);
        } else {
            ln_konfirmasi_kehadiran.setVisibility(View.VISIBLE);
            btn_save_event.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every text view, renders description as HTML and keeps startCal and endCal for
     * calendar inserts. The slider is shown and wired only when list has entries; with an empty
     * list its visibility is left as it was.
     */
    @Override
    public void showDetail(String title, String location, String description, String status, String start, String startTime, String startCal, String end, String endTime, String endCal, String penyelenggara, final ArrayList<String> list) {
        if (list.size() != 0) {
            slider.setVisibility(View.VISIBLE);
            slider.setAdapter(new EventSliderAdapter(list));
            slider.setSelectedSlide(0);

            // list is final so this listener can still read it after showDetail returns.
            slider.setOnSlideClickListener(new OnSlideClickListener() {
                @Override
                public void onSlideClick(int position) {
                    // A negative position is clamped to the first slide.
                    if (position < 0){
                        position = 0;
                    }
                    // For example, the entry "a.jpg" at position 0 gives getImageResource() +
                    // "files/event/a.jpg", which is sent as the "url" extra to
                    // DetailPictureActivity.
                    String image = server.getImageResource()+"files/event/"+list.get(position);
                    Intent o = new Intent(EventDetailActivity.this, DetailPictureActivity.class);
                    o.putExtra("url",image);
                    startActivity(o);
                }
            });
        }

        tv_title.setText(title);
        tv_location.setText(location);
        tv_des.setText(Html.fromHtml(description));
        tv_status.setText(status);
        tv_start_date.setText(start);
        tv_start_date_hour.setText(startTime);
        tv_end_date.setText(end);
        tv_end_date_hour.setText(endTime);
        tv_penyelenggara.setText(penyelenggara);
        calendarStart = startCal;
        calendarEnd = endCal;

        // The disclaimer body comes from MessageDisclaimer.getDscEvent(), not from the event data.
        tv_judul_disclaimer.setText("Disclaimer");
        tv_body_disclaimer.setText(disclaimer.getDscEvent());


    }

    /**
     * Each attendance button calls its presenter handler with eventId, the register button opens
     * link with ACTION_VIEW, the save button inserts into the calendar, and the back button closes
     * the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_hadir_ya:
                presenter.attendanceYesHandler(eventId);
                break;
            case R.id.btn_hadir_tidak:
                presenter.attendanceNoHandler(eventId);
                break;
            case R.id.btn_hadir_mungkin:
                presenter.attendanceMaybeHandler(eventId);
                break;
            case R.id.btn_register_event:
                Log.d(TAG, "Link : Onclick : "+link);

                Uri uri = Uri.parse(link);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(browserIntent);
                break;
            case R.id.btn_save_event:
                // Reads the text now on screen, so title, location, description and the stored
                // times are only filled in after showDetail has run.
                presenter.insertIntoCalendar(eventId, tv_title.getText().toString(), tv_location.getText().toString(), tv_des.getText().toString(), calendarStart, calendarEnd);
                break;
            case R.id.ib_back:
                finish();
                break;
        }

    }



    /**
     * Only a short toast; the button states are set separately by the disableButton methods.
     */
    @Override
    public void showAttendanceRespon(boolean isSuccess) {
        if (isSuccess) {
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Please try again..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any exception raised while showing the warning is dropped, so a failed snack leaves the
     * screen without the message instead of ending the activity.
     */
    @Override
    public void showFailureError() {
        try {
            SnackyNotifications.ShowWarningSnacky(this,"Please check your internet connection");
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showNotRespondingError() {
        try {
            SnackyNotifications.ShowWarningSnacky(this,"Oops sorry.. our server not responding, Please try again");
        } catch (Exception ignored) {

        }
    }

    /**
     * Marks yes as the chosen answer: btn_hadir_ya is disabled and shown in #F49F05 with white
     * text, while the other two are enabled and grey. This way exactly one answer is locked at a
     * time, and tapping it again does nothing until another answer is chosen.
     */
    @Override
    public void disableButtonYes() {
        btn_hadir_tidak.setEnabled(true);
        btn_hadir_ya.setEnabled(false);
        btn_hadir_mungkin.setEnabled(true);
        btn_hadir_ya.setBackgroundColor(Color.parseColor("#F49F05"));
        btn_hadir_ya.setTextColor(Color.parseColor("#FFFFFF"));
        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));
        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Same pattern as disableButtonYes, with no as the locked, highlighted answer.
     */
    @Override
    public void disableButtonNo() {
        btn_hadir_tidak.setEnabled(false);
        btn_hadir_ya.setEnabled(true);
        btn_hadir_mungkin.setEnabled(true);
        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#F49F05"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#FFFFFF"));
        btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_ya.setTextColor(Color.parseColor("#333333"));
        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));

    }

    /**
     * Same pattern, with maybe as the locked, highlighted answer.
     */
    @Override
    public void disableButtonMaybe() {
        btn_hadir_tidak.setEnabled(true);
        btn_hadir_ya.setEnabled(true);
        btn_hadir_mungkin.setEnabled(false);
        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#F49F05"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#FFFFFF"));
        btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_ya.setTextColor(Color.parseColor("#333333"));
        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Returns all three buttons to enabled grey, the state where no answer is chosen.
     */
    @Override
    public void enableResponButton() {
        btn_hadir_tidak.setEnabled(true);
        btn_hadir_ya.setEnabled(true);
        btn_hadir_mungkin.setEnabled(true);
        btn_hadir_ya.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_ya.setTextColor(Color.parseColor("#333333"));
        btn_hadir_mungkin.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_mungkin.setTextColor(Color.parseColor("#333333"));
        btn_hadir_tidak.setBackgroundColor(Color.parseColor("#d3d3d3"));
        btn_hadir_tidak.setTextColor(Color.parseColor("#333333"));
    }
}
