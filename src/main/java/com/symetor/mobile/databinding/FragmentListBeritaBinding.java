/*
 * Binds the fragment_list_berita layout, a SwipeRefreshLayout and a RecyclerView under a
 * LinearLayout root, to typed fields. Every instance comes from bind, which needs both ids present
 * and otherwise throws with the name of the first absent one.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentListBeritaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBeritas;

  private FragmentListBeritaBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvBeritas) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvBeritas = rvBeritas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the manual addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_berita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBeritaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the error text: refresh is tried before rv_beritas, so a layout
      // lacking both reports refresh.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_beritas;
      RecyclerView rvBeritas = ViewBindings.findChildViewById(rootView, id);
      if (rvBeritas == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails after
      // the child checks.
      return new FragmentListBeritaBinding((LinearLayout) rootView, refresh, rvBeritas);
    }
    // id still holds the id whose lookup returned null, because each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
