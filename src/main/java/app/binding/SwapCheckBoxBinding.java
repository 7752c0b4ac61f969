/*
 * Wraps a ConstraintLayout layout with a SwapCheckBox, an ImageButton, a label and a SwapTextView.
 * `inflate` builds the tree from `LayoutIds.swapCheckBox` and calls `bind`. `bind` looks up the
 * four children in order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.SwapCheckBox;
import com.dravono.apps.core.ui.widget.SwapTextView;

public final class SwapCheckBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final SwapCheckBox checkBox;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final TextView label;

    /**
     * Filled from the id `caption`, not from an id named after the field, and cast to
     * SwapTextView.
     */
    @NonNull
    public final SwapTextView textView;

    private SwapCheckBoxBinding(
            @NonNull ConstraintLayout root,
            @NonNull SwapCheckBox checkBox,
            @NonNull ImageButton button,
            @NonNull TextView label,
            @NonNull SwapTextView textView
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.button = button;
        this.label = label;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwapCheckBoxBinding bind(@NonNull View rootView) {
        // The ids `checkBox`, `imageButton`, `checkBoxLabel` and `caption` are tried in that
        // order. `id` keeps the current one so a null result leaves it for the error path.
        int id = ViewIds.checkBox;
        SwapCheckBox checkBox = (SwapCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = ViewIds.imageButton;
            ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewIds.checkBoxLabel;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // A TextView that is not a SwapTextView under this id fails at the cast with
                    // ClassCastException, not with the missing-view error.
                    id = ViewIds.caption;
                    SwapTextView textView = (SwapTextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new SwapCheckBoxBinding((ConstraintLayout) rootView, checkBox, button, label, textView);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the label is missing, the
        // message carries the resource name of `checkBoxLabel`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwapCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // `parent` only supplies layout params during inflation. Attachment happens through
        // `addView`, which needs a non-null `parent` when `attachToParent` is true.
        View root = inflater.inflate(LayoutIds.swapCheckBox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
