/*
 * Binds the views of the product summary layout to typed fields: a main image, four additional
 * images with an overlay, a title, two bookmark controls and a category name. bind looks up all
 * ten children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has every field set. inflate inflates unattached, adds the root to
 * the parent only on request, then binds. The layout carries two bookmark views, a floating action
 * button and a SparkButton, and both are required.
 */
package com.dravono.apps.feature.items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.utils.SparkButton;
import com.dravono.apps.feature.items.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of product_summary. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class SummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView mainImage;
    /**
     * The floating-action-button bookmark control, held in addition to bookmarkSparkButton below.
     */
    @NonNull
    public final FloatingActionButton bookmarkButton;
    @NonNull
    public final ImageView firstAdditionalImage;
    @NonNull
    public final ImageView secondAdditionalImage;
    @NonNull
    public final ImageView thirdAdditionalImage;
    @NonNull
    public final ImageView fourthAdditionalImage;
    /**
     * A view over the additional images, bound as a plain View.
     */
    @NonNull
    public final View imagesOverlay;
    /**
     * Bound from the id product_title, not title, so renaming the field does not change which view
     * it holds.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final SparkButton bookmarkSparkButton;
    @NonNull
    public final TextView categoryNameText;

    /**
     * Private, so bind is the only way to build one, and it passes only views it has checked for
     * null.
     */
    private SummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainImage, @NonNull FloatingActionButton bookmarkButton, @NonNull ImageView firstAdditionalImage, @NonNull ImageView secondAdditionalImage, @NonNull ImageView thirdAdditionalImage, @NonNull ImageView fourthAdditionalImage, @NonNull View imagesOverlay, @NonNull TextView title, @NonNull SparkButton bookmarkSparkButton, @NonNull TextView categoryNameText) {
        this.rootView = rootView;
        this.mainImage = mainImage;
        this.bookmarkButton = bookmarkButton;
        this.firstAdditionalImage = firstAdditionalImage;
        this.secondAdditionalImage = secondAdditionalImage;
        this.thirdAdditionalImage = thirdAdditionalImage;
        this.fourthAdditionalImage = fourthAdditionalImage;
        this.imagesOverlay = imagesOverlay;
        this.title = title;
        this.bookmarkSparkButton = bookmarkSparkButton;
        this.categoryNameText = categoryNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so after a break the message names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this block to the shared throw below; only when all ten
        // are found does the return inside run.
        missingId:
        {
            // The lookups run in field order; if both mainImage and title are absent, the error
            // names mainImage because it is checked first.
            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }
            id = R.id.bookmarkButton;
            FloatingActionButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }
            id = R.id.firstAdditionalImage;
            ImageView firstAdditionalImage = ViewBindings.findChildViewById(rootView, id);
            if (firstAdditionalImage == null) {
                break missingId;
            }
            id = R.id.secondAdditionalImage;
            ImageView secondAdditionalImage = ViewBindings.findChildViewById(rootView, id);
            if (secondAdditionalImage == null) {
                break missingId;
            }
            id = R.id.thirdAdditionalImage;
            ImageView thirdAdditionalImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdAdditionalImage == null) {
                break missingId;
            }
            id = R.id.fourthAdditionalImage;
            ImageView fourthAdditionalImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthAdditionalImage == null) {
                break missingId;
            }
            id = R.id.imagesOverlay;
            View imagesOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imagesOverlay == null) {
                break missingId;
            }
            // The title field reads the view with id product_title; a layout that only has an id
            // named title fails here.
            id = R.id.product_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.bookmarkSparkButton;
            SparkButton bookmarkSparkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkSparkButton == null) {
                break missingId;
            }
            id = R.id.categoryNameText;
            TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new SummaryBinding((LinearLayout) rootView, mainImage, bookmarkButton, firstAdditionalImage, secondAdditionalImage, thirdAdditionalImage, fourthAdditionalImage, imagesOverlay, title, bookmarkSparkButton, categoryNameText);
        }
        // getResourceName turns the integer id into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached; it is added to the parent
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.product_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
