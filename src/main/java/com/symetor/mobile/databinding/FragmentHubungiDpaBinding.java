/*
 * Ties the views of the fragment_hubungi_dpa layout to typed, final fields, so callers can reach
 * them without their own lookups. A caller gets an instance by calling either inflate overload,
 * which builds the layout and hands it to bind, or by calling bind directly on a view tree it
 * already has. bind finds each required view by ID and stops at the first one that is missing. The
 * private constructor runs only after all sixteen child views are found, so every public field
 * holds a real view.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentHubungiDpaBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to FrameLayout, so a layout with a
   * different root type fails in bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHolder;

  /**
   * A third-party loading indicator widget; like the other fields it is set once in the
   * constructor and never replaced.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvAlamatText;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvFaxText;

  @NonNull
  public final TextView tvTelepon;

  @NonNull
  public final TextView tvTeleponText;

  @NonNull
  public final TextView tvWa;

  @NonNull
  public final TextView tvWaText;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteText;

  /**
   * Private so that an instance can only come from bind, which passes a non-null view for every
   * parameter; the fields keep that guarantee for the life of the object.
   */
  private FragmentHubungiDpaBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHolder,
      @NonNull AVLoadingIndicatorView loading, @NonNull NestedScrollView mainLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvAlamat,
      @NonNull TextView tvAlamatText, @NonNull TextView tvEmail, @NonNull TextView tvEmailText,
      @NonNull TextView tvFax, @NonNull TextView tvFaxText, @NonNull TextView tvTelepon,
      @NonNull TextView tvTeleponText, @NonNull TextView tvWa, @NonNull TextView tvWaText,
      @NonNull TextView tvWebsite, @NonNull TextView tvWebsiteText) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.refresh = refresh;
    this.tvAlamat = tvAlamat;
    this.tvAlamatText = tvAlamatText;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvFax = tvFax;
    this.tvFaxText = tvFaxText;
    this.tvTelepon = tvTelepon;
    this.tvTeleponText = tvTeleponText;
    this.tvWa = tvWa;
    this.tvWaText = tvWaText;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteText = tvWebsiteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubungiDpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubungiDpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the inflater returns the layout's own root
    // rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_hubungi_dpa, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is only reported after the root is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHubungiDpaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the ID that failed.
    missingId: {
      // id is set before each lookup, so when a break happens it names the view that was not
      // found.
      id = R.id.imgHolder;
      // findChildViewById returns null when no child of the root has this ID, and that null is
      // what triggers the break.
      ImageView imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Example: if imgHolder, loading and refresh exist but main_layout does not, the break fires
      // here with id set to R.id.main_layout, and refresh and every later view are never looked
      // up.
      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_alamat_text;
      TextView tvAlamatText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamatText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_fax;
      TextView tvFax = ViewBindings.findChildViewById(rootView, id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tv_fax_text;
      TextView tvFaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvFaxText == null) {
        break missingId;
      }

      id = R.id.tv_telepon;
      TextView tvTelepon = ViewBindings.findChildViewById(rootView, id);
      if (tvTelepon == null) {
        break missingId;
      }

      id = R.id.tv_telepon_text;
      TextView tvTeleponText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeleponText == null) {
        break missingId;
      }

      id = R.id.tv_wa;
      TextView tvWa = ViewBindings.findChildViewById(rootView, id);
      if (tvWa == null) {
        break missingId;
      }

      id = R.id.tv_wa_text;
      TextView tvWaText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaText == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tv_website_text;
      TextView tvWebsiteText = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, and the root is cast here rather than
      // checked.
      return new FragmentHubungiDpaBinding((FrameLayout) rootView, imgHolder, loading, mainLayout,
          refresh, tvAlamat, tvAlamatText, tvEmail, tvEmailText, tvFax, tvFaxText, tvTelepon,
          tvTeleponText, tvWa, tvWaText, tvWebsite, tvWebsiteText);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
