/*
 * Binds the views of the main activity layout to typed fields, so callers need no lookups by ID of
 * their own. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up twelve
 * child views by ID in a fixed order and builds the object only when every one of them is found;
 * otherwise it throws, naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so an instance never changes after bind returns it.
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

import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot; bind casts the view it is given
   * to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAudio;

  @NonNull
  public final AppCompatImageView btnCast;

  @NonNull
  public final LinearLayout btnImage;

  @NonNull
  public final LinearLayout btnMirror;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnWeb;

  @NonNull
  public final LinearLayout btnYoutube;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AdmobNativeNew nativeAd;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes a view it has already
   * checked for null for each parameter.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAudio,
      @NonNull AppCompatImageView btnCast, @NonNull LinearLayout btnImage,
      @NonNull LinearLayout btnMirror, @NonNull AppCompatImageView btnSetting,
      @NonNull LinearLayout btnVideo, @NonNull LinearLayout btnWeb, @NonNull LinearLayout btnYoutube,
      @NonNull AppCompatImageView ivVip, @NonNull AdmobNativeNew nativeAd,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnCast = btnCast;
    this.btnImage = btnImage;
    this.btnMirror = btnMirror;
    this.btnSetting = btnSetting;
    this.btnVideo = btnVideo;
    this.btnWeb = btnWeb;
    this.btnYoutube = btnYoutube;
    this.ivVip = ivVip;
    this.nativeAd = nativeAd;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; the caller must place getRoot() somewhere itself, for example as the activity's
   * content.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attachment
    // stays false because with true the inflater would return the parent instead of the inflated
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.btn_audio;
      LinearLayout btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_cast;
      AppCompatImageView btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_image;
      LinearLayout btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_mirror;
      LinearLayout btnMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_web;
      LinearLayout btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      AdmobNativeNew nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnAudio, btnCast, btnImage,
          btnMirror, btnSetting, btnVideo, btnWeb, btnYoutube, ivVip, nativeAd, toolBar, tvTitle);
    }
    // For example, if btn_audio is found but btn_cast is not, id still holds R.id.btn_cast, and
    // its full resource name is appended to the message; any later IDs that are also absent are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
