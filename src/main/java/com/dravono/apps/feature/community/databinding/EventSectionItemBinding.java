/*
 * Binds the event_section_item layout: a leading icon, a text view and an action icon under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves the three views
 * in field order and returns the binding only when all of them exist. iconImageView uses the same
 * id as in EventIconBinding, but each class resolves it against its own inflated tree.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_section_item. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventSectionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView actionImageView;

    private EventSectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView, @NonNull TextView textView, @NonNull ImageView actionImageView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.textView = textView;
        this.actionImageView = actionImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventSectionItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives the three lookups a single failure path: a break skips the
        // return and reaches the throw.
        missingId:
        {
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Same ImageView type as iconImageView, so only the id tells the two apart.
            id = R.id.actionImageView;
            ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
            if (actionImageView == null) {
                break missingId;
            }
            return new EventSectionItemBinding((LinearLayout) rootView, iconImageView, textView, actionImageView);
        }
        // If textView is missing, the message ends with its resource name, id/textView, and the
        // lookup after it never runs.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the new root rather than parent, and bind
        // relies on receiving that root.
        View root = inflater.inflate(R.layout.event_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
