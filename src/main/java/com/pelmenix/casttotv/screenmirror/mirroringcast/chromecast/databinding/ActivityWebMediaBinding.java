/*
 * Binds the activity_web_media layout: a WebView, four image buttons, a list-video image, title
 * and cast views, and their layouts, all under a ConstraintLayout root. The inflate overloads
 * produce a detached tree, optionally add it to a parent, and pass it to bind. bind resolves each
 * child ID in field order. The exception is container, which is the root itself rather than a
 * looked-up child. Any missing child ends the method with a NullPointerException that names it.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityWebMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonForward;

  @NonNull
  public final AppCompatImageButton buttonHome;

  /**
   * Declared as an image view, unlike the four AppCompatImageButton fields. The lookup result is
   * cast to this type, so the view with this ID must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView buttonListVideo;

  @NonNull
  public final AppCompatImageButton buttonReload;

  /**
   * The same object as rootView, because bind assigns it from the root rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icCast;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * Receives the root twice, as rootView and as container. Both are the same object when called
   * from bind.
   */
  private ActivityWebMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull AppCompatImageButton buttonForward,
      @NonNull AppCompatImageButton buttonHome, @NonNull AppCompatImageView buttonListVideo,
      @NonNull AppCompatImageButton buttonReload, @NonNull ConstraintLayout container,
      @NonNull LinearLayout controlLayout, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icCast, @NonNull AppCompatTextView txtTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonForward = buttonForward;
    this.buttonHome = buttonHome;
    this.buttonListVideo = buttonListVideo;
    this.buttonReload = buttonReload;
    this.container = container;
    this.controlLayout = controlLayout;
    this.icBack = icBack;
    this.icCast = icCast;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. bind needs that root both
    // for getRoot and for the container field.
    View root = inflater.inflate(R.layout.activity_web_media, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is attached before
      // bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If, say, button_home is absent after back and forward were found, id holds the button_home
    // ID at the break and the message names it.
    missingId: {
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

      // There is no lookup and no null check here, because the root itself is used. id is not
      // updated, so a later failure still reports its own ID. A root of another type throws
      // ClassCastException here, before the five remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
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

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object already stored as container.
      return new ActivityWebMediaBinding((ConstraintLayout) rootView, buttonBack, buttonForward,
          buttonHome, buttonListVideo, buttonReload, container, controlLayout, icBack, icCast,
          txtTitle, webView);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
