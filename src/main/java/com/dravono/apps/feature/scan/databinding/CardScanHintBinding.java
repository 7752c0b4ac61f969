/*
 * Holds typed references to the card scan hint's views. inflate builds the card_scan_hint layout,
 * and bind finds the separator, title, description and button under its root. bind fails at once
 * if any of them is missing, so once an instance exists none of its fields is null.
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
 * The hint shown over the business card scanner until it is dismissed once.
 */
public final class CardScanHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final Button gotIt;

    /**
     * Private, so every instance comes from bind after all four views were found.
     */
    private CardScanHintBinding(@NonNull LinearLayout rootView, @NonNull View separator, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull Button gotIt) {
        this.rootView = rootView;
        this.separator = separator;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.gotIt = gotIt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardScanHintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so after a break, id names the view that was missing.
        missingId:
        {
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.gotIt;
            Button gotIt = ViewBindings.findChildViewById(rootView, id);
            if (gotIt == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new CardScanHintBinding((LinearLayout) rootView, separator, textTitle, textDescription, gotIt);
        }
        // Lookups stop at the first missing view, so a layout lacking both the title and the
        // button reports only textTitle.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CardScanHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardScanHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params; attaching,
        // when asked for, happens separately.
        View root = inflater.inflate(R.layout.card_scan_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
