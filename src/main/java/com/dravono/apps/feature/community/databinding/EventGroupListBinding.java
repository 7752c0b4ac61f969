/*
 * Binds the event_group_list layout: a group title, a see-more button and a RecyclerView under a
 * LinearLayout root. inflate produces the tree and bind resolves the children by id into final
 * fields, so a returned instance always holds all three views. Nothing here sets the
 * RecyclerView's adapter or layout manager; that is left to the caller.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_group_list. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventGroupListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView groupTitle;
    @NonNull
    public final Button seeMoreButton;
    @NonNull
    public final RecyclerView recyclerView;

    private EventGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView groupTitle, @NonNull Button seeMoreButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.groupTitle = groupTitle;
        this.seeMoreButton = seeMoreButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventGroupListBinding bind(@NonNull View rootView) {
        int id;
        // Each step updates id before searching, so at a break id names the view that could not be
        // found.
        missingId:
        {
            id = R.id.groupTitle;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }
            id = R.id.seeMoreButton;
            Button seeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // All three views were found; the cast requires the layout root to be a LinearLayout.
            return new EventGroupListBinding((LinearLayout) rootView, groupTitle, seeMoreButton, recyclerView);
        }
        // getResourceName turns the int id back into its package:id/name form for the message.
        // This line is reached only when a view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_group_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
