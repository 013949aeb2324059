/*
 * Wraps kirim_sms_layout, a RelativeLayout root holding an ActionProcessButton and a text view.
 * inflate builds the tree and passes it to bind. bind looks up the button and then the text,
 * throws with the first missing id, and casts the root last.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

public final class KirimSmsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionProcessButton kirimSms;

  @NonNull
  public final TextView textSms;

  private KirimSmsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionProcessButton kirimSms, @NonNull TextView textSms) {
    this.rootView = rootView;
    this.kirimSms = kirimSms;
    this.textSms = textSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KirimSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KirimSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so a non-null parent still gives it layout params, then added
    // only if requested; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kirim_sms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KirimSmsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is looked up first, so when both children are missing only kirim_sms is
      // reported.
      id = R.id.kirim_sms;
      // The type comes from this assignment, so a child with this id that is not an
      // ActionProcessButton throws ClassCastException here instead of returning null.
      ActionProcessButton kirimSms = ViewBindings.findChildViewById(rootView, id);
      if (kirimSms == null) {
        break missingId;
      }

      id = R.id.text_sms;
      TextView textSms = ViewBindings.findChildViewById(rootView, id);
      if (textSms == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-RelativeLayout root throws ClassCastException
      // after both lookups succeed.
      return new KirimSmsLayoutBinding((RelativeLayout) rootView, kirimSms, textSms);
    }
    // id still holds the id whose lookup failed, and it is converted into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
