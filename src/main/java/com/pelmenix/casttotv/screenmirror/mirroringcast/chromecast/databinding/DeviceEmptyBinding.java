/*
 * Gives callers typed references to the fourteen required child views of the device_empty layout,
 * so they do no id lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child in a fixed order, stops at the first one that is absent,
 * and only then calls the private constructor. Every field is final and points into the single
 * tree returned by getRoot, so one binding belongs to one inflated tree.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.views.GradientColorTextView;

@SuppressLint("NonConstantResourceId")
public final class DeviceEmptyBinding implements ViewBinding {
    /**
     * Top-level view of the layout, reachable only through getRoot; it is the same view bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView dot1;

    @NonNull
    public final AppCompatImageView dot2;

    @NonNull
    public final AppCompatImageView dot3;

    @NonNull
    public final AppCompatImageView dot4;

    @NonNull
    public final AppCompatImageView ivCastToBigDot;

    @NonNull
    public final GradientColorTextView searchDevices;

    @NonNull
    public final Space spacer1;

    @NonNull
    public final Space spacer2;

    @NonNull
    public final Space spacer3;

    @NonNull
    public final Space spacer4;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tv4;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor just stores them.
     */
    private DeviceEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView dot1,
            @NonNull AppCompatImageView dot2, @NonNull AppCompatImageView dot3,
            @NonNull AppCompatImageView dot4, @NonNull AppCompatImageView ivCastToBigDot,
            @NonNull GradientColorTextView searchDevices, @NonNull Space spacer1,
            @NonNull Space spacer2, @NonNull Space spacer3, @NonNull Space spacer4,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
            @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.ivCastToBigDot = ivCastToBigDot;
        this.searchDevices = searchDevices;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.spacer4 = spacer4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without attaching it, so the explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.device_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DeviceEmptyBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        // Success returns from inside the labeled block, so the two statements after it run only
        // when a lookup has failed.
        missingId: {
            // Lookups run in field order and stop at the first miss; if dot_2 and tv_1 were both
            // absent, only dot_2 would be reported.
            id = R.id.dot_1;
            AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot_2;
            AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot_3;
            AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot_4;
            AppCompatImageView dot4 = ViewBindings.findChildViewById(rootView, id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.iv_cast_to_big_dot;
            AppCompatImageView ivCastToBigDot = ViewBindings.findChildViewById(rootView, id);
            if (ivCastToBigDot == null) {
                break missingId;
            }

            id = R.id.search_devices;
            // The variable's type adds a cast to the generic result, so a view with this id that
            // is not a GradientColorTextView throws ClassCastException here instead of the
            // NullPointerException below.
            GradientColorTextView searchDevices = ViewBindings.findChildViewById(rootView, id);
            if (searchDevices == null) {
                break missingId;
            }

            id = R.id.spacer_1;
            Space spacer1 = ViewBindings.findChildViewById(rootView, id);
            if (spacer1 == null) {
                break missingId;
            }

            id = R.id.spacer_2;
            Space spacer2 = ViewBindings.findChildViewById(rootView, id);
            if (spacer2 == null) {
                break missingId;
            }

            id = R.id.spacer_3;
            Space spacer3 = ViewBindings.findChildViewById(rootView, id);
            if (spacer3 == null) {
                break missingId;
            }

            id = R.id.spacer_4;
            Space spacer4 = ViewBindings.findChildViewById(rootView, id);
            if (spacer4 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            return new DeviceEmptyBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4,
                    ivCastToBigDot, searchDevices, spacer1, spacer2, spacer3, spacer4, tv1, tv2,
                    tv3, tv4);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing dot_3 is
        // reported with an id/dot_3 suffix; an id the resources do not know makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
