/*
 * Binds the item_bucket layout, a ConstraintLayout root holding a RoundedImageView thumbnail
 * (iv_thumb) and a text view (tv_bucket). The inflate overloads create the tree, and bind finds
 * the two children in that order before it builds the binding. If either child is missing, bind
 * throws an exception naming the first one absent.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

@SuppressLint("NonConstantResourceId")
public final class ItemBucketBinding implements ViewBinding {
    /**
     * The row's root, cast to ConstraintLayout by bind once both children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library's RoundedImageView, so the lookup casts to that class and not to a
     * plain image view.
     */
    @NonNull
    public final RoundedImageView ivThumb;

    @NonNull
    public final AppCompatTextView tvBucket;

    private ItemBucketBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivThumb, @NonNull AppCompatTextView tvBucket) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.tvBucket = tvBucket;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching is done below, and only on
        // request.
        View root = inflater.inflate(R.layout.item_bucket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBucketBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        // A break leads to the error code after the block; full success returns from inside it.
        missingId: {
            id = R.id.iv_thumb;
            RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tv_bucket;
            AppCompatTextView tvBucket = ViewBindings.findChildViewById(rootView, id);
            if (tvBucket == null) {
                break missingId;
            }

            // A root of any other class than ConstraintLayout fails here with ClassCastException.
            return new ItemBucketBinding((ConstraintLayout) rootView, ivThumb, tvBucket);
        }
        // The message carries the full resource name of the id that failed, so it shows which of
        // the two views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
