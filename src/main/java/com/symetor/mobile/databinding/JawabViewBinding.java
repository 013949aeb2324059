/*
 * Wraps the jawab_view layout, a CardView root that holds the tv_a text view. inflate creates the
 * tree and passes its root to bind. bind casts the root, looks up tv_a, and either returns both
 * views or throws naming the missing id.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class JawabViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView.
   */
  @NonNull
  public final CardView tanyaJawabCardview;

  @NonNull
  public final TextView tvA;

  private JawabViewBinding(@NonNull CardView rootView, @NonNull CardView tanyaJawabCardview,
      @NonNull TextView tvA) {
    this.rootView = rootView;
    this.tanyaJawabCardview = tanyaJawabCardview;
    this.tvA = tvA;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JawabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JawabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a non-null parent still provides layout params,
    // then it is added only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.jawab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JawabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // tv_a is searched.
      CardView tanyaJawabCardview = (CardView) rootView;

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      return new JawabViewBinding((CardView) rootView, tanyaJawabCardview, tvA);
    }
    // Reached only through the break, where id still holds tv_a's id, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
