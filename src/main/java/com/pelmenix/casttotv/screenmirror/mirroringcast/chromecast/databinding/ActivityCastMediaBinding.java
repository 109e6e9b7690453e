/*
 * Turns the activity_cast_media layout into one object whose fields are its seventeen required
 * child views, each typed and non-null. The two inflate overloads both end in bind, and a caller
 * with an already inflated root can call bind directly. bind looks up every id under the root in a
 * fixed order and builds the object only when all of them are found. So a binding never holds a
 * null field. A missing id ends in a NullPointerException that names it, and a root that is not a
 * ConstraintLayout fails the final cast.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.ez.nativead.EzNativeAdView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityCastMediaBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its ConstraintLayout type comes from the cast
   * bind performs after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor. Only bind calls that
   * constructor, after its null checks, so callers can use any field without a null test.
   */
  @NonNull
  public final EzNativeAdView adsNative;

  @NonNull
  public final CardView controller1;

  @NonNull
  public final LinearLayout controller2;

  @NonNull
  public final CardView controller3;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icBackward;

  @NonNull
  public final AppCompatImageView icForward;

  @NonNull
  public final AppCompatImageView icPlay;

  /**
   * Typed as a CardView, not an AppCompatImageView like the other ic fields. Code that treats it
   * as an image view will not compile, and the layout's ic_stop must be a CardView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView icStop;

  @NonNull
  public final AppCompatImageView icVolumeMinus;

  @NonNull
  public final AppCompatImageView icVolumePlus;

  @NonNull
  public final AppCompatImageView imageVolume;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Takes every view in one call, so a partly filled binding can never exist; it stores the views
   * exactly as bind found them.
   */
  private ActivityCastMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EzNativeAdView adsNative, @NonNull CardView controller1,
      @NonNull LinearLayout controller2, @NonNull CardView controller3,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icBackward,
      @NonNull AppCompatImageView icForward, @NonNull AppCompatImageView icPlay,
      @NonNull CardView icStop, @NonNull AppCompatImageView icVolumeMinus,
      @NonNull AppCompatImageView icVolumePlus, @NonNull AppCompatImageView imageVolume,
      @NonNull AppCompatSeekBar seekBar, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalTime) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.controller1 = controller1;
    this.controller2 = controller2;
    this.controller3 = controller3;
    this.icBack = icBack;
    this.icBackward = icBackward;
    this.icForward = icForward;
    this.icPlay = icPlay;
    this.icStop = icStop;
    this.icVolumeMinus = icVolumeMinus;
    this.icVolumePlus = icVolumePlus;
    this.imageVolume = imageVolume;
    this.seekBar = seekBar;
    this.toolBar = toolBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, now statically typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCastMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false. That way inflate returns the layout's own top view, which bind needs, instead of the
    // parent. Attachment, if wanted, is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cast_media, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, so with several ids missing, e.g. both ic_back and seek_bar, the
    // message names ic_back. The result type is inferred from each local variable, so a view found
    // under the right id but of another class throws ClassCastException at the assignment instead
    // of breaking out.
    missingId: {
      id = R.id.ads_native;
      EzNativeAdView adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.controller_1;
      CardView controller1 = ViewBindings.findChildViewById(rootView, id);
      if (controller1 == null) {
        break missingId;
      }

      id = R.id.controller_2;
      LinearLayout controller2 = ViewBindings.findChildViewById(rootView, id);
      if (controller2 == null) {
        break missingId;
      }

      id = R.id.controller_3;
      CardView controller3 = ViewBindings.findChildViewById(rootView, id);
      if (controller3 == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_backward;
      AppCompatImageView icBackward = ViewBindings.findChildViewById(rootView, id);
      if (icBackward == null) {
        break missingId;
      }

      id = R.id.ic_forward;
      AppCompatImageView icForward = ViewBindings.findChildViewById(rootView, id);
      if (icForward == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_stop;
      CardView icStop = ViewBindings.findChildViewById(rootView, id);
      if (icStop == null) {
        break missingId;
      }

      id = R.id.ic_volume_minus;
      AppCompatImageView icVolumeMinus = ViewBindings.findChildViewById(rootView, id);
      if (icVolumeMinus == null) {
        break missingId;
      }

      id = R.id.ic_volume_plus;
      AppCompatImageView icVolumePlus = ViewBindings.findChildViewById(rootView, id);
      if (icVolumePlus == null) {
        break missingId;
      }

      id = R.id.image_volume;
      AppCompatImageView imageVolume = ViewBindings.findChildViewById(rootView, id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is cast to ConstraintLayout
      // here, after the lookups, so a root of another type that still contains every id throws
      // ClassCastException rather than the missing-view message.
      return new ActivityCastMediaBinding((ConstraintLayout) rootView, adsNative, controller1,
          controller2, controller3, icBack, icBackward, icForward, icPlay, icStop, icVolumeMinus,
          icVolumePlus, imageVolume, seekBar, toolBar, tvCurrentTime, tvTitle, tvTotalTime);
    }
    // Turns the int id into its package:type/entry resource name, so the message ends in something
    // like id/ic_play instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
