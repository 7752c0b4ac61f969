/*
 * Wraps the root of the program filter skeleton layout. The binding keeps no child views, so bind
 * only checks the root's type and inflate builds the layout and passes its root to bind.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handle to the placeholder rows shown while the program days load.
 */
public final class ProgramFilterSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private ProgramFilterSkeletonBinding(
            @NonNull LinearLayout root
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgramFilterSkeletonBinding bind(@NonNull View rootView) {
        // No id lookup is made, so no missing-view error can arise; only a root that is not a
        // LinearLayout fails, at this cast.
        return new ProgramFilterSkeletonBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ProgramFilterSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while false keeps the view detached until the addView
        // below.
        View root = inflater.inflate(R.layout.program_filter_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
