/*
 * Wraps an inflated fragment_tag_contacts layout, whose root is a FrameLayout, and gives typed
 * access to the RecyclerView that lists a tag's people. inflate inflates the layout, adds it to
 * the parent when asked, and passes it to bind. bind looks up the list by ID and either builds the
 * holder or throws a NullPointerException naming the missing resource.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the contacts of one tag.
 */
public final class FragmentTagContactsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView peopleListContainerView;

    private FragmentTagContactsBinding(
            @NonNull FrameLayout root,
            @NonNull RecyclerView peopleListContainerView
    ) {
        this.root = root;
        this.peopleListContainerView = peopleListContainerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTagContactsBinding bind(@NonNull View rootView) {
        int id = R.id.peopleListContainerView;
        RecyclerView peopleListContainerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (peopleListContainerView != null) {
            // The cast requires the layout's root to be a FrameLayout.
            return new FragmentTagContactsBinding((FrameLayout) rootView, peopleListContainerView);
        }
        // id still holds R.id.peopleListContainerView, the only lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentTagContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent's layout params still apply.
        View root = inflater.inflate(R.layout.fragment_tag_contacts, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
