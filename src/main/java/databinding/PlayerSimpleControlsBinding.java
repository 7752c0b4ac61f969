/*
 * Wraps the player's control bar layout, which holds a mute button and a fullscreen button.
 * inflate builds the layout and passes its root to bind, which looks up both buttons by ID and
 * keeps them in final fields. bind returns only when the root is a LinearLayout and both IDs are
 * present; otherwise it throws, so callers can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the small control bar of the in-app player: mute and fullscreen.
 */
public final class PlayerSimpleControlsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton muteButton;

    @NonNull
    public final ImageButton fullScreenButton;

    private PlayerSimpleControlsBinding(
            @NonNull LinearLayout root,
            @NonNull ImageButton muteButton,
            @NonNull ImageButton fullScreenButton
    ) {
        this.root = root;
        this.muteButton = muteButton;
        this.fullScreenButton = fullScreenButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the interface's View return to the concrete LinearLayout, so callers need no
        // cast.
        return root;
    }

    @NonNull
    public static PlayerSimpleControlsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the ID just tried; with
        // muteButton found and fullScreenButton missing, the message names fullScreenButton.
        int id = R.id.muteButton;
        ImageButton muteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (muteButton != null) {
            id = R.id.fullScreenButton;
            ImageButton fullScreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton != null) {
                return new PlayerSimpleControlsBinding((LinearLayout) rootView, muteButton, fullScreenButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlayerSimpleControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which is the view bind expects; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.player_simple_controls, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null here.
            parent.addView(root);
        }
        return bind(root);
    }
}
