/*
 * Gives typed access to the scan error screen, whose three required parts are each an included
 * layout with its own binding. Both inflate overloads end in bind, which finds the toolbar, the
 * not-available panel and the unknown-code panel in that order. It binds each one through its
 * nested binding right after finding it and builds the holder only when all three exist. The first
 * missing part becomes a NullPointerException naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.scan.databinding.ScanToolbarBinding;
import databinding.ScanCodeUnknownBinding;
import databinding.ScanNotAvailableBinding;

/**
 * The scan error screen; only the panel for the error shown is visible.
 */
public final class FragmentScanErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScanToolbarBinding toolbarIncluded;
    /**
     * Both panels are required by bind, so a panel that is hidden still has to be present in the
     * layout.
     */
    @NonNull
    public final ScanNotAvailableBinding scanNotAvailableIncluded;
    @NonNull
    public final ScanCodeUnknownBinding scanCodeUnknownIncluded;

    private FragmentScanErrorBinding(@NonNull LinearLayout rootView, @NonNull ScanToolbarBinding toolbarIncluded, @NonNull ScanNotAvailableBinding scanNotAvailableIncluded, @NonNull ScanCodeUnknownBinding scanCodeUnknownIncluded) {
        this.rootView = rootView;
        this.toolbarIncluded = toolbarIncluded;
        this.scanNotAvailableIncluded = scanNotAvailableIncluded;
        this.scanCodeUnknownIncluded = scanCodeUnknownIncluded;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out leaves id naming the missing part. For
        // example, without scanNotAvailableIncluded the message names that id and the unknown-code
        // panel is never searched.
        missingId:
        {
            id = R.id.toolbarIncluded;
            View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludedView == null) {
                break missingId;
            }
            ScanToolbarBinding toolbarIncluded = ScanToolbarBinding.bind(toolbarIncludedView);
            id = R.id.scanNotAvailableIncluded;
            View scanNotAvailableIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (scanNotAvailableIncludedView == null) {
                break missingId;
            }
            ScanNotAvailableBinding scanNotAvailableIncluded = ScanNotAvailableBinding.bind(scanNotAvailableIncludedView);
            id = R.id.scanCodeUnknownIncluded;
            View scanCodeUnknownIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (scanCodeUnknownIncludedView == null) {
                break missingId;
            }
            ScanCodeUnknownBinding scanCodeUnknownIncluded = ScanCodeUnknownBinding.bind(scanCodeUnknownIncludedView);
            // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new FragmentScanErrorBinding((LinearLayout) rootView, toolbarIncluded, scanNotAvailableIncluded, scanCodeUnknownIncluded);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; addView attaches afterwards and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_scan_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
