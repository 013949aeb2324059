/*
 * Binds the activity_tanya_jawab layout: a LinearLayout root holding a progress bar and a
 * RecyclerView. inflate creates the view tree and passes its root to bind, which fetches both
 * children by ID. bind builds the binding only when both are found, so its two public fields are
 * never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

@SuppressWarnings("ALL")
public final class ActivityTanyaJawabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvTanyaJawab;

  /**
   * Private. bind is the only caller, and it passes views it has already checked.
   */
  private ActivityTanyaJawabBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvTanyaJawab) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvTanyaJawab = rvTanyaJawab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTanyaJawabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTanyaJawabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root. When attachToParent is
    // true, the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tanya_jawab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTanyaJawabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_tanya_jawab;
      RecyclerView rvTanyaJawab = ViewBindings.findChildViewById(rootView, id);
      if (rvTanyaJawab == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityTanyaJawabBinding((LinearLayout) rootView, loading, rvTanyaJawab);
    }
    // For example, if loading is found but rv_tanya_jawab is missing, id still holds the
    // rv_tanya_jawab ID when the break lands here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
