/*
 * Binds the event_prompt layout: a join-event CardView plus an included login prompt, wrapped in
 * its own LoginPromptBinding. bind finds the card, then finds the include's root view by the
 * include id. It passes that view to LoginPromptBinding.bind, so the nested binding is ready when
 * this one is returned. inflate reaches the same path after inflating the layout.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_prompt (the prompt card and the login prompt inside it). Every field is non-null after bind; the root is a FrameLayout.
 */
public final class EventPromptBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CardView joinEventPromptCard;
    @NonNull
    public final LoginPromptBinding loginPromptIncluded;

    private EventPromptBinding(@NonNull FrameLayout rootView, @NonNull CardView joinEventPromptCard,
            @NonNull LoginPromptBinding loginPromptIncluded) {
        this.rootView = rootView;
        this.joinEventPromptCard = joinEventPromptCard;
        this.loginPromptIncluded = loginPromptIncluded;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventPromptBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.joinEventPromptCard;
            CardView joinEventPromptCard = ViewBindings.findChildViewById(rootView, id);
            if (joinEventPromptCard == null) {
                break missingId;
            }
            id = R.id.loginPromptIncluded;
            // Kept as a plain View: this bind only checks that the included root exists and passes
            // it on.
            View loginPromptIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (loginPromptIncludedView == null) {
                break missingId;
            }
            // Runs after both break checks have passed. Anything it throws propagates out of this
            // method as is, instead of producing the message below.
            LoginPromptBinding loginPromptIncluded = LoginPromptBinding.bind(loginPromptIncludedView);
            return new EventPromptBinding((FrameLayout) rootView, joinEventPromptCard, loginPromptIncluded);
        }
        // Only the card's id or the include's id can be named here. For example, a missing include
        // reports R.id.loginPromptIncluded.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_prompt, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
