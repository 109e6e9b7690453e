/*
 * Gives typed access to the six required child views of the dialog_downloading layout. inflate
 * builds the view tree and hands its root to bind. bind looks up dot_1, ic_dot_2, ic_phone, ic_tv,
 * ic_wifi and txt_title in that order, throws an exception that names the first one missing, and
 * otherwise wraps the ConstraintLayout root and its children in a new binding.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

@SuppressLint("NonConstantResourceId")
public final class DialogDownloadingBinding implements ViewBinding {
    /**
     * The same view bind was given; bind casts it to ConstraintLayout only after all six children
     * have been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView dot1;

    @NonNull
    public final AppCompatImageView icDot2;

    @NonNull
    public final AppCompatImageView icPhone;

    @NonNull
    public final AppCompatImageView icTv;

    @NonNull
    public final AppCompatImageView icWifi;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Reached only through bind, so every argument here is already non-null.
     */
    private DialogDownloadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView icDot2,
            @NonNull AppCompatImageView icPhone, @NonNull AppCompatImageView icTv,
            @NonNull AppCompatImageView icWifi, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.icDot2 = icDot2;
        this.icPhone = icPhone;
        this.icTv = icTv;
        this.icWifi = icWifi;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; attaching is done separately below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadingBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        // Any failed lookup jumps past the return to the error code with id still set; a full pass
        // returns from inside the block.
        missingId: {
            id = R.id.dot_1;
            AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            // If both ic_dot_2 and ic_tv were missing, the message would name only ic_dot_2,
            // because lookups stop at the first failure.
            id = R.id.ic_dot_2;
            AppCompatImageView icDot2 = ViewBindings.findChildViewById(rootView, id);
            if (icDot2 == null) {
                break missingId;
            }

            id = R.id.ic_phone;
            AppCompatImageView icPhone = ViewBindings.findChildViewById(rootView, id);
            if (icPhone == null) {
                break missingId;
            }

            id = R.id.ic_tv;
            AppCompatImageView icTv = ViewBindings.findChildViewById(rootView, id);
            if (icTv == null) {
                break missingId;
            }

            id = R.id.ic_wifi;
            AppCompatImageView icWifi = ViewBindings.findChildViewById(rootView, id);
            if (icWifi == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogDownloadingBinding((ConstraintLayout) rootView, dot1, icDot2, icPhone,
                    icTv, icWifi, txtTitle);
        }
        // The id is turned into its full resource name so the message says which view is missing
        // rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
