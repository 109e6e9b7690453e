/*
 * Turns the activity_image_bucket layout into five typed, non-null view fields: bannerAd, icBack,
 * rcvBucket, toolBar and tvTitle. Both inflate overloads hand the inflated root to bind. bind
 * checks the five ids in order and returns a binding only when each is found under a root that
 * casts to ConstraintLayout. Otherwise it throws.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.ez.banner.BannerAd;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityImageBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final RecyclerView rcvBucket;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and each field it sets has already been
   * null-checked.
   */
  private ActivityImageBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAd bannerAd, @NonNull AppCompatImageView icBack,
      @NonNull RecyclerView rcvBucket, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.icBack = icBack;
    this.rcvBucket = rcvBucket;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view; with true it would
    // return parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_image_bucket, parent, false);
    // parent must be non-null on this path, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBucketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five lookups share one id variable. If rcv_bucket is absent, id still holds
    // R.id.rcv_bucket when the break lands, and that name goes into the message.
    missingId: {
      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rcv_bucket;
      RecyclerView rcvBucket = ViewBindings.findChildViewById(rootView, id);
      if (rcvBucket == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's ConstraintLayout cast happens only here, after every id has been found.
      return new ActivityImageBucketBinding((ConstraintLayout) rootView, bannerAd, icBack,
          rcvBucket, toolBar, tvTitle);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
