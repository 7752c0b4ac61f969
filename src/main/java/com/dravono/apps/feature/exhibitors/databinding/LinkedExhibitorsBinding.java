/*
 * Gives typed access to the linked_exhibitors layout: a header text, the list of linked exhibitors
 * and a see-more button. inflate creates the views and hands the root to bind. bind resolves the
 * three children in order and builds the binding only when all are present. Otherwise it throws
 * with the resource name of the first missing id.
 */
package com.dravono.apps.feature.exhibitors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.exhibitors.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of linked_exhibitors. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class LinkedExhibitorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView linkedExhibitorsRecyclerView;
    @NonNull
    public final MaterialButton seeMoreButton;

    private LinkedExhibitorsBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull RecyclerView linkedExhibitorsRecyclerView, @NonNull MaterialButton seeMoreButton) {
        this.rootView = rootView;
        this.header = header;
        this.linkedExhibitorsRecyclerView = linkedExhibitorsRecyclerView;
        this.seeMoreButton = seeMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup first stores its id in id; a null result breaks out of the block with that id
     * still set. Lookups after the first missing view are skipped.
     */
    @NonNull
    public static LinkedExhibitorsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.linkedExhibitorsRecyclerView;
            RecyclerView linkedExhibitorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (linkedExhibitorsRecyclerView == null) {
                break missingId;
            }
            id = R.id.seeMoreButton;
            MaterialButton seeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreButton == null) {
                break missingId;
            }
            // Needs every lookup to have succeeded, and the root to be a LinearLayout, or the cast
            // throws ClassCastException.
            return new LinkedExhibitorsBinding((LinearLayout) rootView, header, linkedExhibitorsRecyclerView, seeMoreButton);
        }
        // Only reached by break. If the see-more button is missing, id is R.id.seeMoreButton and
        // its resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and false. The root's layout_ attributes are then not applied.
     */
    @NonNull
    public static LinkedExhibitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkedExhibitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.linked_exhibitors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
