/*
 * Binds the activity_detail_event layout, whose root is a CoordinatorLayout, to one final field
 * per required child view. These include a toolbar, a scrollable main layout, an image slider, a
 * save ActionProcessButton, an HtmlTextView and a set of text fields. inflate builds the view tree
 * and hands its root to bind. bind resolves 19 child ids in a fixed order and either constructs
 * the binding with all of them or throws, naming the first id it could not find. The root is
 * exposed twice, through getRoot and as activityMain, and both are the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import ss.com.bannerslider.Slider;

public final class ActivityDetailEventBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is not looked up by id: bind fills it by casting the root itself, so it cannot be
   * absent once that cast succeeds.
   */
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final ActionProcessButton btnSaveEvent;

  @NonNull
  public final Slider eventSlider;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBodyDisclaimer;

  @NonNull
  public final HtmlTextView tvDes;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateHour;

  @NonNull
  public final TextView tvJudulDisclaimer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPenyelenggara;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateHour;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument, all found under the same root.
   */
  private ActivityDetailEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull ActionProcessButton btnSaveEvent,
      @NonNull Slider eventSlider, @NonNull ImageButton ibBack, @NonNull ImageView imageLogo,
      @NonNull LinearLayout llDisclaimer, @NonNull ProgressBar loading,
      @NonNull NestedScrollView mainLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBodyDisclaimer, @NonNull HtmlTextView tvDes, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateHour, @NonNull TextView tvJudulDisclaimer,
      @NonNull TextView tvLocation, @NonNull TextView tvPenyelenggara,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateHour, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnSaveEvent = btnSaveEvent;
    this.eventSlider = eventSlider;
    this.ibBack = ibBack;
    this.imageLogo = imageLogo;
    this.llDisclaimer = llDisclaimer;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.tvBodyDisclaimer = tvBodyDisclaimer;
    this.tvDes = tvDes;
    this.tvEndDate = tvEndDate;
    this.tvEndDateHour = tvEndDateHour;
    this.tvJudulDisclaimer = tvJudulDisclaimer;
    this.tvLocation = tvLocation;
    this.tvPenyelenggara = tvPenyelenggara;
    this.tvStartDate = tvStartDate;
    this.tvStartDateHour = tvStartDateHour;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, typed as CoordinatorLayout rather than View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when requested, happens through addView below,
    // which needs a non-null parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEventBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the exception below, so a partly filled binding
    // is never returned and only the first missing id, in the order listed, is reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException before any id is checked.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      id = R.id.btn_save_event;
      // findChildViewById is generic, so the assignment casts the found view to
      // ActionProcessButton; a view with this id of another class throws ClassCastException rather
      // than taking the missing-id path.
      ActionProcessButton btnSaveEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEvent == null) {
        break missingId;
      }

      id = R.id.event_slider;
      Slider eventSlider = ViewBindings.findChildViewById(rootView, id);
      if (eventSlider == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.ll_disclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_body_disclaimer;
      TextView tvBodyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // The same applies to tv_des: it must be an HtmlTextView, and a plain TextView with this id
      // would fail the cast.
      HtmlTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_hour;
      TextView tvEndDateHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateHour == null) {
        break missingId;
      }

      id = R.id.tv_judul_disclaimer;
      TextView tvJudulDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvJudulDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_penyelenggara;
      TextView tvPenyelenggara = ViewBindings.findChildViewById(rootView, id);
      if (tvPenyelenggara == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_hour;
      TextView tvStartDateHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateHour == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held in
      // activityMain.
      return new ActivityDetailEventBinding((CoordinatorLayout) rootView, activityMain, btnSaveEvent,
          eventSlider, ibBack, imageLogo, llDisclaimer, loading, mainLayout, toolbar,
          tvBodyDisclaimer, tvDes, tvEndDate, tvEndDateHour, tvJudulDisclaimer, tvLocation,
          tvPenyelenggara, tvStartDate, tvStartDateHour, tvStatus, tvTitle);
    }
    // id still holds the value from the failed lookup. For example, if tv_location is missing
    // after all earlier views were found, the message ends with the resource name id/tv_location,
    // and later ids such as tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
