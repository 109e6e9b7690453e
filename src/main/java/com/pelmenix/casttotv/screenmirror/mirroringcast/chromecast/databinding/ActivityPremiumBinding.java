/*
 * Maps the premium layout's views to typed fields, so the code that drives that screen can reach
 * buttons, prices and text views directly. The two inflate methods inflate that layout and hand
 * the root to bind, which can also be called on a root inflated elsewhere. bind resolves twenty
 * child IDs in a set order, stopping at the first one it cannot find and throwing a
 * NullPointerException with that ID's resource name. Only when every lookup succeeds does it call
 * the private constructor, which stores each view once in a final field. The object keeps no other
 * state, and its fields are not reassigned after construction.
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

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Holds the layout root; bind casts the view it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMonthly;

  @NonNull
  public final LinearLayout btnTrial;

  @NonNull
  public final LinearLayout btnYearly;

  /**
   * A LinearLayout found by ID among the descendants like the other views, held apart from the
   * ConstraintLayout in rootView.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivAd;

  @NonNull
  public final AppCompatImageView ivEnjoy;

  @NonNull
  public final AppCompatImageView ivMirror;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView tryText;

  @NonNull
  public final AppCompatTextView tvFreeTrial;

  @NonNull
  public final AppCompatTextView tvMonthlyPrice;

  @NonNull
  public final AppCompatTextView tvMonthlyPriceType;

  @NonNull
  public final AppCompatTextView tvPremiumEnjoy;

  @NonNull
  public final AppCompatTextView tvPremiumRemove;

  @NonNull
  public final AppCompatTextView tvPremiumTextMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrial;

  @NonNull
  public final AppCompatTextView tvYearlyPrice;

  @NonNull
  public final AppCompatTextView tvYearlyPriceType;

  /**
   * Private, so every instance comes from bind after all twenty views have been found.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMonthly, @NonNull LinearLayout btnTrial,
      @NonNull LinearLayout btnYearly, @NonNull LinearLayout clRoot,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView ivAd,
      @NonNull AppCompatImageView ivEnjoy, @NonNull AppCompatImageView ivMirror,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatTextView tryText,
      @NonNull AppCompatTextView tvFreeTrial, @NonNull AppCompatTextView tvMonthlyPrice,
      @NonNull AppCompatTextView tvMonthlyPriceType, @NonNull AppCompatTextView tvPremiumEnjoy,
      @NonNull AppCompatTextView tvPremiumRemove, @NonNull AppCompatTextView tvPremiumTextMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTrial,
      @NonNull AppCompatTextView tvYearlyPrice, @NonNull AppCompatTextView tvYearlyPriceType) {
    this.rootView = rootView;
    this.btnMonthly = btnMonthly;
    this.btnTrial = btnTrial;
    this.btnYearly = btnYearly;
    this.clRoot = clRoot;
    this.icBack = icBack;
    this.ivAd = ivAd;
    this.ivEnjoy = ivEnjoy;
    this.ivMirror = ivMirror;
    this.toolBar = toolBar;
    this.tryText = tryText;
    this.tvFreeTrial = tvFreeTrial;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyPriceType = tvMonthlyPriceType;
    this.tvPremiumEnjoy = tvPremiumEnjoy;
    this.tvPremiumRemove = tvPremiumRemove;
    this.tvPremiumTextMessage = tvPremiumTextMessage;
    this.tvTitle = tvTitle;
    this.tvTrial = tvTrial;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyPriceType = tvYearlyPriceType;
  }

  /**
   * Returns the root given to bind, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false; the result is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that set attachToParent to true must pass a non-null parent.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that this call returns the inflated root itself; with true it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // Done by hand after inflation, so the root is attached only when asked and is still
      // returned for binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup below searches only the root's descendants, so a required ID must belong to a
   * child view rather than to the root itself.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this labeled block jumps past the return to the code that reports the
    // missing view.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null it already holds the ID
      // to report.
      id = R.id.btn_monthly;
      LinearLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_trial;
      LinearLayout btnTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTrial == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      LinearLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      // A LinearLayout type is expected for this ID; if the view found has a different type, the
      // implicit cast at this assignment throws ClassCastException.
      id = R.id.cl_root;
      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_enjoy;
      AppCompatImageView ivEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnjoy == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      AppCompatImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.try_text;
      AppCompatTextView tryText = ViewBindings.findChildViewById(rootView, id);
      if (tryText == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      AppCompatTextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      AppCompatTextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price_type;
      AppCompatTextView tvMonthlyPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPriceType == null) {
        break missingId;
      }

      id = R.id.tv_premium_enjoy;
      AppCompatTextView tvPremiumEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_premium_remove;
      AppCompatTextView tvPremiumRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumRemove == null) {
        break missingId;
      }

      id = R.id.tv_premium_text_message;
      AppCompatTextView tvPremiumTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTextMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      AppCompatTextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price;
      AppCompatTextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_price_type;
      AppCompatTextView tvYearlyPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPriceType == null) {
        break missingId;
      }

      // Reached only after all twenty views are found; the root is cast here and the views are
      // passed in the order the constructor declares.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnMonthly, btnTrial,
          btnYearly, clRoot, icBack, ivAd, ivEnjoy, ivMirror, toolBar, tryText, tvFreeTrial,
          tvMonthlyPrice, tvMonthlyPriceType, tvPremiumEnjoy, tvPremiumRemove, tvPremiumTextMessage,
          tvTitle, tvTrial, tvYearlyPrice, tvYearlyPriceType);
    }
    // Example: if tv_monthly_price is absent, the lookups before it succeed, id holds
    // R.id.tv_monthly_price, and the message names that resource; lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
