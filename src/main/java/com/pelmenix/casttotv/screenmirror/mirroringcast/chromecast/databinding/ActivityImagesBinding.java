/*
 * Turns the activity_images layout into seven typed, non-null view fields, including the two
 * toolbar icons ivCast and ivVip alongside rcvImages. The inflate overloads pass the inflated root
 * to bind. bind checks each required id in a fixed order and constructs the binding only when all
 * are present under a ConstraintLayout root. A missing id throws a NullPointerException naming
 * that id.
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

public final class ActivityImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * ivCast and ivVip are both AppCompatImageView, so the iv_cast and iv_vip views in the layout
   * must have that class or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field can hold
   * null.
   */
  private ActivityImagesBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivCast,
      @NonNull AppCompatImageView ivVip, @NonNull RecyclerView rcvImages,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.icBack = icBack;
    this.ivCast = ivCast;
    this.ivVip = ivVip;
    this.rcvImages = rcvImages;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_images, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Traced example: if only iv_vip is missing, bannerAd, ic_back and iv_cast pass. id is then
    // set to R.id.iv_vip, its lookup returns null, and the message names iv_vip.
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

      id = R.id.iv_cast;
      AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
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

      // Reached only after all seven lookups succeed. The ConstraintLayout cast is the last check,
      // so a root of another type fails here with ClassCastException.
      return new ActivityImagesBinding((ConstraintLayout) rootView, bannerAd, icBack, ivCast, ivVip,
          rcvImages, toolBar, tvTitle);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
