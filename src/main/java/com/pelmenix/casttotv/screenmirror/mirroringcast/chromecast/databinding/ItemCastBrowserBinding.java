/*
 * Binds the item_cast_browser layout, a CardView root with one required image view, iv_cast.
 * inflate creates the tree, and bind checks for the image before it wraps both views.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

@SuppressLint("NonConstantResourceId")
public final class ItemCastBrowserBinding implements ViewBinding {
    /**
     * The card at the top of the layout, cast to CardView by bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView ivCast;

    private ItemCastBrowserBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView ivCast) {
        this.rootView = rootView;
        this.ivCast = ivCast;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCastBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCastBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done separately when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_cast_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCastBrowserBinding bind(@NonNull View rootView) {
        int id = R.id.iv_cast;
        AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
        if (ivCast == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The CardView cast is checked only after iv_cast is found.
        return new ItemCastBrowserBinding((CardView) rootView, ivCast);
    }
}
