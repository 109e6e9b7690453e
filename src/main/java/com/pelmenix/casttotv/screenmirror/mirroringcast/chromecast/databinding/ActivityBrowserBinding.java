/*
 * Binds the activity_browser layout, a browser screen with a WebView, a search field, navigation
 * buttons, shortcut tiles and a banner ad, to typed public fields. Both inflate methods inflate
 * the layout and pass its root to bind. bind resolves each view by ID in one pass and builds the
 * holder, or throws naming the first ID it cannot find. The fields are final and set once in the
 * private constructor, so a freshly inflated layout needs a new binding rather than a reused one.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.ez.banner.BannerAd;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * The top-level view, exposed only through getRoot. It is the same object as the public
   * container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final LinearLayout btnGoogle;

  @NonNull
  public final LinearLayout btnImdb;

  @NonNull
  public final LinearLayout btnTed;

  @NonNull
  public final LinearLayout btnYoutube;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonForward;

  @NonNull
  public final AppCompatImageButton buttonHome;

  @NonNull
  public final AppCompatImageView buttonListVideo;

  @NonNull
  public final AppCompatImageButton buttonReload;

  /**
   * Not a separate child: bind fills it with the root view itself, so changes made through
   * container and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCast;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored view is non-null.
   * container and rootView arrive as the same instance.
   */
  private ActivityBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull BannerAd bannerAd,
      @NonNull LinearLayout btnGoogle, @NonNull LinearLayout btnImdb, @NonNull LinearLayout btnTed,
      @NonNull LinearLayout btnYoutube, @NonNull AppCompatImageButton buttonBack,
      @NonNull AppCompatImageButton buttonForward, @NonNull AppCompatImageButton buttonHome,
      @NonNull AppCompatImageView buttonListVideo, @NonNull AppCompatImageButton buttonReload,
      @NonNull ConstraintLayout container, @NonNull LinearLayout controlLayout,
      @NonNull AppCompatEditText edtSearch, @NonNull LinearLayout homeView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icCast,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnGoogle = btnGoogle;
    this.btnImdb = btnImdb;
    this.btnTed = btnTed;
    this.btnYoutube = btnYoutube;
    this.buttonBack = buttonBack;
    this.buttonForward = buttonForward;
    this.buttonHome = buttonHome;
    this.buttonListVideo = buttonListVideo;
    this.buttonReload = buttonReload;
    this.container = container;
    this.controlLayout = controlLayout;
    this.edtSearch = edtSearch;
    this.homeView = homeView;
    this.icBack = icBack;
    this.icCast = icCast;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is always the layout root, not the
    // parent. The parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id set to the last ID tried, which the code after the block
    // reports. Lookups run in the order written, so only the first missing view is named.
    missingId: {
      id = R.id.bannerAd;
      BannerAd bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btn_google;
      LinearLayout btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_imdb;
      LinearLayout btnImdb = ViewBindings.findChildViewById(rootView, id);
      if (btnImdb == null) {
        break missingId;
      }

      id = R.id.btn_ted;
      LinearLayout btnTed = ViewBindings.findChildViewById(rootView, id);
      if (btnTed == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_forward;
      AppCompatImageButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.button_home;
      AppCompatImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.button_list_video;
      AppCompatImageView buttonListVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonListVideo == null) {
        break missingId;
      }

      id = R.id.button_reload;
      AppCompatImageButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      // container is the root view itself, so it is taken by cast instead of being looked up and
      // can never be missing. Because the cast sits after the first ten lookups, a root that is
      // not a ConstraintLayout throws ClassCastException only once bannerAd through buttonReload
      // have all been found. A missing one among them throws NullPointerException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.home_view;
      LinearLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_cast;
      AppCompatImageView icCast = ViewBindings.findChildViewById(rootView, id);
      if (icCast == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot and container return the same
      // ConstraintLayout.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, bannerAd, btnGoogle, btnImdb,
          btnTed, btnYoutube, buttonBack, buttonForward, buttonHome, buttonListVideo, buttonReload,
          container, controlLayout, edtSearch, homeView, icBack, icCast, webView);
    }
    // The ID is turned into its resource name for the message. If edt_search is absent, the
    // message ends in id/edt_search, and home_view, ic_back, ic_cast and webView are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
