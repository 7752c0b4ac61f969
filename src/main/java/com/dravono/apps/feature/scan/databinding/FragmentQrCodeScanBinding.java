/*
 * Holds typed references to the camera preview, the torch button and the included hint of the
 * fragment_qr_code_scan layout, under a FrameLayout root. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up the three views in order and wraps the hint
 * view in its own binding. A missing view stops bind with a NullPointerException that names that
 * view's id.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;
import com.dravono.apps.feature.scan.databinding.QrScanHintBinding;

/**
 * The QR code scanner: camera preview, torch button and the first-use hint.
 */
public final class FragmentQrCodeScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ImageButton torchButton;
    /**
     * Nested binding for the included hint. Its fields are reached as hint.title, hint.gotIt and
     * so on.
     */
    @NonNull
    public final QrScanHintBinding hint;

    private FragmentQrCodeScanBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView, @NonNull ImageButton torchButton, @NonNull QrScanHintBinding hint) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.torchButton = torchButton;
        this.hint = hint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrCodeScanBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips construction and goes to the throw, with id
        // left at the lookup that failed.
        missingId:
        {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.torchButton;
            ImageButton torchButton = ViewBindings.findChildViewById(rootView, id);
            if (torchButton == null) {
                break missingId;
            }
            id = R.id.hint;
            View hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }
            // Binding the include here means a missing view inside the hint makes
            // QrScanHintBinding.bind throw and name that inner id, not hint.
            QrScanHintBinding hint = QrScanHintBinding.bind(hintView);
            // The cast requires the layout root to be a FrameLayout.
            return new FragmentQrCodeScanBinding((FrameLayout) rootView, previewView, torchButton, hint);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned view is the layout root that bind expects. The parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_qr_code_scan, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
