/*
 * Gives typed access to the five views of the activity_birthday_splash layout. inflate loads the
 * layout straight into the caller's parent and passes that parent to bind, which looks up each
 * view by id and throws, naming the first id it cannot find. The parent therefore becomes the root
 * that getRoot returns.
 */
package com.symetor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symetor.mobile.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class ActivityBirthdaySplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView textContent;

  private ActivityBirthdaySplashBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull View reverse, @NonNull View skip, @NonNull StoriesProgressView stories,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.image = image;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdaySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. If image and reverse resolve but skip does not, id still
      // holds R.id.skip when the block exits, so that name is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ActivityBirthdaySplashBinding(rootView, image, reverse, skip, stories,
          textContent);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBirthdaySplashBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the layout is always inflated into it and bind must search
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument call attaches the inflated views to it, so bind
    // searches the parent itself.
    inflater.inflate(R.layout.activity_birthday_splash, parent);
    return bind(parent);
  }
}
