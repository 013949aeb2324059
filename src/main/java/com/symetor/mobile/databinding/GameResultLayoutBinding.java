/*
 * Wraps the game result screen's inflated view tree and exposes each required child as a typed
 * final field. Callers either inflate the game_result_layout resource through inflate, or pass an
 * existing tree to bind. Both paths end in bind, which looks up 34 ids in a fixed order and builds
 * the object only when every one resolves. A single local id records the id being searched, so a
 * failure reports the first missing view by its resource name. Nothing is cached or shared between
 * instances; each call returns a new binding over the views it found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.symetor.mobile.R;

/**
 * Only bind can create an instance, because the constructor is private, and bind checks every
 * lookup for null first, so every field of a returned binding refers to a real view.
 */
public final class GameResultLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as activityMain, because bind passes the one cast root for both. getRoot
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * The loading, noInternetLayout, score and tryAgain fields are checked first in bind, so a
   * missing one is reported before any of the numbered text views.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final ActionProcessButton tryAgain;

  /**
   * The tvAnswer, tvQuestion and tvStatus fields form ten numbered groups, 1 to 10, found through
   * the ids tv_answerN, tv_questionN and tv_statusN: 30 text views in all.
   */
  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer10;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvAnswer3;

  @NonNull
  public final TextView tvAnswer4;

  @NonNull
  public final TextView tvAnswer5;

  @NonNull
  public final TextView tvAnswer6;

  @NonNull
  public final TextView tvAnswer7;

  @NonNull
  public final TextView tvAnswer8;

  @NonNull
  public final TextView tvAnswer9;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion10;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion4;

  @NonNull
  public final TextView tvQuestion5;

  @NonNull
  public final TextView tvQuestion6;

  @NonNull
  public final TextView tvQuestion7;

  @NonNull
  public final TextView tvQuestion8;

  @NonNull
  public final TextView tvQuestion9;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus10;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final TextView tvStatus5;

  @NonNull
  public final TextView tvStatus6;

  @NonNull
  public final TextView tvStatus7;

  @NonNull
  public final TextView tvStatus8;

  @NonNull
  public final TextView tvStatus9;

  /**
   * Parameters are positional and most share the TextView type, so passing two of them in swapped
   * order would still compile but fill the wrong fields; the order must match the call at the end
   * of bind.
   */
  private GameResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ProgressBar loading, @NonNull LinearLayout noInternetLayout, @NonNull TextView score,
      @NonNull ActionProcessButton tryAgain, @NonNull TextView tvAnswer1,
      @NonNull TextView tvAnswer10, @NonNull TextView tvAnswer2, @NonNull TextView tvAnswer3,
      @NonNull TextView tvAnswer4, @NonNull TextView tvAnswer5, @NonNull TextView tvAnswer6,
      @NonNull TextView tvAnswer7, @NonNull TextView tvAnswer8, @NonNull TextView tvAnswer9,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion10, @NonNull TextView tvQuestion2,
      @NonNull TextView tvQuestion3, @NonNull TextView tvQuestion4, @NonNull TextView tvQuestion5,
      @NonNull TextView tvQuestion6, @NonNull TextView tvQuestion7, @NonNull TextView tvQuestion8,
      @NonNull TextView tvQuestion9, @NonNull TextView tvStatus1, @NonNull TextView tvStatus10,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvStatus4,
      @NonNull TextView tvStatus5, @NonNull TextView tvStatus6, @NonNull TextView tvStatus7,
      @NonNull TextView tvStatus8, @NonNull TextView tvStatus9) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.loading = loading;
    this.noInternetLayout = noInternetLayout;
    this.score = score;
    this.tryAgain = tryAgain;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer10 = tvAnswer10;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvAnswer5 = tvAnswer5;
    this.tvAnswer6 = tvAnswer6;
    this.tvAnswer7 = tvAnswer7;
    this.tvAnswer8 = tvAnswer8;
    this.tvAnswer9 = tvAnswer9;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion10 = tvQuestion10;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvQuestion6 = tvQuestion6;
    this.tvQuestion7 = tvQuestion7;
    this.tvQuestion8 = tvQuestion8;
    this.tvQuestion9 = tvQuestion9;
    this.tvStatus1 = tvStatus1;
    this.tvStatus10 = tvStatus10;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatus5 = tvStatus5;
    this.tvStatus6 = tvStatus6;
    this.tvStatus7 = tvStatus7;
    this.tvStatus8 = tvStatus8;
    this.tvStatus9 = tvStatus9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root of the tree, the same view that was passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static GameResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView directly.
   */
  @NonNull
  public static GameResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater does not attach. The parent, when given, still
    // supplies layout parameters for the root, and attaching is then done separately below.
    View root = inflater.inflate(R.layout.game_result_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException,
      // before bind runs.
      parent.addView(root);
    }
    // Validation happens after attaching, so if the layout lacks a required id, the root is
    // already in parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids. A root that is not a LinearLayout
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static GameResultLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // names the failing lookup.
    int id;
    // Each null check breaks out of this block and skips the return, so the only way past it is
    // the error path below.
    missingId: {
      // The root itself is used as activityMain instead of being looked up, because the lookups
      // below search the root's descendants, not the root.
      LinearLayout activityMain = (LinearLayout) rootView;
      id = R.id.loading;
      // The result is typed by assignment, so a view with this id but of another class would throw
      // ClassCastException instead of breaking out.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.try_again;
      ActionProcessButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The ids are checked in text order, not numeric order: tv_answer1, tv_answer10, tv_answer2
      // and so on. If both tv_answer10 and tv_answer2 are absent, tv_answer10 is the one reported.
      id = R.id.tv_answer1;
      TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer10;
      TextView tvAnswer10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer10 == null) {
        break missingId;
      }

      id = R.id.tv_answer2;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_answer3;
      TextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_answer4;
      TextView tvAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_answer5;
      TextView tvAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer5 == null) {
        break missingId;
      }

      id = R.id.tv_answer6;
      TextView tvAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer6 == null) {
        break missingId;
      }

      id = R.id.tv_answer7;
      TextView tvAnswer7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer7 == null) {
        break missingId;
      }

      id = R.id.tv_answer8;
      TextView tvAnswer8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer8 == null) {
        break missingId;
      }

      id = R.id.tv_answer9;
      TextView tvAnswer9 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer9 == null) {
        break missingId;
      }

      id = R.id.tv_question1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question10;
      TextView tvQuestion10 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion10 == null) {
        break missingId;
      }

      id = R.id.tv_question2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_question4;
      TextView tvQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion4 == null) {
        break missingId;
      }

      id = R.id.tv_question5;
      TextView tvQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion5 == null) {
        break missingId;
      }

      id = R.id.tv_question6;
      TextView tvQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion6 == null) {
        break missingId;
      }

      id = R.id.tv_question7;
      TextView tvQuestion7 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion7 == null) {
        break missingId;
      }

      id = R.id.tv_question8;
      TextView tvQuestion8 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion8 == null) {
        break missingId;
      }

      id = R.id.tv_question9;
      TextView tvQuestion9 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion9 == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status10;
      TextView tvStatus10 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus10 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_status4;
      TextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.tv_status5;
      TextView tvStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus5 == null) {
        break missingId;
      }

      id = R.id.tv_status6;
      TextView tvStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus6 == null) {
        break missingId;
      }

      id = R.id.tv_status7;
      TextView tvStatus7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus7 == null) {
        break missingId;
      }

      id = R.id.tv_status8;
      TextView tvStatus8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus8 == null) {
        break missingId;
      }

      id = R.id.tv_status9;
      TextView tvStatus9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus9 == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the root is cast again so it can be
      // passed as the LinearLayout rootView.
      return new GameResultLayoutBinding((LinearLayout) rootView, activityMain, loading,
          noInternetLayout, score, tryAgain, tvAnswer1, tvAnswer10, tvAnswer2, tvAnswer3, tvAnswer4,
          tvAnswer5, tvAnswer6, tvAnswer7, tvAnswer8, tvAnswer9, tvQuestion1, tvQuestion10,
          tvQuestion2, tvQuestion3, tvQuestion4, tvQuestion5, tvQuestion6, tvQuestion7, tvQuestion8,
          tvQuestion9, tvStatus1, tvStatus10, tvStatus2, tvStatus3, tvStatus4, tvStatus5, tvStatus6,
          tvStatus7, tvStatus8, tvStatus9);
    }
    // The full resource name is used, for example "com.symetor.mobile:id/try_again" when the retry
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a layout that does not match what this class expects; callers
    // see it from bind and from both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
