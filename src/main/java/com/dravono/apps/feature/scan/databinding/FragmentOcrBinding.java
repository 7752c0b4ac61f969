/*
 * Holds typed references to the views of the fragment_ocr layout, so callers need no findViewById
 * calls. Either inflate overload inflates that layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order and binds the two included sections through their own
 * binding classes. If a view cannot be found, bind stops with a NullPointerException that names
 * the first missing id. Every field is set once in the private constructor, so a returned instance
 * holds no null view.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.feature.scan.R;
import com.dravono.apps.feature.scan.databinding.OcrDetailsSectionBinding;
import com.dravono.apps.feature.scan.databinding.OcrProfileSectionBinding;

/**
 * The card edit screen: the cropped card and the fields read from it, with the save button.
 */
public final class FragmentOcrBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView cardImageView;
    /**
     * Binding for the included profile section. Its own bind has already checked that every field
     * of that section exists.
     */
    @NonNull
    public final OcrProfileSectionBinding profileSectionIncluded;
    @NonNull
    public final OcrDetailsSectionBinding detailsSectionIncluded;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private FragmentOcrBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbarView, @NonNull TextView saveButton, @NonNull LottieAnimationView lottieView, @NonNull ScrollView scrollView, @NonNull ImageView cardImageView, @NonNull OcrProfileSectionBinding profileSectionIncluded, @NonNull OcrDetailsSectionBinding detailsSectionIncluded) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
        this.saveButton = saveButton;
        this.lottieView = lottieView;
        this.scrollView = scrollView;
        this.cardImageView = cardImageView;
        this.profileSectionIncluded = profileSectionIncluded;
        this.detailsSectionIncluded = detailsSectionIncluded;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. id still holds
        // the id of that lookup, so the message names the view that is missing. For example, if
        // cardImageView is absent, the four lookups before it succeed and the message names
        // cardImageView.
        missingId:
        {
            id = R.id.toolbarView;
            Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            id = R.id.saveButton;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.lottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.cardImageView;
            ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }
            id = R.id.profileSectionIncluded;
            View profileSectionIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (profileSectionIncludedView == null) {
                break missingId;
            }
            // Binding the include here means a missing field inside the profile section makes
            // OcrProfileSectionBinding.bind throw and name that field, before
            // detailsSectionIncluded is looked up.
            OcrProfileSectionBinding profileSectionIncluded = OcrProfileSectionBinding.bind(profileSectionIncludedView);
            id = R.id.detailsSectionIncluded;
            View detailsSectionIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (detailsSectionIncludedView == null) {
                break missingId;
            }
            OcrDetailsSectionBinding detailsSectionIncluded = OcrDetailsSectionBinding.bind(detailsSectionIncludedView);
            // The cast requires the layout root to be a LinearLayout; a root of another type
            // throws ClassCastException here.
            return new FragmentOcrBinding((LinearLayout) rootView, toolbarView, saveButton, lottieView, scrollView, cardImageView, profileSectionIncluded, detailsSectionIncluded);
        }
        // Reached only through a break above, with id set to the lookup that returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout parameters
        // from the parent without adding the root to it. The returned view is then the layout root
        // itself and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_ocr, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
