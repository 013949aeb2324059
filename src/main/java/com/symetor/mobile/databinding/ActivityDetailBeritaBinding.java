/*
 * Gives typed access to the five child views of the activity_detail_berita layout under a
 * LinearLayout root: an ImageButton, a ProgressBar, a LinearLayout, an ActionProcessButton and a
 * WebView. inflate builds the root, optionally attaches it to a parent and binds it; bind looks
 * each view up by id and throws, naming the first id it cannot find.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class ActivityDetailBeritaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final ActionProcessButton tryAgain;

  /**
   * WebView under the webview_content id; like every field here, it is non-null once bind returns.
   */
  @NonNull
  public final WebView webviewContent;

  private ActivityDetailBeritaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ProgressBar loading,
      @NonNull LinearLayout noInternetLayout, @NonNull ActionProcessButton tryAgain,
      @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.loading = loading;
    this.noInternetLayout = noInternetLayout;
    this.tryAgain = tryAgain;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching stays under the flag below; a non-null parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_detail_berita, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBeritaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. With ib_back and loading present but no_internet_layout
      // absent, id holds R.id.no_internet_layout at the break, and that name is reported.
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

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.try_again;
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The LinearLayout cast follows all five lookups, so a wrong root type fails with
      // ClassCastException rather than with the missing-view message.
      return new ActivityDetailBeritaBinding((LinearLayout) rootView, ibBack, loading,
          noInternetLayout, tryAgain, webviewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
