/*
 * Binds the offline scans screen: an included scan toolbar with its own ScanToolbarBinding, a
 * SwipeRefreshLayout, a RecyclerView and a LottieEmptyView. inflate inflates the layout and calls
 * bind. bind looks each view up among the root's children, binds the included toolbar as soon as
 * it is found, and builds the binding only after all four are present.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.scan.databinding.ScanToolbarBinding;

/**
 * The list of scans: synchronized people and offline scans waiting for sync.
 */
public final class FragmentListOfflineScansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The included toolbar's own binding rather than a View, so its inner views are reached
     * through it.
     */
    @NonNull
    public final ScanToolbarBinding toolbarIncluded;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieEmptyView errorView;

    private FragmentListOfflineScansBinding(@NonNull LinearLayout rootView, @NonNull ScanToolbarBinding toolbarIncluded, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull LottieEmptyView errorView) {
        this.rootView = rootView;
        this.toolbarIncluded = toolbarIncluded;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListOfflineScansBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.toolbarIncluded;
            View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludedView == null) {
                break missingId;
            }
            // The include is bound before swipeRefresh is looked up, so an exception from
            // ScanToolbarBinding.bind passes up before later views are checked.
            ScanToolbarBinding toolbarIncluded = ScanToolbarBinding.bind(toolbarIncludedView);
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.errorView;
            LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout here, and a root of another type throws
            // ClassCastException.
            return new FragmentListOfflineScansBinding((LinearLayout) rootView, toolbarIncluded, swipeRefresh, recyclerView, errorView);
        }
        // Reached only by a break; e.g. with recyclerView missing, id still equals
        // R.id.recyclerView and its resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentListOfflineScansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListOfflineScansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent still supplies layout params. addView then
        // attaches it when asked, and a null parent with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_list_offline_scans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
