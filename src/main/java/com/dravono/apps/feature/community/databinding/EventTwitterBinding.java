/*
 * Wraps the event_twitter tree: a loader, an error text with a retry button, a list, and two more
 * buttons, each reached as a field. Inflation goes through bind, which finds each child once in a
 * fixed order and stops at the first one that is absent, so a constructed instance always holds
 * all six views. The fields are final, so the references never change after construction.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_twitter. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventTwitterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DravonoLoader loader;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button seeMoreButton;
    @NonNull
    public final Button tweetButton;

    private EventTwitterBinding(@NonNull LinearLayout rootView, @NonNull DravonoLoader loader, @NonNull TextView errorText, @NonNull Button retryButton, @NonNull RecyclerView recyclerView, @NonNull Button seeMoreButton, @NonNull Button tweetButton) {
        this.rootView = rootView;
        this.loader = loader;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.seeMoreButton = seeMoreButton;
        this.tweetButton = tweetButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventTwitterBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here; a break then leaves id on the view that was
        // missing, and that is the id the exception reports.
        int id;
        missingId:
        {
            id = R.id.loader;
            DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            // Order matters only for error reporting: if loader is present but errorText is
            // absent, the block exits here with id equal to R.id.errorText, and the four later
            // lookups never run.
            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.seeMoreButton;
            Button seeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreButton == null) {
                break missingId;
            }
            id = R.id.tweetButton;
            Button tweetButton = ViewBindings.findChildViewById(rootView, id);
            if (tweetButton == null) {
                break missingId;
            }
            // Casting throws ClassCastException when rootView is not a LinearLayout.
            return new EventTwitterBinding((LinearLayout) rootView, loader, errorText, retryButton, recyclerView, seeMoreButton, tweetButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventTwitterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventTwitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from the
        // parent; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.event_twitter, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
