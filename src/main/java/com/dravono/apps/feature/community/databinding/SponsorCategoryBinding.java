/*
 * Binds sponsor_category, a LinearLayout root with a title TextView and a rowContainer
 * LinearLayout. bind looks the two children up in order, title first, and stops at the first one
 * missing; inflate creates the tree, optionally adds it to a parent, then delegates to bind.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of sponsor_category. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class SponsorCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout rowContainer;

    private SponsorCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull LinearLayout rowContainer) {
        this.rootView = rootView;
        this.title = title;
        this.rowContainer = rowContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SponsorCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order; if both views are missing, the exception names title
            // because the block is left before rowContainer is tried.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.rowContainer;
            LinearLayout rowContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowContainer == null) {
                break missingId;
            }
            // Reached only when both lookups succeed, so neither child field of the holder is
            // null.
            return new SponsorCategoryBinding((LinearLayout) rootView, title, rowContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SponsorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SponsorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params here even when attachToParent is false.
        View root = inflater.inflate(R.layout.sponsor_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
