/*
 * Wraps fragment_paging_list_with_toolbar: an included app bar, a swipe-refresh container, a list
 * and an empty-state view. bind looks these up in that order, turns the app bar's subtree into a
 * nested CommunityAppBarBinding, and throws a NullPointerException naming the first direct child
 * it does not find. Both inflate overloads end in bind, so every instance has passed these
 * lookups.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of fragment_paging_list_with_toolbar. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class FragmentPagingListWithToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding for the included app bar rather than a View, so its children are one field
     * deeper.
     */
    @NonNull
    public final CommunityAppBarBinding appBarLayoutIncluded;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieEmptyView emptyView;

    private FragmentPagingListWithToolbarBinding(@NonNull LinearLayout rootView, @NonNull CommunityAppBarBinding appBarLayoutIncluded, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull LottieEmptyView emptyView) {
        this.rootView = rootView;
        this.appBarLayoutIncluded = appBarLayoutIncluded;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagingListWithToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside the block skips the constructor call and lands on the throw, with id
        // left at the lookup that failed.
        missingId:
        {
            id = R.id.appBarLayoutIncluded;
            View appBarLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutIncludedView == null) {
                break missingId;
            }
            // Runs before swipeRefresh is searched for, so an exception from the nested bind
            // surfaces ahead of any missing-id error for later views.
            CommunityAppBarBinding appBarLayoutIncluded = CommunityAppBarBinding.bind(appBarLayoutIncludedView);
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Example: if only emptyView is missing, the three earlier lookups succeed, id becomes
            // R.id.emptyView, and the message names that resource.
            id = R.id.emptyView;
            LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new FragmentPagingListWithToolbarBinding((LinearLayout) rootView, appBarLayoutIncluded, swipeRefresh, recyclerView, emptyView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPagingListWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagingListWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the inflated root for bind
        // instead of parent; attaching, when asked for, happens below.
        View root = inflater.inflate(R.layout.fragment_paging_list_with_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
