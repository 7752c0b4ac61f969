/*
 * Wraps the video section of the session details: inflate builds the layout, and bind looks up its
 * player view by ID under a FrameLayout root. bind throws an error naming the ID if the player
 * view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.videos.UniversalPlayerView;

/**
 * Typed handles to the video section of the session details.
 */
public final class VideoSectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final UniversalPlayerView playerView;

    private VideoSectionBinding(
            @NonNull FrameLayout root,
            @NonNull UniversalPlayerView playerView
    ) {
        this.root = root;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoSectionBinding bind(@NonNull View rootView) {
        // A single required view, so any failure message names playerView.
        int id = R.id.playerView;
        UniversalPlayerView playerView = (UniversalPlayerView) ViewBindings.findChildViewById(rootView, id);
        if (playerView != null) {
            // The cast requires the layout's root to be a FrameLayout.
            return new VideoSectionBinding((FrameLayout) rootView, playerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root for bind; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.video_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
