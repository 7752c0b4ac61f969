/*
 * Binds the views of the product screen layout to typed fields. inflate inflates the layout
 * unattached, adds it to the parent only on request, then calls bind. bind looks up each child by
 * id in a fixed order. The first id not found ends the lookup, and its resource name goes into a
 * NullPointerException, so a returned binding has every field set. The hint child is bound through
 * HintLayoutBinding, so its own child checks run as part of this bind.
 */
package com.dravono.apps.feature.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.items.R;

/**
 * Holds the views of fragment_product. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class FragmentProductBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final HintLayoutBinding hintLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull HintLayoutBinding hintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.hintLayout = hintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Labelled block: each failed lookup breaks to the shared throw below, and only a full
        // match returns from inside.
        missingId:
        {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.hintLayout;
            View hintLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (hintLayoutView == null) {
                break missingId;
            }
            // A hint layout lacking one of its own children throws from HintLayoutBinding.bind
            // here, before the recycler view is checked.
            HintLayoutBinding hintLayout = HintLayoutBinding.bind(hintLayoutView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentProductBinding((FrameLayout) rootView, refreshLayout, scrollView, hintLayout, recyclerView);
        }
        // getResourceName turns the integer id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params from the parent without
        // attaching it; attaching happens next, only when asked.
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
