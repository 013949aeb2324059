/*
 * Binds the views of the fragment_klaim layout to typed, final fields: a third-party progress
 * button, a plain button, a progress bar and a WebView under a LinearLayout root. inflate creates
 * the layout and passes it to bind, and bind can also be called on an existing view tree. bind
 * looks up the four child IDs in order and throws on the first one missing, so the private
 * constructor only receives real views.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class FragmentKlaimBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionProcessButton btnDownload;

  @NonNull
  public final Button btnIsiformklaim;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final WebView webviewContent;

  /**
   * Private so that only bind, after finding every view, can create an instance.
   */
  private FragmentKlaimBinding(@NonNull LinearLayout rootView,
      @NonNull ActionProcessButton btnDownload, @NonNull Button btnIsiformklaim,
      @NonNull ProgressBar loading, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnIsiformklaim = btnIsiformklaim;
    this.loading = loading;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the layout params, and is also the target of addView when attachToParent is
   * true, in which case it must not be null.
   */
  @NonNull
  public static FragmentKlaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_klaim, parent, false);
    if (attachToParent) {
      // Attaching is done by hand before bind, so a missing view is only reported after the root
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlaimBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id first, so the exception below names the view whose lookup returned null.
      id = R.id.btn_download;
      ActionProcessButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_isiformklaim;
      Button btnIsiformklaim = ViewBindings.findChildViewById(rootView, id);
      if (btnIsiformklaim == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Example: if btn_download, btn_isiformklaim and loading are found but webview_content is
      // not, the break fires here and the message names webview_content.
      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new FragmentKlaimBinding((LinearLayout) rootView, btnDownload, btnIsiformklaim,
          loading, webviewContent);
    }
    // Turns the failing ID into its full resource name for the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
