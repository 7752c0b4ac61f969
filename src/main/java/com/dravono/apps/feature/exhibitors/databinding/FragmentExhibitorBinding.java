/*
 * Binds the exhibitor page layout's views to typed fields. inflate creates the layout unattached,
 * optionally adds it to the parent, then hands it to bind. bind looks up the four required child
 * views by id and throws with the missing view's resource name if any lookup returns null. The
 * root is cast to FrameLayout, so the layout's top view must be one.
 */
package com.dravono.apps.feature.exhibitors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.exhibitors.R;

/**
 * Typed handles to one exhibitor page of the carousel: the refreshable details list and the swipe
 * hint card over it.
 */
public final class FragmentExhibitorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View hintCard;

    @NonNull
    public final Button hintDismissButton;

    private FragmentExhibitorBinding(
            @NonNull FrameLayout root,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull View hintCard,
            @NonNull Button hintDismissButton
    ) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.hintCard = hintCard;
        this.hintDismissButton = hintDismissButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentExhibitorBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so when a lookup fails the exception below
        // names exactly that view. The lookups stop at the first missing view.
        int id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.hintCard;
                View hintCard = ViewBindings.findChildViewById(rootView, id);
                if (hintCard != null) {
                    id = R.id.hintDismissButton;
                    Button hintDismissButton = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (hintDismissButton != null) {
                        // The root is cast without a check, so a layout whose root is not a
                        // FrameLayout throws ClassCastException here.
                        return new FragmentExhibitorBinding((FrameLayout) rootView, refreshLayout, recyclerView, hintCard, hintDismissButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind receives the layout's own root rather
        // than the parent. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_exhibitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
