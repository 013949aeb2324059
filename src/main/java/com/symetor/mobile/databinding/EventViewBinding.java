/*
 * Holds typed references to the ten child views of the event_view layout, whose root is a
 * LinearLayout, so callers use fields instead of repeated findViewById calls. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every required child by
 * id in a fixed order. It then either returns a fully populated instance or throws on the first id
 * it cannot find. The private constructor only copies the looked-up views, so after a successful
 * bind every public field is set once and is non-null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class EventViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView eventCardview;

  @NonNull
  public final CardView eventCardview2;

  @NonNull
  public final TextView ivPinCalendar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHari;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPenyelenggara;

  @NonNull
  public final TextView tvStartOn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Reachable only from bind, which passes it views that have already been checked for null.
   */
  private EventViewBinding(@NonNull LinearLayout rootView, @NonNull CardView eventCardview,
      @NonNull CardView eventCardview2, @NonNull TextView ivPinCalendar, @NonNull TextView tvDate,
      @NonNull TextView tvHari, @NonNull TextView tvMonth, @NonNull TextView tvPenyelenggara,
      @NonNull TextView tvStartOn, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.eventCardview = eventCardview;
    this.eventCardview2 = eventCardview2;
    this.ivPinCalendar = ivPinCalendar;
    this.tvDate = tvDate;
    this.tvHari = tvHari;
    this.tvMonth = tvMonth;
    this.tvPenyelenggara = tvPenyelenggara;
    this.tvStartOn = tvStartOn;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent and uses parent only to build layout parameters. The root is then added by hand when
    // asked; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.event_cardview;
      CardView eventCardview = ViewBindings.findChildViewById(rootView, R.id.event_cardview);
      if (eventCardview == null) {
        break missingId;
      }

      id = R.id.event_cardview2;
      CardView eventCardview2 = ViewBindings.findChildViewById(rootView, R.id.event_cardview2);
      if (eventCardview2 == null) {
        break missingId;
      }

      id = R.id.iv_pin_calendar;
      TextView ivPinCalendar = ViewBindings.findChildViewById(rootView, R.id.iv_pin_calendar);
      if (ivPinCalendar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hari;
      TextView tvHari = ViewBindings.findChildViewById(rootView, R.id.tv_hari);
      if (tvHari == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_penyelenggara;
      TextView tvPenyelenggara = ViewBindings.findChildViewById(rootView, R.id.tv_penyelenggara);
      if (tvPenyelenggara == null) {
        break missingId;
      }

      id = R.id.tv_start_on;
      TextView tvStartOn = ViewBindings.findChildViewById(rootView, R.id.tv_start_on);
      if (tvStartOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new EventViewBinding((LinearLayout) rootView, eventCardview, eventCardview2,
          ivPinCalendar, tvDate, tvHari, tvMonth, tvPenyelenggara, tvStartOn, tvTitle, tvYear);
    }
    // Turns the numeric id into its full resource name, for example package:id/tv_year when
    // tv_year is absent, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
