/*
 * Binds one row of the item_audio layout, giving typed access to its ic_cast, ic_play,
 * tv_audio_name and tv_duration children. inflate creates a row and passes its ConstraintLayout
 * root to bind. bind checks for the four children in that order, throws on the first one missing,
 * and otherwise builds the binding.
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
public final class ItemAudioBinding implements ViewBinding {
    /**
     * The root of one row; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icCast;

    @NonNull
    public final AppCompatImageView icPlay;

    @NonNull
    public final AppCompatTextView tvAudioName;

    @NonNull
    public final AppCompatTextView tvDuration;

    /**
     * Called only by bind, after all four children have been confirmed present.
     */
    private ItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icCast,
            @NonNull AppCompatImageView icPlay, @NonNull AppCompatTextView tvAudioName,
            @NonNull AppCompatTextView tvDuration) {
        this.rootView = rootView;
        this.icCast = icCast;
        this.icPlay = icPlay;
        this.tvAudioName = tvAudioName;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a row with no parent, so the root gets no layout params from a container until
        // it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to here, which is the usual case
        // for a row whose parent attaches it later; addView runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id left in "id" for the error message.
        int id;
        // Every failed check breaks to the code after this block; the only way out without a break
        // is the return at its end.
        missingId: {
            id = R.id.ic_cast;
            AppCompatImageView icCast = ViewBindings.findChildViewById(rootView, id);
            if (icCast == null) {
                break missingId;
            }

            id = R.id.ic_play;
            AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
            if (icPlay == null) {
                break missingId;
            }

            id = R.id.tv_audio_name;
            AppCompatTextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioName == null) {
                break missingId;
            }

            // Checked last, so tv_duration is reported only when the other three children were all
            // found.
            id = R.id.tv_duration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the ConstraintLayout cast is the last
            // check.
            return new ItemAudioBinding((ConstraintLayout) rootView, icCast, icPlay, tvAudioName,
                    tvDuration);
        }
        // The resource name of the failed id goes into the message, for example the tv_audio_name
        // entry when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
