/*
 * Ties the activity_cast_images layout to typed fields: a ViewPager for the images, a slide-show
 * button, and a toolbar with back icon and title. Both inflate paths end in bind, which finds each
 * view by ID, throws on the first absent one, and otherwise builds the holder. The fields are
 * final and assigned once, so the holder only exposes the views found at bind time.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

public final class ActivityCastImagesBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSlideShow;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCastImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSlideShow, @NonNull AppCompatImageView icBack,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSlideShow = btnSlideShow;
    this.icBack = icBack;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than the parent,
    // which bind needs. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_cast_images, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastImagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the constructor call and lands on the reporting code with id holding the ID
    // that was not found. For example, a missing tool_bar leaves id as R.id.tool_bar, and tv_title
    // and view_pager go unchecked.
    missingId: {
      id = R.id.btn_slide_show;
      AppCompatButton btnSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideShow == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException despite all
      // five lookups succeeding.
      return new ActivityCastImagesBinding((ConstraintLayout) rootView, btnSlideShow, icBack,
          toolBar, tvTitle, viewPager);
    }
    // The numeric ID becomes its readable resource name, so a missing view_pager yields a message
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
