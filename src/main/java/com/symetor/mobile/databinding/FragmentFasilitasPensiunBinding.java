/*
 * Holds typed references to the views of the fragment_fasilitas_pensiun layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which can
 * also wrap a tree inflated elsewhere. bind fetches each required child by id and throws before
 * construction if one is absent, so every public field of a returned binding is non-null.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class FragmentFasilitasPensiunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lihatSemuaFasilitas;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvFasilitasHomesNew;

  /**
   * Private, so instances come only from bind, after all four children have passed the null
   * checks.
   */
  private FragmentFasilitasPensiunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lihatSemuaFasilitas, @NonNull ProgressBar loading,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView rvFasilitasHomesNew) {
    this.rootView = rootView;
    this.lihatSemuaFasilitas = lihatSemuaFasilitas;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvFasilitasHomesNew = rvFasilitasHomesNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFasilitasPensiunBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFasilitasPensiunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root rather than parent. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fasilitas_pensiun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFasilitasPensiunBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lihat_semua_fasilitas;
      TextView lihatSemuaFasilitas = ViewBindings.findChildViewById(rootView, id);
      if (lihatSemuaFasilitas == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_fasilitas_homes_new;
      RecyclerView rvFasilitasHomesNew = ViewBindings.findChildViewById(rootView, id);
      if (rvFasilitasHomesNew == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException even after every child was found.
      return new FragmentFasilitasPensiunBinding((LinearLayout) rootView, lihatSemuaFasilitas,
          loading, mainLayout, rvFasilitasHomesNew);
    }
    // Reached only through a break, with id left at the failed lookup. If loading is absent, the
    // message ends with package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
