/*
 * Binds the event_section layout: a header TextView and an inner LinearLayout, sectionContainer,
 * under a LinearLayout root. inflate creates the tree and bind resolves both children by id,
 * returning a binding only when both exist.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_section. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView sectionHeader;
    @NonNull
    public final LinearLayout sectionContainer;

    private EventSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionHeader, @NonNull LinearLayout sectionContainer) {
        this.rootView = rootView;
        this.sectionHeader = sectionHeader;
        this.sectionContainer = sectionContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventSectionBinding bind(@NonNull View rootView) {
        int id;
        // The header is looked up first, so when both views are absent the error names
        // sectionHeader.
        missingId:
        {
            id = R.id.sectionHeader;
            TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }
            id = R.id.sectionContainer;
            // The root and this child are both LinearLayouts, but they are separate views: this
            // one is found by id below the root, while the root is the view passed in.
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }
            // The root cast comes last and throws ClassCastException if the layout root is another
            // type.
            return new EventSectionBinding((LinearLayout) rootView, sectionHeader, sectionContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind always gets the layout root; attaching happens
        // afterwards, and only when requested.
        View root = inflater.inflate(R.layout.event_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
