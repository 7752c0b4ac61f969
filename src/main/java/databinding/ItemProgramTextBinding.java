/*
 * Wraps a text tab, a frame holding one label, in a typed handle. inflate builds the view from its
 * layout and passes the root to bind, which finds the label or throws naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to a text tab of the program list.
 */
public final class ItemProgramTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView label;

    private ItemProgramTextBinding(
            @NonNull FrameLayout root,
            @NonNull TextView label
    ) {
        this.root = root;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemProgramTextBinding bind(@NonNull View rootView) {
        // Only one view is required, so a missing label is the only lookup failure and the message
        // always names R.id.label.
        int id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            return new ItemProgramTextBinding((FrameLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemProgramTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise the view is returned unattached.
        View root = inflater.inflate(R.layout.item_program_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
