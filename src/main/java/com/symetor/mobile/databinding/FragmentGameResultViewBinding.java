/*
 * Holds typed references to the status image and two text views of the fragment_game_result_view
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks each view up by id in a fixed order and either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentGameResultViewBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its LinearLayout type matches the cast bind
   * applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvSoal;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null.
   */
  private FragmentGameResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvSoal, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvSoal = tvSoal;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent supply layout params without
    // attaching. The returned view is therefore the layout root itself, and attaching happens
    // once, through addView.
    View root = inflater.inflate(R.layout.fragment_game_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameResultViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_soal;
      TextView tvSoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSoal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentGameResultViewBinding((LinearLayout) rootView, imgStatus, tvSoal,
          tvStatus);
    }
    // id still holds the value set just before the break, e.g. "com.symetor.mobile:id/tv_soal" when
    // only tv_soal is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
