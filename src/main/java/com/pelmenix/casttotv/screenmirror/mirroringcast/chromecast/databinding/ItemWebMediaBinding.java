package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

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

public final class ItemWebMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final AppCompatTextView tvFileName;

    @NonNull
    public final AppCompatTextView tvFileType;

    private ItemWebMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivVideo, @NonNull AppCompatTextView tvFileName,
            @NonNull AppCompatTextView tvFileType) {
        this.rootView = rootView;
        this.ivVideo = ivVideo;
        this.tvFileName = tvFileName;
        this.tvFileType = tvFileType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWebMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWebMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_web_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWebMediaBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.iv_video;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_type;
            AppCompatTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
            if (tvFileType == null) {
                break missingId;
            }

            return new ItemWebMediaBinding((ConstraintLayout) rootView, ivVideo, tvFileName,
                    tvFileType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
