/*
 * Inflates or wraps the nested_list layout and exposes its RecyclerView, which is checked to be
 * present. Both inflate overloads end in bind, which looks up the child and casts the root, so a
 * layout without the recyclerView id fails when the holder is created rather than on first use.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of nested_list. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class NestedListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private NestedListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NestedListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to one shared throw, and id still holds the
        // id tried last, so the message names exactly the missing view.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the given root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new NestedListBinding((FrameLayout) rootView, recyclerView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NestedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it;
        // attaching, when asked, is done by addView just below.
        View root = inflater.inflate(R.layout.nested_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
