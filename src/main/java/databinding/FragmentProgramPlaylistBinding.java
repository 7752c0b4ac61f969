/*
 * Wraps the playlist layout in typed handles. Plain children such as the container, loader and
 * retry button are stored directly. The placeholder and bottom sheet are included layouts, and
 * each is wrapped in its own nested binding. inflate builds the views and calls bind, which
 * resolves every child in a fixed order. bind either returns a binding with all five parts or
 * throws, so callers never see a half-built object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the playlist: the current session's details, the loader, the retry button, the
 * loading placeholder and the sheet listing the playlist.
 */
public final class FragmentProgramPlaylistBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final FrameLayout programContainer;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final Button retryButton;

    /**
     * A nested binding over an included layout, built by that layout's own bind rather than stored
     * as a raw view.
     */
    @NonNull
    public final PlaylistPlaceholderBinding placeholder;

    @NonNull
    public final PlaylistBottomSheetBinding bottomSheet;

    private FragmentProgramPlaylistBinding(
            @NonNull CoordinatorLayout root,
            @NonNull FrameLayout programContainer,
            @NonNull ProgressBar loader,
            @NonNull Button retryButton,
            @NonNull PlaylistPlaceholderBinding placeholder,
            @NonNull PlaylistBottomSheetBinding bottomSheet
    ) {
        this.root = root;
        this.programContainer = programContainer;
        this.loader = loader;
        this.retryButton = retryButton;
        this.placeholder = placeholder;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProgramPlaylistBinding bind(@NonNull View rootView) {
        // Each lookup is reached only if the previous one succeeded, and id always holds the ID
        // just tried. A missing loader, for instance, leaves id at R.id.loader for the exception
        // message.
        int id = R.id.programContainer;
        FrameLayout programContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (programContainer != null) {
            id = R.id.loader;
            ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loader != null) {
                id = R.id.retryButton;
                Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (retryButton != null) {
                    id = R.id.placeholder;
                    View placeholder = ViewBindings.findChildViewById(rootView, id);
                    if (placeholder != null) {
                        // The placeholder's own bind runs before the bottom sheet is looked up. An
                        // exception from inside the placeholder layout therefore passes straight
                        // through, and this method's own message is not reached.
                        PlaylistPlaceholderBinding placeholderBinding = PlaylistPlaceholderBinding.bind(placeholder);
                        id = R.id.bottomSheet;
                        View bottomSheet = ViewBindings.findChildViewById(rootView, id);
                        if (bottomSheet != null) {
                            PlaylistBottomSheetBinding bottomSheetBinding = PlaylistBottomSheetBinding.bind(bottomSheet);
                            return new FragmentProgramPlaylistBinding((CoordinatorLayout) rootView, programContainer, loader, retryButton, placeholderBinding, bottomSheetBinding);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentProgramPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the parent's layout params while attachToParent alone decides
        // whether addView runs; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_program_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
