/*
 * Wraps the exhibitor_advertisement layout, whose root view is itself the advertisement image, so
 * the binding holds a single view under two names. Build it with inflate or bind.
 */
package com.dravono.apps.feature.exhibitors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.exhibitors.R;

/**
 * Typed handle to exhibitor_advertisement: the banner image is the root.
 */
public final class ExhibitorAdvertisementBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView advertisementImage;

    private ExhibitorAdvertisementBinding(@NonNull ImageView rootView, @NonNull ImageView advertisementImage) {
        this.rootView = rootView;
        this.advertisementImage = advertisementImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExhibitorAdvertisementBinding bind(@NonNull View rootView) {
        // A null view passed from Java fails here with "rootView" as the message, not later at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the image, so no child lookup is done. A root of any other view type throws
        // ClassCastException.
        ImageView advertisementImage = (ImageView) rootView;
        return new ExhibitorAdvertisementBinding(advertisementImage, advertisementImage);
    }

    @NonNull
    public static ExhibitorAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params are applied. The view is added by hand
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.exhibitor_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
