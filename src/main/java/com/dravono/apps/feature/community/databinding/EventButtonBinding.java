/*
 * Binds the event_button layout: a background image, an overlay view and a title text under a
 * FrameLayout root. inflate creates the tree and delegates to bind, which resolves the three
 * children in field order and returns a binding only when all of them exist. Callers keep the
 * binding and read its public fields instead of searching the tree again.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_button. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class EventButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView titleTextView;

    private EventButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImageView, @NonNull View overlayView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.overlayView = overlayView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.backgroundImageView;
            ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }
            id = R.id.overlayView;
            // The overlay is looked up as a plain View, so any view type with this id satisfies
            // it; only its presence is checked.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // Reached only when all three lookups returned non-null. The FrameLayout cast is the
            // last check and throws ClassCastException for any other root type.
            return new EventButtonBinding((FrameLayout) rootView, backgroundImageView, overlayView, titleTextView);
        }
        // If both overlayView and titleTextView were missing, only overlayView is reported,
        // because the lookups stop at the first failure.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater read the root's layout_
        // attributes against parent without adding it. addView then attaches the root when
        // requested.
        View root = inflater.inflate(R.layout.event_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
