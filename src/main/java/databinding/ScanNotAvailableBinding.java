/*
 * Binds the scan_not_available layout: a LinearLayout root holding a LottieEmptyView and two
 * buttons, exposed as final fields. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only when attachToParent is true, and pass the root to bind. bind looks the
 * children up in the order messageView, actionButton, helpButton and stops at the first miss.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

/**
 * The panel telling that scanning this code is not available, or leads elsewhere.
 */
public final class ScanNotAvailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LottieEmptyView messageView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button helpButton;

    private ScanNotAvailableBinding(@NonNull LinearLayout rootView, @NonNull LottieEmptyView messageView, @NonNull Button actionButton, @NonNull Button helpButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.actionButton = actionButton;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanNotAvailableBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.messageView;
            // Only descendants are searched; a root that is not a ViewGroup makes this lookup
            // return null, so bind throws naming messageView.
            LottieEmptyView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // Example: if actionButton is missing, the break happens with id still
            // R.id.actionButton and this lookup never runs.
            id = R.id.helpButton;
            Button helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            // The root is cast only after all three lookups pass; a root of another type throws
            // ClassCastException.
            return new ScanNotAvailableBinding((LinearLayout) rootView, messageView, actionButton, helpButton);
        }
        // getResourceName turns the numeric id into its package:id/name string for the error
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ScanNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
