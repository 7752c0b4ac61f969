/*
 * Wraps an inflated activity_generic_edit layout, whose root is a LinearLayout, and gives typed
 * access to its included app bar and its RecyclerView. inflate inflates the layout, adds it to the
 * parent when asked, and passes it to bind. bind looks up each child by ID in order and builds the
 * holder only when every lookup succeeds. The app bar is itself bound through
 * CommunityAppBarBinding, so its inner views are reached through that nested binding.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Typed handles to the generic edit screen: the app bar over the list of edit fields.
 */
public final class ActivityGenericEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CommunityAppBarBinding appBarLayoutIncluded;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityGenericEditBinding(
            @NonNull LinearLayout root,
            @NonNull CommunityAppBarBinding appBarLayoutIncluded,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.appBarLayoutIncluded = appBarLayoutIncluded;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGenericEditBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the ID that was
        // missing. For example, if the app bar is found but the list is not, id is
        // R.id.recyclerView when the exception is built.
        int id = R.id.appBarLayoutIncluded;
        View appBarLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayoutIncluded != null) {
            CommunityAppBarBinding appBarLayoutIncludedBinding = CommunityAppBarBinding.bind(appBarLayoutIncluded);
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The cast requires the layout's root to be a LinearLayout, or it throws
                // ClassCastException.
                return new ActivityGenericEditBinding((LinearLayout) rootView, appBarLayoutIncludedBinding, recyclerView);
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGenericEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenericEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent's layout params still apply; attaching is left to
        // the next step.
        View root = inflater.inflate(R.layout.activity_generic_edit, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
