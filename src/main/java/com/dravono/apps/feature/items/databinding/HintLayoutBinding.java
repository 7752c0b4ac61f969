/*
 * Binds the views of the hint layout (a background view, title, subtitle and action button) to
 * typed fields. bind checks the four children in order and throws a NullPointerException naming
 * the first id it cannot find. FragmentProductBinding calls bind on its hint child, so a failure
 * here also fails that outer bind. inflate inflates unattached, adds the root to the parent only
 * on request, then binds.
 */
package com.dravono.apps.feature.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.items.R;

/**
 * Holds the views of hint_layout. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class HintLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View background;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final Button actionButton;

    private HintLayoutBinding(@NonNull LinearLayout rootView, @NonNull View background, @NonNull TextView title, @NonNull TextView subtitle, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.background = background;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HintLayoutBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so the error message after a break names the view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this block to the one throw below; only a full match
        // returns.
        missingId:
        {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast requires the hint layout root to be a LinearLayout, or a ClassCastException
            // is thrown.
            return new HintLayoutBinding((LinearLayout) rootView, background, title, subtitle, actionButton);
        }
        // getResourceName turns the integer id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent for layout params but not attached; it is added
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
