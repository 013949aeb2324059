/*
 * Wraps kirim_email_layout, a RelativeLayout root holding an ActionProcessButton and a text view.
 * inflate builds the tree and hands it to bind. bind finds the button and then the text, throws
 * naming the first missing id, and casts the root only when it builds the result.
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

public final class KirimEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionProcessButton kirimEmail;

  @NonNull
  public final TextView textEmail;

  private KirimEmailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionProcessButton kirimEmail, @NonNull TextView textEmail) {
    this.rootView = rootView;
    this.kirimEmail = kirimEmail;
    this.textEmail = textEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KirimEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KirimEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so a non-null parent still supplies layout params, then added
    // only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kirim_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KirimEmailLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is checked first, so when both children are absent the message names
      // kirim_email.
      id = R.id.kirim_email;
      // The generic lookup infers ActionProcessButton from this assignment, so a child of another
      // type with this id throws ClassCastException here.
      ActionProcessButton kirimEmail = ViewBindings.findChildViewById(rootView, id);
      if (kirimEmail == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new KirimEmailLayoutBinding((RelativeLayout) rootView, kirimEmail, textEmail);
    }
    // Turns the id left by the failing lookup into a name such as package:id/text_email for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
