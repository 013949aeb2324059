/*
 * Binds the fragment_list_event layout to typed fields: a progress bar, two LinearLayout panels, a
 * SwipeRefreshLayout, a RecyclerView and an ActionProcessButton under a LinearLayout root. Callers
 * get an instance only through inflate or bind, and bind requires all six child ids to be present
 * below the root. It checks them one by one in a fixed order and throws on the first that is
 * missing, naming it in the message. Once built, the fields never change and none of them is null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class FragmentListEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noAgendaLayout;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final ActionProcessButton tryAgain;

  /**
   * Private so that the six views passed in are always ones bind has already found.
   */
  private FragmentListEventBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull LinearLayout noAgendaLayout, @NonNull LinearLayout noInternetLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvEvents,
      @NonNull ActionProcessButton tryAgain) {
    this.rootView = rootView;
    this.loading = loading;
    this.noAgendaLayout = noAgendaLayout;
    this.noInternetLayout = noInternetLayout;
    this.refresh = refresh;
    this.rvEvents = rvEvents;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it names exactly the
      // view that was not found.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_agenda_layout;
      LinearLayout noAgendaLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAgendaLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // Last of the six checks, so a missing try_again is reported only when the five earlier
      // views are all present.
      id = R.id.try_again;
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is checked only here, after every child has been found.
      return new FragmentListEventBinding((LinearLayout) rootView, loading, noAgendaLayout,
          noInternetLayout, refresh, rvEvents, tryAgain);
    }
    // Only a break reaches this line; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
