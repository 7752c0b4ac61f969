/*
 * Holds the icon background, icon placeholder text, image and name views of the exhibitor_item
 * layout. inflate builds the layout without attaching it, adds the root to parent only when
 * attachToParent is set and hands it to bind. bind looks up the four children in a fixed order and
 * leaves the labelled block at the first missing one, then throws a NullPointerException carrying
 * that view's resource name. The binding is built only when all four are found.
 */
package app.binding;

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
 * Holds the views of exhibitor_item. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class ExhibitorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View iconBackground;
    @NonNull
    public final TextView iconPlaceholder;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;

    private ExhibitorItemBinding(@NonNull LinearLayout rootView, @NonNull View iconBackground, @NonNull TextView iconPlaceholder, @NonNull ImageView image, @NonNull TextView name) {
        this.rootView = rootView;
        this.iconBackground = iconBackground;
        this.iconPlaceholder = iconPlaceholder;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExhibitorItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when image is the first missing view the message
        // names image even though iconBackground and iconPlaceholder were found.
        int id;
        missingId:
        {
            id = R.id.iconBackground;
            // findChildViewById searches the root's descendants and not the root itself.
            View iconBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconBackground == null) {
                break missingId;
            }
            id = R.id.iconPlaceholder;
            TextView iconPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (iconPlaceholder == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            return new ExhibitorItemBinding((LinearLayout) rootView, iconBackground, iconPlaceholder, image, name);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExhibitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachToRoot is false so the root is added
        // once, by addView below.
        View root = inflater.inflate(R.layout.exhibitor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
