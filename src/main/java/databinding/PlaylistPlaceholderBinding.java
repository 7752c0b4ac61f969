/*
 * Wraps the placeholder layout shown while the playlist loads. inflate builds the layout, and bind
 * looks up its one shimmer container by ID under a FrameLayout root. If the container is missing,
 * bind throws an error naming the missing ID.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed handles to the placeholder shown while the playlist loads.
 */
public final class PlaylistPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private PlaylistPlaceholderBinding(
            @NonNull FrameLayout root,
            @NonNull ShimmerFrameLayout shimmerLayout
    ) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaylistPlaceholderBinding bind(@NonNull View rootView) {
        // With only one required view, id is never reassigned, so a failure can only name
        // shimmerLayout.
        int id = R.id.shimmerLayout;
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmerLayout != null) {
            // The cast requires the layout's root to be a FrameLayout.
            return new PlaylistPlaceholderBinding((FrameLayout) rootView, shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlaylistPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root, not parent; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.playlist_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
