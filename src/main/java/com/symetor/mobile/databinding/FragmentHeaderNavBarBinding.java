/*
 * Holds typed references to fourteen child views of the fragment_header_nav_bar layout, whose root
 * is a FrameLayout, including views from the ActionProcessButton and CircleImageView libraries.
 * Both inflate overloads create the tree and hand it to bind, the single path that builds an
 * instance. bind checks the ids one by one in declaration order and stops at the first view it
 * cannot find, so an instance exists only when all fourteen are present. Fields are final and set
 * once, which ties each binding to the one tree it was built from.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHeaderNavBarBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; typed FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must declare this view with this class or a subclass; otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ActionProcessButton btnLogin2;

  @NonNull
  public final LinearLayout headerUserInfo;

  @NonNull
  public final LinearLayout headerUserLogin;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView ivFotoprofil;

  @NonNull
  public final ImageView ivMemberBadge;

  @NonNull
  public final ProgressBar loadingPoints;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNamapeserta;

  @NonNull
  public final TextView tvNoHp;

  @NonNull
  public final TextView tvNopes;

  /**
   * Typed Button, not TextView, unlike the other tv-prefixed fields; bind expects the view under
   * tv_not_verified_status to be a Button.
   */
  @NonNull
  public final Button tvNotVerifiedStatus;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final Button tvVerifiedStatus;

  /**
   * Private and reached only from bind, with views in the same order as the fields. Adding a view
   * means updating this parameter list, the fields and the lookups in bind together.
   */
  private FragmentHeaderNavBarBinding(@NonNull FrameLayout rootView,
      @NonNull ActionProcessButton btnLogin2, @NonNull LinearLayout headerUserInfo,
      @NonNull LinearLayout headerUserLogin, @NonNull ImageView imageView2,
      @NonNull CircleImageView ivFotoprofil, @NonNull ImageView ivMemberBadge,
      @NonNull ProgressBar loadingPoints, @NonNull TextView tvEmail, @NonNull TextView tvNamapeserta,
      @NonNull TextView tvNoHp, @NonNull TextView tvNopes, @NonNull Button tvNotVerifiedStatus,
      @NonNull TextView tvTotalPoints, @NonNull Button tvVerifiedStatus) {
    this.rootView = rootView;
    this.btnLogin2 = btnLogin2;
    this.headerUserInfo = headerUserInfo;
    this.headerUserLogin = headerUserLogin;
    this.imageView2 = imageView2;
    this.ivFotoprofil = ivFotoprofil;
    this.ivMemberBadge = ivMemberBadge;
    this.loadingPoints = loadingPoints;
    this.tvEmail = tvEmail;
    this.tvNamapeserta = tvNamapeserta;
    this.tvNoHp = tvNoHp;
    this.tvNopes = tvNopes;
    this.tvNotVerifiedStatus = tvNotVerifiedStatus;
    this.tvTotalPoints = tvTotalPoints;
    this.tvVerifiedStatus = tvVerifiedStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent; addView below then attaches it once.
    View root = inflater.inflate(R.layout.fragment_header_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so with several views missing the message reports only the
    // earliest. For example, btn_login2 is reported before tv_email, and fixing one may expose the
    // next on the following run.
    missingId: {
      id = R.id.btn_login2;
      ActionProcessButton btnLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin2 == null) {
        break missingId;
      }

      id = R.id.header_user_info;
      LinearLayout headerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerUserInfo == null) {
        break missingId;
      }

      id = R.id.header_user_login;
      LinearLayout headerUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (headerUserLogin == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_fotoprofil;
      CircleImageView ivFotoprofil = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoprofil == null) {
        break missingId;
      }

      id = R.id.iv_member_badge;
      ImageView ivMemberBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberBadge == null) {
        break missingId;
      }

      id = R.id.loading_points;
      ProgressBar loadingPoints = ViewBindings.findChildViewById(rootView, id);
      if (loadingPoints == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_namapeserta;
      TextView tvNamapeserta = ViewBindings.findChildViewById(rootView, id);
      if (tvNamapeserta == null) {
        break missingId;
      }

      id = R.id.tv_noHp;
      TextView tvNoHp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHp == null) {
        break missingId;
      }

      id = R.id.tv_nopes;
      TextView tvNopes = ViewBindings.findChildViewById(rootView, id);
      if (tvNopes == null) {
        break missingId;
      }

      id = R.id.tv_not_verified_status;
      Button tvNotVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerifiedStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_verified_status;
      Button tvVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentHeaderNavBarBinding((FrameLayout) rootView, btnLogin2, headerUserInfo,
          headerUserLogin, imageView2, ivFotoprofil, ivMemberBadge, loadingPoints, tvEmail,
          tvNamapeserta, tvNoHp, tvNopes, tvNotVerifiedStatus, tvTotalPoints, tvVerifiedStatus);
    }
    // Yields a name such as "com.symetor.mobile:id/tv_email" for the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a view this binding requires, not a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
