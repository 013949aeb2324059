/*
 * Wraps kilas_balik_layout, a LinearLayout root with three card views and a nested linear layout.
 * inflate builds the tree and bind casts the root, then resolves the four children in a fixed
 * order. bind throws with the resource name of the first child not found.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

public final class KilasBalikLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the one root in bind.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final CardView mpCard;

  @NonNull
  public final LinearLayout nmLayout;

  @NonNull
  public final CardView poinCard;

  @NonNull
  public final CardView usageCard;

  private KilasBalikLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull CardView mpCard, @NonNull LinearLayout nmLayout,
      @NonNull CardView poinCard, @NonNull CardView usageCard) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.mpCard = mpCard;
    this.nmLayout = nmLayout;
    this.poinCard = poinCard;
    this.usageCard = usageCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KilasBalikLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KilasBalikLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so a non-null parent can still give it layout params, and
    // added afterwards only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kilas_balik_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KilasBalikLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Order is mp_card, nm_layout, poin_card, usage_card; if poin_card and usage_card were both
      // missing, only poin_card would be named.
      id = R.id.mp_card;
      CardView mpCard = ViewBindings.findChildViewById(rootView, id);
      if (mpCard == null) {
        break missingId;
      }

      id = R.id.nm_layout;
      // The lookup starts at the root's children, so nm_layout is never matched against the root
      // itself, though both are LinearLayouts.
      LinearLayout nmLayout = ViewBindings.findChildViewById(rootView, id);
      if (nmLayout == null) {
        break missingId;
      }

      id = R.id.poin_card;
      CardView poinCard = ViewBindings.findChildViewById(rootView, id);
      if (poinCard == null) {
        break missingId;
      }

      id = R.id.usage_card;
      CardView usageCard = ViewBindings.findChildViewById(rootView, id);
      if (usageCard == null) {
        break missingId;
      }

      return new KilasBalikLayoutBinding((LinearLayout) rootView, activityMain, mpCard, nmLayout,
          poinCard, usageCard);
    }
    // id holds the id of the lookup that broke out, and it is converted into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
