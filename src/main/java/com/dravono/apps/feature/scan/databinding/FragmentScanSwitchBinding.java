/*
 * Holds typed references to the fragment_scan_switch layout: the included toolbar, the tabs, the
 * content container, and the empty state with its camera request button. Either inflate overload
 * inflates the layout and passes its root to bind. bind checks each view by id in order, binding
 * the toolbar include through ScanToolbarBinding as soon as it is found. A missing view stops bind
 * with a NullPointerException that names the first absent id.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;
import com.dravono.apps.feature.scan.databinding.ScanToolbarBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The scan screen: mode tabs over the scanner of the selected mode, or the camera permission prompt.
 */
public final class FragmentScanSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding for the included toolbar; the Toolbar itself is toolbarIncluded.toolbarView.
     */
    @NonNull
    public final ScanToolbarBinding toolbarIncluded;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final Button requestCameraButton;

    private FragmentScanSwitchBinding(@NonNull LinearLayout rootView, @NonNull ScanToolbarBinding toolbarIncluded, @NonNull TabLayout tabs, @NonNull FrameLayout contentContainer, @NonNull LinearLayout emptyState, @NonNull Button requestCameraButton) {
        this.rootView = rootView;
        this.toolbarIncluded = toolbarIncluded;
        this.tabs = tabs;
        this.contentContainer = contentContainer;
        this.emptyState = emptyState;
        this.requestCameraButton = requestCameraButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanSwitchBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below, and id names the failed view. For example, if
        // tabs is absent, the toolbar include binds first and the message then names tabs.
        missingId:
        {
            id = R.id.toolbarIncluded;
            View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludedView == null) {
                break missingId;
            }
            // Bound right away, so a toolbar include without its inner Toolbar throws from
            // ScanToolbarBinding.bind, naming toolbarView rather than toolbarIncluded.
            ScanToolbarBinding toolbarIncluded = ScanToolbarBinding.bind(toolbarIncludedView);
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            // The resource id is content_container, while the field is contentContainer. An error
            // message for this view shows the resource name, not the field name.
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.emptyState;
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            id = R.id.requestCameraButton;
            Button requestCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (requestCameraButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentScanSwitchBinding((LinearLayout) rootView, toolbarIncluded, tabs, contentContainer, emptyState, requestCameraButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentScanSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so bind receives the layout root and not the parent. Attaching, if
        // requested, happens on the next line.
        View root = inflater.inflate(R.layout.fragment_scan_switch, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
