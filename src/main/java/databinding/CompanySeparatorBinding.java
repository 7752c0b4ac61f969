/*
 * Holds the separator view of an inflated company_separator layout together with its FrameLayout
 * root. inflate creates the layout and calls bind, which finds the separator by id and throws when
 * it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the line under a company of the company list.
 */
public final class CompanySeparatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final View separator;

    private CompanySeparatorBinding(
            @NonNull FrameLayout root,
            @NonNull View separator
    ) {
        this.root = root;
        this.separator = separator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CompanySeparatorBinding bind(@NonNull View rootView) {
        int id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator != null) {
            // rootView has to be the FrameLayout itself for this cast to succeed.
            return new CompanySeparatorBinding((FrameLayout) rootView, separator);
        }
        // Reached only when the separator lookup gave null; the message carries its name in the
        // package:type/entry form that Resources.getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CompanySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.company_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
