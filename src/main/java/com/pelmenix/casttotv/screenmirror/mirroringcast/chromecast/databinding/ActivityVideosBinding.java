/*
 * Gives typed access to the activity_videos layout: a ConstraintLayout root plus seven
 * descendants, among them a RecyclerView, a BannerAd and the toolbar parts. inflate always
 * inflates detached, optionally adds the root to a parent, and then delegates to bind. bind
 * resolves the seven IDs in field order and constructs the binding only when each one is found. A
 * missing view ends the method with a NullPointerException naming it, so no partly filled binding
 * is ever returned.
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

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor and is non-null for any binding
   * that bind returns.
   */
  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityVideosBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivCast,
      @NonNull AppCompatImageView ivVip, @NonNull RecyclerView rcvVideos,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.icBack = icBack;
    this.ivCast = ivCast;
    this.ivVip = ivVip;
    this.rcvVideos = rcvVideos;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
   * container.
   */
  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it shapes the root's layout params even though the root is not
    // attached here.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root stays in parent. parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the same order as the fields, and the first null breaks out with id holding
    // that view's ID. For example, a layout that has the four earlier views but lacks rcv_videos
    // fails with the rcv_videos name.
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

      id = R.id.rcv_videos;
      RecyclerView rcvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideos == null) {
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

      // Because the root is cast last, a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven lookups succeed.
      return new ActivityVideosBinding((ConstraintLayout) rootView, bannerAd, icBack, ivCast,
          ivVip, rcvVideos, toolBar, tvTitle);
    }
    // Reached only through a break. It converts the failed ID into its qualified resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
