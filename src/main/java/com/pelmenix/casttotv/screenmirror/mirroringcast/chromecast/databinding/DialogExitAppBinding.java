/*
 * Wraps the dialog_exit_app layout, whose root is a LinearLayout, with direct references to its
 * btn_cancel, btn_yes and native_ads children. The inflate overloads create the view tree, and
 * bind checks for all three children in that order. bind throws on the first one missing and
 * otherwise returns the finished binding.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

@SuppressLint("NonConstantResourceId")
public final class DialogExitAppBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to LinearLayout by bind after all three children are
     * found.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnYes;

    /**
     * Typed as a LinearLayout, so it is a container; only the container is bound here, not any
     * views placed inside it.
     */
    @NonNull
    public final LinearLayout nativeAds;

    private DialogExitAppBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnYes,
            @NonNull LinearLayout nativeAds) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnYes = btnYes;
        this.nativeAds = nativeAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root is unattached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent, if given, only supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitAppBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        // Success leaves through the return inside this block, so control reaches the error code
        // after it only through a break.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.native_ads;
            LinearLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, even
            // though all three children were found.
            return new DialogExitAppBinding((LinearLayout) rootView, btnCancel, btnYes, nativeAds);
        }
        // Builds a message from the full resource name of the id that failed, for example the
        // btn_yes entry when only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
