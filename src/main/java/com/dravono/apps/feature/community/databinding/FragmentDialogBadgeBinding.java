/*
 * Wraps fragment_dialog_badge: three text views, a ViewPager2 flanked by left and right image
 * buttons, and a CircleIndicator3. bind finds all seven children below the root in declaration
 * order and builds the instance only when every one is present. At the first absence it throws a
 * NullPointerException naming that view's resource. The inflate overloads differ only in how they
 * handle the parent and always return bind's result, so every path to an instance passes the same
 * checks.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.feature.community.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds the views of fragment_dialog_badge. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class FragmentDialogBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView organizationText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageButton arrowLeftImageButton;
    @NonNull
    public final ImageButton arrowRightImageButton;
    /**
     * Held with its library type, so no cast is needed to use the indicator's own methods.
     */
    @NonNull
    public final CircleIndicator3 indicator;

    private FragmentDialogBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView organizationText, @NonNull ViewPager2 viewPager, @NonNull ImageButton arrowLeftImageButton, @NonNull ImageButton arrowRightImageButton, @NonNull CircleIndicator3 indicator) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.organizationText = organizationText;
        this.viewPager = viewPager;
        this.arrowLeftImageButton = arrowLeftImageButton;
        this.arrowRightImageButton = arrowRightImageButton;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogBadgeBinding bind(@NonNull View rootView) {
        // Kept outside the block so the throw can read it; it holds the id of the most recent
        // lookup.
        int id;
        missingId:
        {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.organizationText;
            TextView organizationText = ViewBindings.findChildViewById(rootView, id);
            if (organizationText == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Example: with the three texts and viewPager present but arrowLeftImageButton
            // missing, the break leaves id at R.id.arrowLeftImageButton, and arrowRightImageButton
            // and indicator are never searched for.
            id = R.id.arrowLeftImageButton;
            ImageButton arrowLeftImageButton = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeftImageButton == null) {
                break missingId;
            }
            id = R.id.arrowRightImageButton;
            ImageButton arrowRightImageButton = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightImageButton == null) {
                break missingId;
            }
            id = R.id.indicator;
            // findChildViewById returns a view typed by the variable it is assigned to, so a view
            // with this id but of another class fails with ClassCastException on assignment, not
            // with the missing-id message.
            CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            // The root cast to LinearLayout also throws ClassCastException for a root of another
            // type.
            return new FragmentDialogBadgeBinding((LinearLayout) rootView, titleText, nameText, organizationText, viewPager, arrowLeftImageButton, arrowRightImageButton, indicator);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed when not attaching, so the root's layout attributes are resolved
        // against it.
        View root = inflater.inflate(R.layout.fragment_dialog_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
