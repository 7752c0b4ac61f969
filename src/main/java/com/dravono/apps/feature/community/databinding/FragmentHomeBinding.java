/*
 * Wraps fragment_home, whose one bound child is an included app bar exposed as a nested
 * CommunityAppBarBinding. bind finds the include's root and hands its inner views to
 * CommunityAppBarBinding.bind. If the include is absent, it throws a NullPointerException naming
 * the id.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of fragment_home. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommunityAppBarBinding appBarLayoutIncluded;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CommunityAppBarBinding appBarLayoutIncluded) {
        this.rootView = rootView;
        this.appBarLayoutIncluded = appBarLayoutIncluded;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.appBarLayoutIncluded;
            // Only this one lookup can reach the break, so a failure message from this method
            // always names appBarLayoutIncluded.
            View appBarLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutIncludedView == null) {
                break missingId;
            }
            CommunityAppBarBinding appBarLayoutIncluded = CommunityAppBarBinding.bind(appBarLayoutIncludedView);
            // The cast needs a LinearLayout root; any other root type throws ClassCastException.
            return new FragmentHomeBinding((LinearLayout) rootView, appBarLayoutIncluded);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attaching, the view is added only after inflation, so bind still receives the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
