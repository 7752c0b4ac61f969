/*
 * Binds the offline-scan dialog layout: a LinearLayout root with an included toolbar, a status
 * view and cancel and retry buttons. bind finds the toolbar first and wraps it in
 * ScanToolbarBinding, then checks the other three ids in turn. It returns the binding only when
 * every view exists; otherwise it throws with the missing view's resource name. Both inflate
 * overloads end in bind.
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
import com.dravono.apps.feature.scan.databinding.ScanToolbarBinding;

/**
 * The dialog shown when a code is scanned offline, with cancel and retry buttons.
 */
public final class FragmentDialogOfflineScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding created from the view with id toolbarIncluded; that view itself is not kept.
     */
    @NonNull
    public final ScanToolbarBinding toolbarIncluded;
    @NonNull
    public final LottieEmptyView statusView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button retryButton;

    private FragmentDialogOfflineScanBinding(@NonNull LinearLayout rootView, @NonNull ScanToolbarBinding toolbarIncluded, @NonNull LottieEmptyView statusView, @NonNull Button cancelButton, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.toolbarIncluded = toolbarIncluded;
        this.statusView = statusView;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogOfflineScanBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the labeled block, it names the
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.toolbarIncluded;
            View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludedView == null) {
                break missingId;
            }
            // Runs before statusView is searched, so anything ScanToolbarBinding.bind throws
            // surfaces before a missing later view could be reported.
            ScanToolbarBinding toolbarIncluded = ScanToolbarBinding.bind(toolbarIncludedView);
            id = R.id.statusView;
            LottieEmptyView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
            return new FragmentDialogOfflineScanBinding((LinearLayout) rootView, toolbarIncluded, statusView, cancelButton, retryButton);
        }
        // Example: toolbar and statusView are found and cancelButton is null, so id stays
        // R.id.cancelButton and retryButton is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentDialogOfflineScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogOfflineScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_offline_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
