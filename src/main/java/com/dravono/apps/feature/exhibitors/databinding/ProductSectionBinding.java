/*
 * Gives typed access to the product_section layout: a header text, a product list and a see-all
 * button. Both inflate overloads end in bind. bind finds the three children in order and creates
 * the binding only when none is missing. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dravono.apps.feature.exhibitors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.exhibitors.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of product_section. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class ProductSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton seeAllButton;

    private ProductSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView header, @NonNull RecyclerView recyclerView, @NonNull MaterialButton seeAllButton) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.seeAllButton = seeAllButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id always names the view currently being looked up. The first lookup that returns null
     * breaks out with that id, so later views are not searched.
     */
    @NonNull
    public static ProductSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.seeAllButton;
            MaterialButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (seeAllButton == null) {
                break missingId;
            }
            // All three children were found. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ProductSectionBinding((LinearLayout) rootView, header, recyclerView, seeAllButton);
        }
        // Reached only from a break. For example, a layout without the header stops at the first
        // lookup and reports R.id.header's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses no parent and no attaching. The layout_ attributes of the root element are dropped.
     */
    @NonNull
    public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params are applied. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.product_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
