/*
 * Binds one row of the item_device layout, with typed access to five required children: a
 * disconnect button, a Lottie animation view, a device icon and two text views. inflate creates
 * the row and passes its ConstraintLayout root to bind. bind finds the children in the order
 * btn_disconnect, casting, ic_device, tv_device_name, tv_service, throws naming the first one
 * missing, and then builds the binding.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding;

import android.annotation.SuppressLint;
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R;

@SuppressLint("NonConstantResourceId")
public final class ItemDeviceBinding implements ViewBinding {
    /**
     * The row's root; the same view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDisconnect;

    /**
     * Typed as the Lottie library's LottieAnimationView, so the view with the casting id must be
     * that class or the lookup throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView casting;

    @NonNull
    public final AppCompatImageView icDevice;

    @NonNull
    public final AppCompatTextView tvDeviceName;

    @NonNull
    public final AppCompatTextView tvService;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private ItemDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDisconnect, @NonNull LottieAnimationView casting,
            @NonNull AppCompatImageView icDevice, @NonNull AppCompatTextView tvDeviceName,
            @NonNull AppCompatTextView tvService) {
        this.rootView = rootView;
        this.btnDisconnect = btnDisconnect;
        this.casting = casting;
        this.icDevice = icDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; it is attached to below, and only when asked.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        // Any miss breaks here with its id kept; when all five are found, the return inside the
        // block ends the method.
        missingId: {
            id = R.id.btn_disconnect;
            AppCompatButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (btnDisconnect == null) {
                break missingId;
            }

            // If both casting and tv_service were absent, only casting would be named, since the
            // search stops at the first miss.
            id = R.id.casting;
            LottieAnimationView casting = ViewBindings.findChildViewById(rootView, id);
            if (casting == null) {
                break missingId;
            }

            id = R.id.ic_device;
            AppCompatImageView icDevice = ViewBindings.findChildViewById(rootView, id);
            if (icDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_service;
            AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other class fails this cast even when every
            // child exists.
            return new ItemDeviceBinding((ConstraintLayout) rootView, btnDisconnect, casting,
                    icDevice, tvDeviceName, tvService);
        }
        // The full resource name of the failed id, such as the tv_service entry, is added to the
        // message so the missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
