/*
 * Binds the dialog_loading layout, a LinearLayout root with one required child, a
 * CircularProgressBar, so callers can reach the bar directly. inflate creates the tree and bind
 * checks for the bar before it builds the binding.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

@SuppressLint("NonConstantResourceId")
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * The top-level view, the same object passed to bind and then cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircularProgressBar circularProgressBar;

    private DialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull CircularProgressBar circularProgressBar) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the check below.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.circularProgressBar;
        // The bar is searched for below rootView only; a view with this id that is not a
        // CircularProgressBar fails the cast implied by the variable's type.
        CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (circularProgressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only after the bar is found, so a wrong root type shows up as
        // ClassCastException here.
        return new DialogLoadingBinding((LinearLayout) rootView, circularProgressBar);
    }
}
