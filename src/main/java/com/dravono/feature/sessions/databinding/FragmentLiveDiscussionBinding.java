/*
 * Gives typed access to the live discussion layout's player view and chat container. inflate
 * builds the layout and hands its root to bind, which looks up each view by id under that root. It
 * either wraps them with the root in a new binding or throws naming the first id not found, so a
 * binding never exists with a view missing.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.videos.UniversalPlayerView;

/**
 * Typed handles to the live discussion: the session stream above the discussion chat.
 */
public final class FragmentLiveDiscussionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final UniversalPlayerView playerView;

    @NonNull
    public final FrameLayout chatContainer;

    private FragmentLiveDiscussionBinding(
            @NonNull LinearLayout root,
            @NonNull UniversalPlayerView playerView,
            @NonNull FrameLayout chatContainer
    ) {
        this.root = root;
        this.playerView = playerView;
        this.chatContainer = chatContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLiveDiscussionBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that the error below names the id that failed; a found
        // player but a missing chat container reports the chatContainer resource name.
        int id = R.id.playerView;
        UniversalPlayerView playerView = (UniversalPlayerView) ViewBindings.findChildViewById(rootView, id);
        if (playerView != null) {
            id = R.id.chatContainer;
            FrameLayout chatContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatContainer != null) {
                // The root itself must be a LinearLayout, or this cast fails.
                return new FragmentLiveDiscussionBinding((LinearLayout) rootView, playerView, chatContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLiveDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater size the root from parent's layout
        // params without adding it; adding is done below only when asked.
        View root = inflater.inflate(R.layout.fragment_live_discussion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
