/*
 * Gives typed access to the community_app_bar layout: an AppBarLayout root holding an included
 * toolbar. bind finds the include by id and binds it in turn through CommunityToolbarBinding, so
 * the toolbar is reached through toolbarIncluded. inflate builds the layout and then calls bind.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar included at the top of the community screens.
 */
public final class CommunityAppBarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final CommunityToolbarBinding toolbarIncluded;

    private CommunityAppBarBinding(@NonNull AppBarLayout rootView, @NonNull CommunityToolbarBinding toolbarIncluded) {
        this.rootView = rootView;
        this.toolbarIncluded = toolbarIncluded;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityAppBarBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so when the break leaves the block, the exception below
        // names the view that was not found.
        missingId:
        {
            id = R.id.toolbarIncluded;
            View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludedView == null) {
                break missingId;
            }
            // The included view is bound as its own layout; if it lacks toolbarView, that bind
            // throws rather than this one.
            CommunityToolbarBinding toolbarIncluded = CommunityToolbarBinding.bind(toolbarIncludedView);
            return new CommunityAppBarBinding((AppBarLayout) rootView, toolbarIncluded);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CommunityAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root is added by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.community_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
