/*
 * Binds the fragment_validasi_no_hp layout, whose only required child is the TextView
 * tvPesanWaiting, to a final field. inflate builds the view tree and passes it to bind. bind
 * throws NullPointerException naming tv_pesan_waiting if that child is missing, and otherwise
 * wraps the FrameLayout root.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentValidasiNoHpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPesanWaiting;

  private FragmentValidasiNoHpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPesanWaiting) {
    this.rootView = rootView;
    this.tvPesanWaiting = tvPesanWaiting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidasiNoHpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, and the view is added before bind checks
   * for its child.
   */
  @NonNull
  public static FragmentValidasiNoHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validasi_no_hp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidasiNoHpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup the labeled block has a single exit; the break leaves id set to
    // R.id.tv_pesan_waiting for the message below.
    missingId: {
      id = R.id.tv_pesan_waiting;
      TextView tvPesanWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvPesanWaiting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown even though the child was found.
      return new FragmentValidasiNoHpBinding((FrameLayout) rootView, tvPesanWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
