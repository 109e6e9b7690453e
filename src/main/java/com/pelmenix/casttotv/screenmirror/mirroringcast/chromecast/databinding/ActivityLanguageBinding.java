/*
 * Turns the activity_language layout, whose root is a LinearLayout, into typed, non-null view
 * fields. The inflate overloads pass the inflated root to bind, which checks each required id in
 * order before constructing the binding. Unlike the other fields, container is not looked up: bind
 * uses the root itself, so container and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.ez.nativead.EzNativeAdView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Typed LinearLayout, not ConstraintLayout, because bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EzNativeAdView adsNative;

  /**
   * Always the same instance as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull EzNativeAdView adsNative, @NonNull LinearLayout container,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivDone,
      @NonNull RecyclerView rcvData, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.container = container;
    this.icBack = icBack;
    this.ivDone = ivDone;
    this.rcvData = rcvData;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own LinearLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in order, so with both ic_back and rcv_data missing, the message names ic_back.
    missingId: {
      id = R.id.ads_native;
      EzNativeAdView adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      // container is the root itself, so it can never trigger the missing-id break. If the root is
      // not a LinearLayout, this cast throws ClassCastException after the ads_native lookup but
      // before the remaining ids are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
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

      // The root already passed the same cast for container, so this cast cannot fail once
      // execution gets here.
      return new ActivityLanguageBinding((LinearLayout) rootView, adsNative, container, icBack,
          ivDone, rcvData, toolBar, tvTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
