/*
 * Wraps the view tree of the dialog_advertisement layout so callers reach its container, image and
 * two buttons through typed fields instead of repeated lookups. Either inflate overload inflates
 * the layout and hands the new root to bind. bind looks up each child by id, casts the root and
 * builds the instance through the private constructor. A missing child, or a root of another type,
 * makes bind throw rather than return a partly filled object.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of dialog_advertisement. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class DialogAdvertisementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button learnMore;
    @NonNull
    public final Button skip;

    private DialogAdvertisementBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView image, @NonNull Button learnMore, @NonNull Button skip) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.learnMore = learnMore;
        this.skip = skip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdvertisementBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the block can name the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labelled block, so only a full set of four views
        // reaches the return inside it.
        missingId:
        {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.learnMore;
            Button learnMore = ViewBindings.findChildViewById(rootView, id);
            if (learnMore == null) {
                break missingId;
            }
            id = R.id.skip;
            Button skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a FrameLayout, even
            // when all four children were found.
            return new DialogAdvertisementBinding((FrameLayout) rootView, container, image, learnMore, skip);
        }
        // Runs only after a break. For example, if image is absent, id still holds R.id.image, so
        // the message ends with its name in package:id/image form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params. Attaching is
        // done separately with addView, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
