/*
 * Binds the views of the product info layout, an expandable description and a recycler view of
 * custom fields, to typed fields. bind checks both children in order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has both set.
 * inflate inflates unattached, adds the root to the parent only on request, then binds.
 */
package com.dravono.apps.feature.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.items.R;

/**
 * Holds the views of product_info. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class InfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ExpandableTextLayout descriptionExpandableText;
    @NonNull
    public final RecyclerView customFieldsRecyclerView;

    private InfoBinding(@NonNull LinearLayout rootView, @NonNull ExpandableTextLayout descriptionExpandableText, @NonNull RecyclerView customFieldsRecyclerView) {
        this.rootView = rootView;
        this.descriptionExpandableText = descriptionExpandableText;
        this.customFieldsRecyclerView = customFieldsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so after a break the message names the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.descriptionExpandableText;
            ExpandableTextLayout descriptionExpandableText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionExpandableText == null) {
                break missingId;
            }
            // Checked only once the description is found; when both are absent, the error names
            // the description.
            id = R.id.customFieldsRecyclerView;
            RecyclerView customFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (customFieldsRecyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new InfoBinding((LinearLayout) rootView, descriptionExpandableText, customFieldsRecyclerView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached; attaching happens below
        // only on request.
        View root = inflater.inflate(R.layout.product_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
