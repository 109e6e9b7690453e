/*
 * Holds typed references to the views of the activity_audios layout, among them a banner ad, a
 * toolbar with icons and title, and the RecyclerView for the audio list. Both inflate methods end
 * in bind, which resolves every view by ID in a single pass and hands them to the private
 * constructor. The holder keeps no other state: its fields are final and set once, so callers read
 * them directly after binding and get the top-level ConstraintLayout from getRoot.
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

public final class ActivityAudiosBinding implements ViewBinding {
  /**
   * The top-level layout view, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivCast;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final RecyclerView rcvAudios;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAudiosBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivCast,
      @NonNull AppCompatImageView ivVip, @NonNull RecyclerView rcvAudios,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.icBack = icBack;
    this.ivCast = ivCast;
    this.ivVip = ivVip;
    this.rcvAudios = rcvAudios;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. attachToRoot stays
    // false because inflate would otherwise return the parent, and bind needs the layout's own
    // root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_audios, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break from this labeled block skips the return and falls through to the error path, with
    // id still holding the ID that failed. For example, if iv_cast is absent, id is R.id.iv_cast
    // when the block exits, and tool_bar and tv_title are never checked.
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

      id = R.id.rcv_audios;
      RecyclerView rcvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudios == null) {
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

      // The root is cast without a check, so a root of any type other than ConstraintLayout throws
      // ClassCastException even when all seven children were found.
      return new ActivityAudiosBinding((ConstraintLayout) rootView, bannerAd, icBack, ivCast,
          ivVip, rcvAudios, toolBar, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form. A missing
    // iv_cast gives a message ending in id/iv_cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
