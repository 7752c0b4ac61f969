/*
 * Binds the event_media layout: an event image, a PlayerView from the videos feature and a
 * RecyclerView under a FrameLayout root. inflate builds the tree and hands it to bind, which
 * resolves the three views in order and builds the binding through the private constructor. The
 * binding holds view references only; nothing here starts, configures or releases the player.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;
import com.dravono.apps.feature.videos.base.PlayerView;

/**
 * Holds the views of event_media. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class EventMediaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView eventImage;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RecyclerView recyclerView;

    private EventMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView eventImage, @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.eventImage = eventImage;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventMediaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.eventImage;
            ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
            if (eventImage == null) {
                break missingId;
            }
            id = R.id.playerView;
            // Assigning the result to a PlayerView casts it. A view of another type with this id
            // fails here with ClassCastException rather than producing the missing-view error.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all three views are present; the FrameLayout cast then checks the
            // root type.
            return new EventMediaBinding((FrameLayout) rootView, eventImage, playerView, recyclerView);
        }
        // The id left in place after the break identifies the missing view, for example
        // R.id.recyclerView when only the list is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no parent-derived layout params; a caller
        // adding it later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
