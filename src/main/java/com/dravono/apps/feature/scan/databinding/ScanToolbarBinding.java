/*
 * Holds a typed reference to the Toolbar inside the scan_toolbar layout, under a FrameLayout root.
 * FragmentScanSwitchBinding.bind calls bind on its included toolbar view; the inflate overloads
 * inflate the layout standalone and then call bind. bind throws a NullPointerException that names
 * toolbarView when that view is missing.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;

/**
 * The toolbar included at the top of the scan screens.
 */
public final class ScanToolbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Toolbar toolbarView;

    private ScanToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbarView) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup breaks here when it returns null, leaving id at toolbarView for the
        // message.
        missingId:
        {
            // FragmentOcrBinding uses the same id, but each lookup searches only under the root it
            // is given, so the two layouts do not interfere.
            id = R.id.toolbarView;
            Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The cast requires the toolbar layout root, or the included view bound through
            // FragmentScanSwitchBinding, to be a FrameLayout.
            return new ScanToolbarBinding((FrameLayout) rootView, toolbarView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ScanToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned view is this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.scan_toolbar, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
