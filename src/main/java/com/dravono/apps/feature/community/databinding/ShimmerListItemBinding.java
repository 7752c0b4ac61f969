/*
 * Gives typed access to the shimmer_list_item layout: a FrameLayout root holding a
 * ShimmerFrameLayout from the com.facebook.shimmer library. inflate builds the view tree and then
 * reuses bind, which looks for the shimmer id below the root and builds the holder only when it is
 * found.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of shimmer_list_item. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class ShimmerListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmer;

    private ShimmerListItemBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.shimmer;
            // findChildViewById searches below the root, so the root view itself cannot be the one
            // matched.
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            return new ShimmerListItemBinding((FrameLayout) rootView, shimmer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // A layout lacking the shimmer id ends here with a NullPointerException naming that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ShimmerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_list_item, parent, false);
        // Attaching only after inflating with false means inflate returns the layout's own root,
        // never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
