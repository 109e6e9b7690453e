/*
 * Gives typed access to the views of the screen-mirroring layout in place of separate lookups by
 * ID. Both inflate methods create the view tree from that layout and pass its root to bind. bind
 * checks seventeen child IDs one after another and returns a new instance only when all of them
 * resolve. If any one is absent it throws a NullPointerException naming that ID, and no instance
 * is built. The fields are final and are assigned once, so a binding always refers to the same
 * views it was built with.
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

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityMirrorScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot; it must be a ConstraintLayout,
   * because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMirrorBrowser;

  @NonNull
  public final LinearLayout btnMirrorScreen;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivHow;

  @NonNull
  public final AppCompatImageView ivIcScreenCast;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvHow;

  @NonNull
  public final AppCompatTextView tvMessageOne;

  @NonNull
  public final AppCompatTextView tvMessageThree;

  @NonNull
  public final AppCompatTextView tvMessageTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Callable only from bind, which has already confirmed that each argument exists in the tree.
   */
  private ActivityMirrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMirrorBrowser, @NonNull LinearLayout btnMirrorScreen,
      @NonNull AppCompatTextView btnStart, @NonNull ConstraintLayout clBg,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivHow,
      @NonNull AppCompatImageView ivIcScreenCast, @NonNull AppCompatImageView ivOne,
      @NonNull AppCompatImageView ivScreen, @NonNull AppCompatImageView ivThree,
      @NonNull AppCompatImageView ivTwo, @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatTextView tvHow, @NonNull AppCompatTextView tvMessageOne,
      @NonNull AppCompatTextView tvMessageThree, @NonNull AppCompatTextView tvMessageTwo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnMirrorBrowser = btnMirrorBrowser;
    this.btnMirrorScreen = btnMirrorScreen;
    this.btnStart = btnStart;
    this.clBg = clBg;
    this.icBack = icBack;
    this.ivHow = ivHow;
    this.ivIcScreenCast = ivIcScreenCast;
    this.ivOne = ivOne;
    this.ivScreen = ivScreen;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.toolBar = toolBar;
    this.tvHow = tvHow;
    this.tvMessageOne = tvMessageOne;
    this.tvMessageThree = tvMessageThree;
    this.tvMessageTwo = tvMessageTwo;
    this.tvTitle = tvTitle;
  }

  /**
   * The view to give to setContentView or to add to a container; it is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root keeps whatever layout parameters inflation
   * gives it without a container and is not added anywhere.
   */
  @NonNull
  public static ActivityMirrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mirror_screen, parent, false);
    // Adding by hand keeps the returned root the inflated view; a null parent combined with true
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it contains every ID below; the search
   * runs over the root's descendants through ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityMirrorScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block early by break, so the return below is reached only when
    // all lookups succeed.
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so after a break
      // it names exactly the view that was not found.
      id = R.id.btn_mirror_browser;
      LinearLayout btnMirrorBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorBrowser == null) {
        break missingId;
      }

      id = R.id.btn_mirror_screen;
      LinearLayout btnMirrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnMirrorScreen == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_how;
      AppCompatImageView ivHow = ViewBindings.findChildViewById(rootView, id);
      if (ivHow == null) {
        break missingId;
      }

      id = R.id.iv_ic_screen_cast;
      AppCompatImageView ivIcScreenCast = ViewBindings.findChildViewById(rootView, id);
      if (ivIcScreenCast == null) {
        break missingId;
      }

      id = R.id.iv_one;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      AppCompatImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_three;
      AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_how;
      AppCompatTextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.tv_message_one;
      AppCompatTextView tvMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOne == null) {
        break missingId;
      }

      id = R.id.tv_message_three;
      AppCompatTextView tvMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageThree == null) {
        break missingId;
      }

      id = R.id.tv_message_two;
      AppCompatTextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after all lookups; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityMirrorScreenBinding((ConstraintLayout) rootView, btnMirrorBrowser,
          btnMirrorScreen, btnStart, clBg, icBack, ivHow, ivIcScreenCast, ivOne, ivScreen, ivThree,
          ivTwo, toolBar, tvHow, tvMessageOne, tvMessageThree, tvMessageTwo, tvTitle);
    }
    // Turns the numeric ID into its readable resource name; if tv_how is absent, the exception
    // message ends with the resource name for tv_how, even when tv_message_one and the IDs after
    // it are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
