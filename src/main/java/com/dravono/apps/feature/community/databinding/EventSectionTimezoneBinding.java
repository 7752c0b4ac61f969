/*
 * Binds the event_section_timezone layout: a time zone icon, a SwapTextView for the zone name and
 * a toggle button under a LinearLayout root. inflate leads to bind, which finds the three views by
 * id in that order and wraps them. A missing view or a root of another type makes bind throw. The
 * binding only holds the views; it sets no text or listeners.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.SwapTextView;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_section_timezone. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventSectionTimezoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView timeZoneIcon;
    @NonNull
    public final SwapTextView timeZoneName;
    @NonNull
    public final Button toggleButton;

    private EventSectionTimezoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView timeZoneIcon, @NonNull SwapTextView timeZoneName, @NonNull Button toggleButton) {
        this.rootView = rootView;
        this.timeZoneIcon = timeZoneIcon;
        this.timeZoneName = timeZoneName;
        this.toggleButton = toggleButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventSectionTimezoneBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.timeZoneIcon;
            ImageView timeZoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneIcon == null) {
                break missingId;
            }
            id = R.id.timeZoneName;
            // The assignment target fixes the type. A view with this id that is not a SwapTextView
            // fails with ClassCastException rather than the missing-view error.
            SwapTextView timeZoneName = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneName == null) {
                break missingId;
            }
            id = R.id.toggleButton;
            Button toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            // All three views were found; the root cast is the final check.
            return new EventSectionTimezoneBinding((LinearLayout) rootView, timeZoneIcon, timeZoneName, toggleButton);
        }
        // Example: with timeZoneIcon present but timeZoneName absent, id is R.id.timeZoneName and
        // the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventSectionTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventSectionTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_section_timezone, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }
}
