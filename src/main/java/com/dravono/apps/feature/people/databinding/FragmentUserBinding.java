/*
 * Gives the profile layout typed fields: a refresh layout, the list inside it, and the included
 * blocked-profile card. bind finds refreshLayout, recyclerView and the card view in that order,
 * then binds the card view with BlockedProfileInfoBinding.bind. That call gives the card its own
 * typed binding before this one is built. A missing view among the three ends bind with a
 * NullPointerException naming its id.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import databinding.BlockedProfileInfoBinding;

/**
 * Typed handles to a person's profile: the refreshable list of profile sections and the card shown
 * when the profile is blocked.
 */
public final class FragmentUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds a binding of the included card rather than the bare card view, so the card's children
     * are reached through it.
     */
    @NonNull
    public final BlockedProfileInfoBinding blockedProfileInfoCard;

    private FragmentUserBinding(
            @NonNull FrameLayout root,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull BlockedProfileInfoBinding blockedProfileInfoCard
    ) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.blockedProfileInfoCard = blockedProfileInfoCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        int id = R.id.refreshLayout;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.blockedProfileInfoCard;
                // Looked up as a plain View because only the nested bind needs it, and that call
                // does its own typing.
                View blockedProfileInfoCard = ViewBindings.findChildViewById(rootView, id);
                if (blockedProfileInfoCard != null) {
                    // The nested bind takes the card view as its root; it must run before the
                    // constructor, which needs the finished binding.
                    BlockedProfileInfoBinding blockedProfileInfoCardBinding = BlockedProfileInfoBinding.bind(blockedProfileInfoCard);
                    // The cast requires the layout's root to be a FrameLayout.
                    return new FragmentUserBinding((FrameLayout) rootView, refreshLayout, recyclerView, blockedProfileInfoCardBinding);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * inflate gets the layout's root by inflating it unattached, adds it to parent only when
     * attachToParent is true, and then runs bind on it.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
