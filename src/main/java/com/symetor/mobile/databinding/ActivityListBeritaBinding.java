/*
 * Binds the news-list layout: a loading container and a RecyclerView, both under a LinearLayout
 * root. inflate builds the layout and passes it to bind. bind finds both children and throws if
 * either is missing.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityListBeritaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the loading view is a LinearLayout. The list-activity binding uses the same id for a
   * ProgressBar, so the type comes from the layout this class binds.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rvBeritas;

  private ActivityListBeritaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull RecyclerView rvBeritas) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvBeritas = rvBeritas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityListBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_berita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBeritaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in order, loading first and then rv_beritas; a null result exits with id set
    // to that view.
    missingId: {
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_beritas;
      RecyclerView rvBeritas = ViewBindings.findChildViewById(rootView, id);
      if (rvBeritas == null) {
        break missingId;
      }

      return new ActivityListBeritaBinding((LinearLayout) rootView, loading, rvBeritas);
    }
    // If rv_beritas is missing, the message ends with package:id/rv_beritas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
