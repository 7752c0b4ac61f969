/*
 * Wraps a ConstraintLayout layout with a title, an icon, a RecyclerView and a Compose-backed
 * underlined button. `inflate` builds the tree from `LayoutIds.listUnderlinedButton` and passes it
 * to `bind`. `bind` looks up the four children in order, failing on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;

public final class ListUnderlinedButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    /**
     * Filled from the id `underlinedButtonCompose`, not from `underlinedButton`, which the
     * AcceptDecline and MeetingParticipants bindings use for a ButtonUnderlined widget.
     */
    @NonNull
    public final UnderlinedButtonComposeView underlinedButton;

    private ListUnderlinedButtonBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView title,
            @NonNull ImageView icon,
            @NonNull RecyclerView list,
            @NonNull UnderlinedButtonComposeView underlinedButton
    ) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.list = list;
        this.underlinedButton = underlinedButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListUnderlinedButtonBinding bind(@NonNull View rootView) {
        // The title and list come from `listTitle` and `list`, the same ids ButtonListBinding
        // reads. The order title, icon, list, underlinedButtonCompose fixes which id is named on
        // failure.
        int id = ViewIds.listTitle;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = ViewIds.underlinedButtonCompose;
                    UnderlinedButtonComposeView underlinedButton = (UnderlinedButtonComposeView) ViewBindings.findChildViewById(rootView, id);
                    if (underlinedButton != null) {
                        return new ListUnderlinedButtonBinding((ConstraintLayout) rootView, title, icon, list, underlinedButton);
                    }
                }
            }
        }
        // Only reached when a lookup returned null. For example, with the icon missing the chain
        // stops at `ViewIds.icon`, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListUnderlinedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToParent` true needs a non-null `parent`, since the root is added with
        // `parent.addView` after inflation.
        View root = inflater.inflate(LayoutIds.listUnderlinedButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
