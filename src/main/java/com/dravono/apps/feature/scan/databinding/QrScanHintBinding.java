/*
 * Holds typed references to the accent, title, description and gotIt button of the qr_scan_hint
 * layout. FragmentQrCodeScanBinding.bind calls bind on its included hint view; the inflate
 * overloads inflate the layout standalone and then call bind. bind looks up the four views in
 * order and throws a NullPointerException that names the first one missing.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;

/**
 * The hint shown over the QR code scanner until it is dismissed once.
 */
public final class QrScanHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as a plain View, so any widget under this id is accepted.
     */
    @NonNull
    public final View accent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final Button gotIt;

    /**
     * Called only from bind, once all four views are found.
     */
    private QrScanHintBinding(@NonNull LinearLayout rootView, @NonNull View accent, @NonNull TextView title, @NonNull TextView description, @NonNull Button gotIt) {
        this.rootView = rootView;
        this.accent = accent;
        this.title = title;
        this.description = description;
        this.gotIt = gotIt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrScanHintBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block. id keeps the failed lookup's id, so the message
        // names that view.
        missingId:
        {
            id = R.id.accent;
            View accent = ViewBindings.findChildViewById(rootView, id);
            if (accent == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.gotIt;
            Button gotIt = ViewBindings.findChildViewById(rootView, id);
            if (gotIt == null) {
                break missingId;
            }
            // The cast requires the hint root to be a LinearLayout. This applies also when the
            // root is the included view passed in by FragmentQrCodeScanBinding.
            return new QrScanHintBinding((LinearLayout) rootView, accent, title, description, gotIt);
        }
        // Reached only through a break above.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static QrScanHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrScanHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so bind receives the layout root and the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.qr_scan_hint, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
