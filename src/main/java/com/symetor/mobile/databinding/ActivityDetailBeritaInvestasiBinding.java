/*
 * Binds the activity_detail_berita_investasi layout to typed final fields: a LinearLayout root, a
 * back ImageButton, a ProgressBar, two TextViews and a WebView. Callers either inflate the layout,
 * which passes the new root to bind, or hand an existing root to bind directly. bind looks up
 * every child by id and either returns a fully populated binding or throws. Once built, the
 * binding holds fixed references and does no further lookups.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityDetailBeritaInvestasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewContent;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityDetailBeritaInvestasiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ProgressBar loading, @NonNull TextView tvReleaseDate,
      @NonNull TextView tvTitle, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.loading = loading;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params derived from
   * a parent.
   */
  @NonNull
  public static ActivityDetailBeritaInvestasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBeritaInvestasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // view is added below; a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail_berita_investasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBeritaInvestasiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, so no binding is created and the exception names
    // only the first missing id in lookup order.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five views are found, so a root of another type
      // fails here with a ClassCastException.
      return new ActivityDetailBeritaInvestasiBinding((LinearLayout) rootView, ibBack, loading,
          tvReleaseDate, tvTitle, webviewContent);
    }
    // getResourceName turns the id into its package:type/entry name; for example, a missing
    // tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
