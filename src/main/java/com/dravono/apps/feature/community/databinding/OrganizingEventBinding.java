/*
 * Binds the organizing_event layout, whose one required child is a ButtonUnderlined found by the
 * learnMoreButton id. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated view to bind directly; either way the result holds the LinearLayout root and the
 * button.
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
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of organizing_event. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class OrganizingEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ButtonUnderlined learnMoreButton;

    private OrganizingEventBinding(@NonNull LinearLayout rootView, @NonNull ButtonUnderlined learnMoreButton) {
        this.rootView = rootView;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrganizingEventBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before the lookup so the throw after the block can resolve its
            // resource name if the button is absent.
            id = R.id.learnMoreButton;
            ButtonUnderlined learnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreButton == null) {
                break missingId;
            }
            return new OrganizingEventBinding((LinearLayout) rootView, learnMoreButton);
        }
        // Reached only through the break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrganizingEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a parent and is not
        // attached; the caller adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrganizingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.organizing_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
