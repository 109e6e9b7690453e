/*
 * Holds typed references to the root LinearLayout of the activity_setting layout and to eighteen
 * views inside it, so callers reach them as fields instead of repeating ID lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by ID and only then
 * calls the private constructor, so an instance exists only when all eighteen views were found.
 * The fields are final and set once, which ties each binding to the one view tree it was built
 * from.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.ez.nativead.EzNativeAdView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.views.GradientColorTextView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and it is typed
   * LinearLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child views are filled only by bind, each from a successful ID lookup, so none of
   * them is null on a constructed binding.
   */
  @NonNull
  public final EzNativeAdView adsNative;

  @NonNull
  public final ConstraintLayout clFeed;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivFeed;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final GradientColorTextView tvPremium;

  @NonNull
  public final AppCompatTextView tvSettingLanguage;

  @NonNull
  public final AppCompatTextView tvSettingPrivacy;

  @NonNull
  public final AppCompatTextView tvSettingShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in. It stores the arguments without checks because bind has
   * already rejected any null lookup.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull EzNativeAdView adsNative,
      @NonNull ConstraintLayout clFeed, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clPremium, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clShare, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView ivFeed, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivPrivacy, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivVip, @NonNull ConstraintLayout toolBar,
      @NonNull GradientColorTextView tvPremium, @NonNull AppCompatTextView tvSettingLanguage,
      @NonNull AppCompatTextView tvSettingPrivacy, @NonNull AppCompatTextView tvSettingShare,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.clFeed = clFeed;
    this.clLanguage = clLanguage;
    this.clPremium = clPremium;
    this.clPrivacy = clPrivacy;
    this.clShare = clShare;
    this.icBack = icBack;
    this.ivFeed = ivFeed;
    this.ivLanguage = ivLanguage;
    this.ivPrivacy = ivPrivacy;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.toolBar = toolBar;
    this.tvPremium = tvPremium;
    this.tvSettingLanguage = tvSettingLanguage;
    this.tvSettingPrivacy = tvSettingPrivacy;
    this.tvSettingShare = tvSettingShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to the constructor, the same object on every call, which is the tree
   * the public fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build the root's layout params from, and
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent, and parent only supplies layout params. Any attaching is done by hand below, so bind
    // receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one from inflate. The root must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if ads_native is found but cl_feed is absent, id equals the
    // cl_feed ID and the message names that resource.
    missingId: {
      id = R.id.ads_native;
      EzNativeAdView adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.cl_feed;
      ConstraintLayout clFeed = ViewBindings.findChildViewById(rootView, id);
      if (clFeed == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_feed;
      AppCompatImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      GradientColorTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_setting_language;
      AppCompatTextView tvSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy;
      AppCompatTextView tvSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_setting_share;
      AppCompatTextView tvSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of rootView happens
      // here, after the lookups, so a wrong root type shows up only when every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, adsNative, clFeed, clLanguage,
          clPremium, clPrivacy, clShare, icBack, ivFeed, ivLanguage, ivPrivacy, ivShare, ivVip,
          toolBar, tvPremium, tvSettingLanguage, tvSettingPrivacy, tvSettingShare, tvTitle);
    }
    // Reached only through a break. It turns the numeric ID into its package-qualified resource
    // name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, so a log shows exactly which view the layout lacks, for
    // example one ending in id/cl_feed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
