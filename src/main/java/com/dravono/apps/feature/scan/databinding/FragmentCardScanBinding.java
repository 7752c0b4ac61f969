/*
 * Holds typed references to the card scanner screen's views. inflate builds fragment_card_scan,
 * and bind looks up the preview, the torch, gallery, capture and text buttons, and the included
 * hint, in that order. The hint is a nested CardScanHintBinding bound from the view found under
 * the hint id. As a result, the scanner binding only exists when the hint's own four views are
 * present too.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;
import com.dravono.apps.feature.scan.databinding.CardScanHintBinding;

/**
 * The business card scanner: camera preview, torch, gallery and capture buttons, and the first-use hint.
 */
public final class FragmentCardScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final ImageButton torch;
    @NonNull
    public final ImageButton gallery;
    @NonNull
    public final ImageButton capture;
    @NonNull
    public final ImageView btnText;
    @NonNull
    public final CardScanHintBinding hint;

    /**
     * Only bind calls this, after every lookup succeeded, so none of the fields is null.
     */
    private FragmentCardScanBinding(@NonNull FrameLayout rootView, @NonNull PreviewView cameraPreview, @NonNull ImageButton torch, @NonNull ImageButton gallery, @NonNull ImageButton capture, @NonNull ImageView btnText, @NonNull CardScanHintBinding hint) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
        this.torch = torch;
        this.gallery = gallery;
        this.capture = capture;
        this.btnText = btnText;
        this.hint = hint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardScanBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the single error path below, with id
        // still set to the view that was not found.
        missingId:
        {
            id = R.id.cameraPreview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }
            id = R.id.torch;
            ImageButton torch = ViewBindings.findChildViewById(rootView, id);
            if (torch == null) {
                break missingId;
            }
            id = R.id.gallery;
            ImageButton gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }
            id = R.id.capture;
            ImageButton capture = ViewBindings.findChildViewById(rootView, id);
            if (capture == null) {
                break missingId;
            }
            id = R.id.btnText;
            ImageView btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }
            id = R.id.hint;
            // The include is found as a plain view first, because its own views are then bound by
            // the hint binding.
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }
            // Binding the hint can throw on its own when a hint child is missing, and then it
            // names that child's id rather than the hint's.
            CardScanHintBinding hint = CardScanHintBinding.bind(hintView);
            // The root has to be a FrameLayout, or this cast fails.
            return new FragmentCardScanBinding((FrameLayout) rootView, cameraPreview, torch, gallery, capture, btnText, hint);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentCardScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent's layout params apply but the view is
        // added only when asked.
        View root = inflater.inflate(R.layout.fragment_card_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
