/*
 * Wraps a layout whose root, an ExpandableTextLayout, is the only bound view, so there are no
 * child fields. bind checks the view for null and casts it; inflate inflates
 * event_section_description and then calls bind.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_section_description. Every field is non-null after bind; the root is a ExpandableTextLayout.
 */
public final class EventSectionDescriptionBinding implements ViewBinding {
    @NonNull
    private final ExpandableTextLayout rootView;

    private EventSectionDescriptionBinding(@NonNull ExpandableTextLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ExpandableTextLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventSectionDescriptionBinding bind(@NonNull View rootView) {
        // There are no ids to look up, so the only checks are this explicit null test and the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not an ExpandableTextLayout.
        return new EventSectionDescriptionBinding((ExpandableTextLayout) rootView);
    }

    @NonNull
    public static EventSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventSectionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_section_description, parent, false);
        if (attachToParent) {
            // addView on a null parent fails, so attachToParent true requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
