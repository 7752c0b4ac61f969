/*
 * Gives typed access to five required children of one layout under a LinearLayout root: two
 * ImageButtons, two TextViews and a SeekBar. inflate builds the tree and passes its root to bind.
 * bind looks the children up in a fixed order and returns an instance only when all five are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the full control bar of the in-app player.
 */
public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton playPauseButton;

    @NonNull
    public final TextView timeElapsedText;

    /**
     * Held as the framework SeekBar; the cast in bind accepts a SeekBar or any subclass, and the
     * binding sets no range, progress or listener on it.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView liveText;

    @NonNull
    public final ImageButton fullscreenButton;

    private PlayerControlsBinding(
            @NonNull LinearLayout root,
            @NonNull ImageButton playPauseButton,
            @NonNull TextView timeElapsedText,
            @NonNull SeekBar seekBar,
            @NonNull TextView liveText,
            @NonNull ImageButton fullscreenButton
    ) {
        this.root = root;
        this.playPauseButton = playPauseButton;
        this.timeElapsedText = timeElapsedText;
        this.seekBar = seekBar;
        this.liveText = liveText;
        this.fullscreenButton = fullscreenButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.playPauseButton;
        // The search covers only rootView's children and their descendants, so the root itself can
        // never be one of these five views.
        ImageButton playPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (playPauseButton != null) {
            id = R.id.timeElapsedText;
            TextView timeElapsedText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeElapsedText != null) {
                id = R.id.seekBar;
                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                if (seekBar != null) {
                    id = R.id.liveText;
                    TextView liveText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (liveText != null) {
                        id = R.id.fullscreenButton;
                        ImageButton fullscreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (fullscreenButton != null) {
                            // Reached only when all five lookups succeed; a root that is not a
                            // LinearLayout then fails with ClassCastException.
                            return new PlayerControlsBinding((LinearLayout) rootView, playPauseButton, timeElapsedText, seekBar, liveText, fullscreenButton);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking only seekBar passes the first two lookups and throws with
        // the seekBar resource name; liveText and fullscreenButton are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.player_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
