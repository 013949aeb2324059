/*
 * Inflates or wraps the fragment_list_magz layout, whose root is a RelativeLayout, and holds four
 * required views: a background image, a progress bar, a swipe-to-refresh container and a
 * RecyclerView. inflate creates the tree and delegates to bind. bind resolves each id in turn and
 * either builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentListMagzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMagzs;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentListMagzBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ProgressBar loading,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvMagzs) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.loading = loading;
    this.refresh = refresh;
    this.rvMagzs = rvMagzs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMagzBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMagzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root itself, which is what bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_list_magz, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMagzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is background_image, loading, refresh, rv_magzs; if loading and rv_magzs are both
    // missing, the exception names loading only.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_magzs;
      RecyclerView rvMagzs = ViewBindings.findChildViewById(rootView, id);
      if (rvMagzs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentListMagzBinding((RelativeLayout) rootView, backgroundImage, loading,
          refresh, rvMagzs);
    }
    // For a missing R.id.rv_magzs the message ends in com.symetor.mobile:id/rv_magzs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
