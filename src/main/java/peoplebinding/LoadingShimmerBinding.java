/*
 * Binds the profile loading row: inflate builds it from the people loading shimmer layout, and
 * bind finds the ShimmerFrameLayout by its id under the root, which must itself be a FrameLayout.
 * A missing shimmer child makes bind throw, and the message carries the child's resource name.
 */
package peoplebinding;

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
 * Typed handles to the loading row at the bottom of a profile.
 */
public final class LoadingShimmerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    private LoadingShimmerBinding(
            @NonNull FrameLayout root,
            @NonNull ShimmerFrameLayout shimmer
    ) {
        this.root = root;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingShimmerBinding bind(@NonNull View rootView) {
        int id = R.id.shimmer;
        // findChildViewById gives null when no view under rootView has the shimmer id, and that
        // null sends control to the exception below.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer != null) {
            // A root that is not a FrameLayout fails this cast with ClassCastException rather than
            // with the missing-view message.
            return new LoadingShimmerBinding((FrameLayout) rootView, shimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadingShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true; either way bind works on
        // the inflated root, not on parent.
        View root = inflater.inflate(R.layout.people_loading_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
