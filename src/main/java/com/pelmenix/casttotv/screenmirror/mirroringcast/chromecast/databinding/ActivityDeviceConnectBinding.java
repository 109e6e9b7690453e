/*
 * Turns the activity_device_connect layout into nine typed, non-null view fields. The inflate
 * overloads create the layout and pass its top view to bind; bind resolves each id in turn before
 * constructing the object. A binding exists only once all nine views are found under a
 * ConstraintLayout root. Otherwise bind throws, naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.ez.nativead.EzNativeAdView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCastBrowser;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Typed as LottieAnimationView, so the ic_wifi view in the layout must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView icWifi;

  /**
   * Looked up by R.id.nativeAd, a camelCase id unlike the snake_case ids around it. The field and
   * the layout id must keep matching for the lookup to succeed.
   */
  @NonNull
  public final EzNativeAdView nativeAd;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final LinearLayout reloadView;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every field it stores has already passed bind's null check.
   */
  private ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCastBrowser, @NonNull LinearLayout emptyView,
      @NonNull AppCompatImageView icBack, @NonNull LottieAnimationView icWifi,
      @NonNull EzNativeAdView nativeAd, @NonNull RecyclerView rcvDevices,
      @NonNull LinearLayout reloadView, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCastBrowser = btnCastBrowser;
    this.emptyView = emptyView;
    this.icBack = icBack;
    this.icWifi = icWifi;
    this.nativeAd = nativeAd;
    this.rcvDevices = rcvDevices;
    this.reloadView = reloadView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent; bind
    // casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of these checks decides which id the exception names. With both empty_view and
    // tv_title absent, it reports empty_view, because the break happens before tv_title is tried.
    missingId: {
      id = R.id.btn_cast_browser;
      LinearLayout btnCastBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnCastBrowser == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      LottieAnimationView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      EzNativeAdView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.rcv_devices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.reload_view;
      LinearLayout reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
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

      // Runs only after all nine lookups pass. The ConstraintLayout cast is the last check, so a
      // wrongly typed root that holds every id throws ClassCastException here.
      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView, btnCastBrowser,
          emptyView, icBack, icWifi, nativeAd, rcvDevices, reloadView, toolBar, tvTitle);
    }
    // Converts the numeric id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
