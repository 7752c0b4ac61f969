/*
 * Wraps the sponsor_image layout, whose root is itself the ImageView, so there is no child to look
 * up. bind only rejects a null view and casts the rest; inflate creates the view and passes it to
 * bind.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of sponsor_image. Every field is non-null after bind; the root is a ImageView.
 */
public final class SponsorImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private SponsorImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SponsorImageBinding bind(@NonNull View rootView) {
        // This check takes the place of the id lookups in the other bindings; a non-null view of
        // another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SponsorImageBinding((ImageView) rootView);
    }

    @NonNull
    public static SponsorImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SponsorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sponsor_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
