/*
 * Holds direct references to the views of the activity_pecah_kendi layout so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by ID and throws at the first one that is absent; if all
 * are found, it builds the holder through the private constructor. Every field is final and set
 * once, and getRoot returns the top ConstraintLayout.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class ActivityPecahKendiBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageButton btnBackNav;

  @NonNull
  public final Button btnLeaderboard;

  @NonNull
  public final ImageView imgKendi;

  @NonNull
  public final ImageView imgKendiGoyang;

  @NonNull
  public final ConstraintLayout lnContent;

  @NonNull
  public final LinearLayout lnJumlahKendi;

  @NonNull
  public final LinearLayout lnJumlahPoin;

  @NonNull
  public final ImageView meja;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final ImageView rumput;

  @NonNull
  public final TextView tvKendiTotal;

  @NonNull
  public final TextView tvPoin;

  @NonNull
  public final TextView tvPoinTotal;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the non-null
   * annotations on the fields hold for every instance.
   */
  private ActivityPecahKendiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageButton btnBackNav, @NonNull Button btnLeaderboard, @NonNull ImageView imgKendi,
      @NonNull ImageView imgKendiGoyang, @NonNull ConstraintLayout lnContent,
      @NonNull LinearLayout lnJumlahKendi, @NonNull LinearLayout lnJumlahPoin,
      @NonNull ImageView meja, @NonNull LinearLayout navBar, @NonNull ImageView rumput,
      @NonNull TextView tvKendiTotal, @NonNull TextView tvPoin, @NonNull TextView tvPoinTotal) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnBackNav = btnBackNav;
    this.btnLeaderboard = btnLeaderboard;
    this.imgKendi = imgKendi;
    this.imgKendiGoyang = imgKendiGoyang;
    this.lnContent = lnContent;
    this.lnJumlahKendi = lnJumlahKendi;
    this.lnJumlahPoin = lnJumlahPoin;
    this.meja = meja;
    this.navBar = navBar;
    this.rumput = rumput;
    this.tvKendiTotal = tvKendiTotal;
    this.tvPoin = tvPoin;
    this.tvPoinTotal = tvPoinTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPecahKendiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPecahKendiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters. The false flag stops the
    // inflater from attaching, so the returned View is the layout root itself rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_pecah_kendi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. Besides throwing on a missing child, it casts
   * rootView to ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public static ActivityPecahKendiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.bg;
      // findChildViewById takes its target type from the variable it is assigned to, so a view
      // whose class differs from the one declared here fails at this assignment with
      // ClassCastException.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_back_nav;
      ImageButton btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_leaderboard;
      Button btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.img_kendi;
      ImageView imgKendi = ViewBindings.findChildViewById(rootView, id);
      if (imgKendi == null) {
        break missingId;
      }

      id = R.id.img_kendi_goyang;
      ImageView imgKendiGoyang = ViewBindings.findChildViewById(rootView, id);
      if (imgKendiGoyang == null) {
        break missingId;
      }

      id = R.id.ln_content;
      ConstraintLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_jumlah_kendi;
      LinearLayout lnJumlahKendi = ViewBindings.findChildViewById(rootView, id);
      if (lnJumlahKendi == null) {
        break missingId;
      }

      id = R.id.ln_jumlah_poin;
      LinearLayout lnJumlahPoin = ViewBindings.findChildViewById(rootView, id);
      if (lnJumlahPoin == null) {
        break missingId;
      }

      id = R.id.meja;
      ImageView meja = ViewBindings.findChildViewById(rootView, id);
      if (meja == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.rumput;
      ImageView rumput = ViewBindings.findChildViewById(rootView, id);
      if (rumput == null) {
        break missingId;
      }

      id = R.id.tv_kendi_total;
      TextView tvKendiTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvKendiTotal == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      TextView tvPoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_poin_total;
      TextView tvPoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPoinTotal == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned a view.
      return new ActivityPecahKendiBinding((ConstraintLayout) rootView, bg, btnBackNav,
          btnLeaderboard, imgKendi, imgKendiGoyang, lnContent, lnJumlahKendi, lnJumlahPoin, meja,
          navBar, rumput, tvKendiTotal, tvPoin, tvPoinTotal);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example
    // com.symetor.mobile:id/meja.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a layout that no longer
    // matches this class shows up as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
