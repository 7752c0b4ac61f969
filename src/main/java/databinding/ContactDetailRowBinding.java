/*
 * Binds the icon and text views of an inflated contact_detail_row layout, with its LinearLayout
 * root, so that a row's icon and value can be set directly. inflate creates the layout and gives
 * its root to bind, which finds the icon and then the text by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to one row of a changed contact detail: its icon and value.
 */
public final class ContactDetailRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    private ContactDetailRowBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull TextView text
    ) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactDetailRowBinding bind(@NonNull View rootView) {
        // The same id variable is reused for both lookups, so the thrown message names whichever
        // view was missing first; with no icon, the text is not looked up at all.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // Requires rootView to be a LinearLayout, or the cast throws.
                return new ContactDetailRowBinding((LinearLayout) rootView, icon, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContactDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so bind receives its root rather than the parent.
        View root = inflater.inflate(R.layout.contact_detail_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
