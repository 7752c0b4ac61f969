/*
 * Wraps a ConstraintLayout layout holding a button, a title, a RecyclerView and an empty-state
 * view. `inflate` builds it from `LayoutIds.buttonList` and delegates to `bind`, which checks the
 * four children in order and builds the object only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class ButtonListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    /**
     * Typed as a plain View, so any widget carrying the `emptyView` id is accepted without a cast.
     */
    @NonNull
    public final View emptyView;

    private ButtonListBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull TextView title,
            @NonNull RecyclerView list,
            @NonNull View emptyView
    ) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.list = list;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonListBinding bind(@NonNull View rootView) {
        // The button and title fields are read from the ids `listButton` and `listTitle`, not from
        // ids named after the fields. The order button, title, list, emptyView decides which id a
        // failure reports.
        int id = ViewIds.listButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ViewIds.listTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = ViewIds.emptyView;
                    View emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        return new ButtonListBinding((ConstraintLayout) rootView, button, title, list, emptyView);
                    }
                }
            }
        }
        // `id` holds the first lookup that came back null. For example, a layout lacking only the
        // RecyclerView reports the resource name of `ViewIds.list`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment is done manually afterwards, so a true
        // `attachToParent` with a null `parent` cannot be honoured.
        View root = inflater.inflate(LayoutIds.buttonList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
