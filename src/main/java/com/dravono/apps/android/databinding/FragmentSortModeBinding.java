/*
 * Gives typed references to the fragment_sort_mode layout: an included community app bar and four
 * TextViews, one for each way of sorting contacts. inflate always inflates that layout unattached
 * and passes the root to bind, which also works on a root inflated elsewhere. bind searches the
 * required views in a fixed order and throws a NullPointerException naming the first one missing.
 * The root must be a LinearLayout.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Typed handles to the contact sort choice: one button per sort mode below the app bar.
 */
public final class FragmentSortModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CommunityAppBarBinding appBarLayoutIncluded;

    @NonNull
    public final TextView nameButton;

    @NonNull
    public final TextView lastNameButton;

    @NonNull
    public final TextView companyButton;

    @NonNull
    public final TextView dateButton;

    private FragmentSortModeBinding(
            @NonNull LinearLayout root,
            @NonNull CommunityAppBarBinding appBarLayoutIncluded,
            @NonNull TextView nameButton,
            @NonNull TextView lastNameButton,
            @NonNull TextView companyButton,
            @NonNull TextView dateButton
    ) {
        this.root = root;
        this.appBarLayoutIncluded = appBarLayoutIncluded;
        this.nameButton = nameButton;
        this.lastNameButton = lastNameButton;
        this.companyButton = companyButton;
        this.dateButton = dateButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSortModeBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.appBarLayoutIncluded;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // never rootView itself.
        View appBarLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayoutIncluded != null) {
            // The app bar binding is made before the buttons are searched; if a later lookup
            // fails, it is dropped.
            CommunityAppBarBinding appBarLayoutIncludedBinding = CommunityAppBarBinding.bind(appBarLayoutIncluded);
            id = R.id.nameButton;
            // A view under this ID that is not a TextView fails with a ClassCastException rather
            // than the missing-view message.
            TextView nameButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameButton != null) {
                id = R.id.lastNameButton;
                TextView lastNameButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (lastNameButton != null) {
                    id = R.id.companyButton;
                    TextView companyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (companyButton != null) {
                        id = R.id.dateButton;
                        TextView dateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dateButton != null) {
                            // Reached only when all five lookups returned a view; rootView must be
                            // a LinearLayout for the cast.
                            return new FragmentSortModeBinding((LinearLayout) rootView, appBarLayoutIncludedBinding, nameButton, lastNameButton, companyButton, dateButton);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if companyButton is absent, id holds R.id.companyButton here and the
        // message names it, and dateButton was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSortModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_sort_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a failed lookup still leaves root inside parent.
        return bind(root);
    }
}
