/*
 * Binds view_player, a FrameLayout root holding a WebView, an ImageView, a LinearLayout, an
 * ImageButton, a ProgressBar and two included control layouts. The only entry points are bind and
 * the three-argument inflate, which hands the inflated root to bind. bind walks seven lookups in a
 * fixed order through nested null checks; the two includes are found as plain Views and wrapped by
 * PlayerControlsBinding.bind and PlayerSimpleControlsBinding.bind before the holder is built.
 * Callers reach the control bars' own views through controlsLayout and simpleControlsLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the in-app player: the web page playing the video, the thumbnail over it, the
 * play button, the loader and both control bars.
 */
public final class ViewPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ImageView playerThumbnail;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ProgressBar loader;

    /**
     * Nested binding built from the view with id controlsLayout; it is bound as soon as that view
     * is found, before simpleControlsLayout is looked up.
     */
    @NonNull
    public final PlayerControlsBinding controlsLayout;

    /**
     * Nested binding built from the view with id simpleControlsLayout, the last lookup in bind.
     */
    @NonNull
    public final PlayerSimpleControlsBinding simpleControlsLayout;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private ViewPlayerBinding(
            @NonNull FrameLayout root,
            @NonNull WebView webView,
            @NonNull ImageView playerThumbnail,
            @NonNull LinearLayout linearLayout,
            @NonNull ImageButton playButton,
            @NonNull ProgressBar loader,
            @NonNull PlayerControlsBinding controlsLayout,
            @NonNull PlayerSimpleControlsBinding simpleControlsLayout
    ) {
        this.root = root;
        this.webView = webView;
        this.playerThumbnail = playerThumbnail;
        this.linearLayout = linearLayout;
        this.playButton = playButton;
        this.loader = loader;
        this.controlsLayout = controlsLayout;
        this.simpleControlsLayout = simpleControlsLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewPlayerBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.webView;
        // findChildViewById searches rootView's descendants only, so the root FrameLayout itself
        // never matches any of these ids.
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.playerThumbnail;
            ImageView playerThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerThumbnail != null) {
                id = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.playButton;
                    ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (playButton != null) {
                        // Example: if loader is null, the throw sees id equal to R.id.loader, and
                        // neither control layout is searched or bound.
                        id = R.id.loader;
                        ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (loader != null) {
                            id = R.id.controlsLayout;
                            View controlsLayout = ViewBindings.findChildViewById(rootView, id);
                            if (controlsLayout != null) {
                                // Bound before the next lookup: whatever
                                // PlayerControlsBinding.bind throws propagates from here, and
                                // simpleControlsLayout is then never searched.
                                PlayerControlsBinding controlsLayoutBinding = PlayerControlsBinding.bind(controlsLayout);
                                // Only set once controlsLayout was found and bound, so a failure
                                // below names simpleControlsLayout.
                                id = R.id.simpleControlsLayout;
                                View simpleControlsLayout = ViewBindings.findChildViewById(rootView, id);
                                if (simpleControlsLayout != null) {
                                    PlayerSimpleControlsBinding simpleControlsLayoutBinding = PlayerSimpleControlsBinding.bind(simpleControlsLayout);
                                    // Throws ClassCastException if the inflated root is not a
                                    // FrameLayout, even after all seven lookups have succeeded.
                                    return new ViewPlayerBinding((FrameLayout) rootView, webView, playerThumbnail, linearLayout, playButton, loader, controlsLayoutBinding, simpleControlsLayoutBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.view_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if bind throws, the root has already been added to parent.
        return bind(root);
    }
}
