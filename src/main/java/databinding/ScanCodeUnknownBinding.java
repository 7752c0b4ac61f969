/*
 * Gives typed access to the scan_code_unknown layout: its LinearLayout root, a LottieEmptyView and
 * two buttons. Callers pass an inflated root to bind or use an inflate overload, which inflates
 * the layout, attaches it if asked and delegates to bind. bind resolves the children in a fixed
 * order and throws on the first one it cannot find.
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
 * The panel telling that the scanned code is not known.
 */
public final class ScanCodeUnknownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LottieEmptyView statusView;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button retryButton;

    private ScanCodeUnknownBinding(@NonNull LinearLayout rootView, @NonNull LottieEmptyView statusView, @NonNull Button backButton, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.backButton = backButton;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanCodeUnknownBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the shared throw; id is reassigned
        // before each lookup, so it names the view that was missing.
        missingId:
        {
            id = R.id.statusView;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when the root is not a ViewGroup.
            LottieEmptyView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.backButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ScanCodeUnknownBinding((LinearLayout) rootView, statusView, backButton, retryButton);
        }
        // Example: with statusView and backButton found but retryButton missing, id is
        // R.id.retryButton and the message ends in id/retryButton.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ScanCodeUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanCodeUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_code_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
