/*
 * Looks up the container and the unblock button inside a blocked_profile_info layout and keeps
 * them, with the LinearLayout root, as fields. inflate creates the layout and passes its root to
 * bind. bind checks for the container first and the button second, and throws when either is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the card shown over a blocked profile, with its unblock button.
 */
public final class BlockedProfileInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout blockedProfileContainer;

    @NonNull
    public final Button blockedProfileButton;

    private BlockedProfileInfoBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout blockedProfileContainer,
            @NonNull Button blockedProfileButton
    ) {
        this.root = root;
        this.blockedProfileContainer = blockedProfileContainer;
        this.blockedProfileButton = blockedProfileButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BlockedProfileInfoBinding bind(@NonNull View rootView) {
        // The id of the lookup under way is kept here, so whichever view is missing, the container
        // or, after it, the button, is the one named in the thrown message.
        int id = R.id.blockedProfileContainer;
        LinearLayout blockedProfileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (blockedProfileContainer != null) {
            id = R.id.blockedProfileButton;
            Button blockedProfileButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (blockedProfileButton != null) {
                // The root must itself be a LinearLayout, or this cast throws.
                return new BlockedProfileInfoBinding((LinearLayout) rootView, blockedProfileContainer, blockedProfileButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BlockedProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind needs, because
        // LayoutInflater would otherwise return the parent. The parent still supplies layout
        // params, and the view is attached just after.
        View root = inflater.inflate(R.layout.blocked_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
