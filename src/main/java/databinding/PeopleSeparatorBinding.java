/*
 * Wraps a layout whose root is the separator itself. inflate creates it, and bind simply stores
 * the given view because there are no child views to find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handle to the separator line between the sections of a profile card.
 */
public final class PeopleSeparatorBinding implements ViewBinding {
    @NonNull
    private final View root;

    private PeopleSeparatorBinding(
            @NonNull View root
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PeopleSeparatorBinding bind(@NonNull View rootView) {
        // No lookup happens, so bind never throws for a missing view and accepts any View; the
        // cast to View changes nothing.
        return new PeopleSeparatorBinding((View) rootView);
    }

    @NonNull
    public static PeopleSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.people_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
