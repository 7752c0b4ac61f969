/*
 * Wraps the shimmer_item layout: its FrameLayout root, a ShimmerFrameLayout and a nested
 * CompanySeparatorBinding for the separator view. bind finds the shimmer and then the separator by
 * id, hands the separator view to CompanySeparatorBinding.bind, and throws on the first missing
 * one; the inflate overloads inflate the layout and delegate to bind.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of shimmer_item: one loading placeholder row.
 */
public final class ShimmerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    /**
     * Holds a nested binding built from the view with id separator, not the view itself.
     */
    @NonNull
    public final CompanySeparatorBinding separator;

    private ShimmerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer,
            @NonNull CompanySeparatorBinding separator) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.separator = separator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.separator;
            // Kept as a plain View here because it is only passed on to
            // CompanySeparatorBinding.bind.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // CompanySeparatorBinding.bind runs only after both lookups succeed, and any exception
            // it throws propagates out of this bind.
            return new ShimmerBinding((FrameLayout) rootView, shimmer, CompanySeparatorBinding.bind(separator));
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: with shimmer present but separator absent, id holds R.id.separator and the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
