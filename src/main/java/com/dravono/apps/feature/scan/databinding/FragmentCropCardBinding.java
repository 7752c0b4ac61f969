/*
 * Holds typed references to the crop screen's views. inflate builds fragment_crop_card, and bind
 * looks up the included toolbar, the card image, the CropOverlayView, the lottieLayout frame and
 * both rotate buttons. The toolbar is bound as a nested ScanToolbarBinding right after it is
 * found, before any other lookup, so a broken toolbar fails binding even when later views are
 * missing too. The overlay field is the corner view itself, so callers reach its corner methods
 * through this binding.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.scan.R;
import com.dravono.apps.feature.scan.card.crop.CropOverlayView;
import com.dravono.apps.feature.scan.databinding.ScanToolbarBinding;

/**
 * The crop screen: the card image with its corner overlay and the rotate buttons.
 */
public final class FragmentCropCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScanToolbarBinding toolbarIncluded;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final CropOverlayView cropOverlay;
    @NonNull
    public final FrameLayout lottieLayout;
    @NonNull
    public final ImageButton rotateCounterClockwiseButton;
    @NonNull
    public final ImageButton rotateClockwiseButton;

    /**
     * Private, so an instance exists only after all six lookups succeeded, and its fields are
     * never null.
     */
    private FragmentCropCardBinding(@NonNull LinearLayout rootView, @NonNull ScanToolbarBinding toolbarIncluded, @NonNull ImageView cardImage, @NonNull CropOverlayView cropOverlay, @NonNull FrameLayout lottieLayout, @NonNull ImageButton rotateCounterClockwiseButton, @NonNull ImageButton rotateClockwiseButton) {
        this.rootView = rootView;
        this.toolbarIncluded = toolbarIncluded;
        this.cardImage = cardImage;
        this.cropOverlay = cropOverlay;
        this.lottieLayout = lottieLayout;
        this.rotateCounterClockwiseButton = rotateCounterClockwiseButton;
        this.rotateClockwiseButton = rotateClockwiseButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCropCardBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block. id still holds the identifier that was being
        // looked up, which the error message turns into a resource name.
        missingId:
        {
            id = R.id.toolbarIncluded;
            View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludedView == null) {
                break missingId;
            }
            // ScanToolbarBinding.bind may throw for a missing toolbar child before the card image
            // is searched for.
            ScanToolbarBinding toolbarIncluded = ScanToolbarBinding.bind(toolbarIncludedView);
            id = R.id.cardImage;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.cropOverlay;
            // The lookup is generic, so a view of another class under this id fails with a
            // ClassCastException here rather than returning null.
            CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
            if (cropOverlay == null) {
                break missingId;
            }
            id = R.id.lottieLayout;
            FrameLayout lottieLayout = ViewBindings.findChildViewById(rootView, id);
            if (lottieLayout == null) {
                break missingId;
            }
            id = R.id.rotateCounterClockwiseButton;
            ImageButton rotateCounterClockwiseButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateCounterClockwiseButton == null) {
                break missingId;
            }
            id = R.id.rotateClockwiseButton;
            ImageButton rotateClockwiseButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateClockwiseButton == null) {
                break missingId;
            }
            // The root cast requires the layout's top view to be a LinearLayout.
            return new FragmentCropCardBinding((LinearLayout) rootView, toolbarIncluded, cardImage, cropOverlay, lottieLayout, rotateCounterClockwiseButton, rotateClockwiseButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentCropCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, the root is added to the parent
        // afterwards.
        View root = inflater.inflate(R.layout.fragment_crop_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
