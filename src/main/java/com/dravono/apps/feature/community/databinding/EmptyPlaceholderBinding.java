/*
 * Gives typed access to the single LottieEmptyView inside the empty_placeholder layout. The
 * inflate overloads build the tree and pass its root to bind, which finds the placeholder by id,
 * casts the root to FrameLayout and wraps both. bind can also be called on a tree inflated
 * elsewhere.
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
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of empty_placeholder. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class EmptyPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LottieEmptyView placeholderView;

    private EmptyPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull LottieEmptyView placeholderView) {
        this.rootView = rootView;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the block has two outcomes: the placeholder is found and the
        // binding is returned, or the break leads to the throw below, naming R.id.placeholderView.
        missingId:
        {
            id = R.id.placeholderView;
            LottieEmptyView placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }
            return new EmptyPlaceholderBinding((FrameLayout) rootView, placeholderView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
