/*
 * Gives typed access to the session rating layout: the included app bar, the title text, the
 * rating bar and the feedback field. inflate builds the layout and hands its root to bind. bind
 * checks the views in that order and stops at the first one missing. It then throws with that
 * view's resource name, so any binding it returns holds every view non-null.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;
import com.dravono.apps.feature.community.databinding.CommunityAppBarBinding;

/**
 * Typed handles to the session rating screen: the session title, the stars and the feedback text
 * below the app bar.
 */
public final class FragmentSessionRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CommunityAppBarBinding appBarLayoutIncluded;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RatingBar rateBar;

    @NonNull
    public final EditText feedbackText;

    private FragmentSessionRateBinding(
            @NonNull LinearLayout root,
            @NonNull CommunityAppBarBinding appBarLayoutIncluded,
            @NonNull TextView titleTextView,
            @NonNull RatingBar rateBar,
            @NonNull EditText feedbackText
    ) {
        this.root = root;
        this.appBarLayoutIncluded = appBarLayoutIncluded;
        this.titleTextView = titleTextView;
        this.rateBar = rateBar;
        this.feedbackText = feedbackText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSessionRateBinding bind(@NonNull View rootView) {
        int id = R.id.appBarLayoutIncluded;
        // The included app bar is found as a plain view and wrapped by its own binding, so its
        // inner views are reached through appBarLayoutIncluded rather than through fields here.
        View appBarLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayoutIncluded != null) {
            CommunityAppBarBinding appBarLayoutIncludedBinding = CommunityAppBarBinding.bind(appBarLayoutIncluded);
            // id is overwritten before each lookup, so after a failed check it still holds that
            // view's id; a missing rating bar leaves id as R.id.rateBar for the message below.
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView != null) {
                id = R.id.rateBar;
                RatingBar rateBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                if (rateBar != null) {
                    id = R.id.feedbackText;
                    EditText feedbackText = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (feedbackText != null) {
                        // Reached only when all four lookups succeeded; the root must itself be a
                        // LinearLayout, or this cast fails.
                        return new FragmentSessionRateBinding((LinearLayout) rootView, appBarLayoutIncludedBinding, titleTextView, rateBar, feedbackText);
                    }
                }
            }
        }
        // The thrown message names the resource of the first view that was not found, not every
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSessionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false lets the inflater take parent's layout params without
        // adding the root; adding happens below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_session_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
