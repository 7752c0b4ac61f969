/*
 * Binds the meeting_bottom_sheet layout to a typed handle on its sheet container. The layout is a
 * merge, so inflate always adds its views straight into the given parent and then binds that
 * parent as the root. bind finds the container by id under whatever root it is given and throws if
 * it is absent.
 */
package meetingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting_bottom_sheet layout, a merge layout: its sheet container is added
 * straight into the parent it is inflated into, which is then the root.
 */
public final class BottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout bottomSheet;

    private BottomSheetBinding(@NonNull View rootView, @NonNull FrameLayout bottomSheet) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout has no root of its own, so a parent is required, and a null one is
        // rejected here.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.meeting_bottom_sheet, parent);
        // The parent, not an inflated view, becomes the binding's root, because a merge produces
        // no view of its own.
        return bind(parent);
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        int id = R.id.bottomSheet;
        FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet != null) {
            return new BottomSheetBinding(rootView, bottomSheet);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
