/*
 * Finds the place button inside an inflated item_place layout and wraps it with the FrameLayout
 * root in a binding. inflate builds the view and then runs bind on it, so both routes fail the
 * same way when the button is absent.
 */
package placebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Holds the views of item_place. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class ItemPlaceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button placeButton;

    private ItemPlaceBinding(@NonNull FrameLayout rootView, @NonNull Button placeButton) {
        this.rootView = rootView;
        this.placeButton = placeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlaceBinding bind(@NonNull View rootView) {
        // The labeled block lets a failed lookup break out to the shared throw below, with id
        // still naming the view that was missing.
        int id;
        missingId:
        {
            id = R.id.placeButton;
            Button placeButton = ViewBindings.findChildViewById(rootView, id);
            if (placeButton == null) {
                break missingId;
            }
            // The cast assumes the root is a FrameLayout; any other root throws
            // ClassCastException.
            return new ItemPlaceBinding((FrameLayout) rootView, placeButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
