/*
 * Binds the activity_browser_mirror layout to typed fields. The layout is a screen with a toolbar,
 * three step panels, an IP display with a Wi-Fi icon, a start button and a native ad view, all
 * inside a RelativeLayout root. The inflate methods inflate the layout and delegate to bind, which
 * finds each required view by ID, stopping at the first one absent, and builds the holder. Once
 * built, the holder only exposes the found views through final fields and the root through
 * getRoot.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.ez.nativead.EzNativeAdView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityBrowserMirrorBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, returned by getRoot. The layout root is a
   * RelativeLayout, so getRoot narrows its return type to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EzNativeAdView adsNative;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icWifi;

  @NonNull
  public final LinearLayout ipView;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind once all eleven child views are found, so no field is ever null.
   */
  private ActivityBrowserMirrorBinding(@NonNull RelativeLayout rootView,
      @NonNull EzNativeAdView adsNative, @NonNull AppCompatButton btnStart,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icWifi,
      @NonNull LinearLayout ipView, @NonNull LinearLayout step1, @NonNull LinearLayout step2,
      @NonNull LinearLayout step3, @NonNull RelativeLayout toolBar, @NonNull AppCompatTextView tvIp,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnStart = btnStart;
    this.icBack = icBack;
    this.icWifi = icWifi;
    this.ipView = ipView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.toolBar = toolBar;
    this.tvIp = tvIp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_browser_mirror, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserMirrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break exits this block early with id still naming the failed lookup. The statements
    // after the block turn that ID into the exception.
    missingId: {
      id = R.id.ads_native;
      EzNativeAdView adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.ip_view;
      LinearLayout ipView = ViewBindings.findChildViewById(rootView, id);
      if (ipView == null) {
        break missingId;
      }

      // step_1, step_2 and step_3 are checked in that order. If step_2 is missing, id ends as
      // R.id.step_2 and step_3 is never searched for.
      id = R.id.step_1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires a RelativeLayout root. Any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityBrowserMirrorBinding((RelativeLayout) rootView, adsNative, btnStart,
          icBack, icWifi, ipView, step1, step2, step3, toolBar, tvIp, tvTitle);
    }
    // The message carries the resource name, not the number. A missing tv_ip gives a message
    // ending in id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
