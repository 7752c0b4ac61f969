/*
 * Gives typed access to the activity_event_access_denied layout. The inflate methods build the
 * layout and pass its root to bind. bind looks up the one required child, the continue button, by
 * id and wraps both in the holder; a missing child ends in an exception naming its id.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of activity_event_access_denied. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class ActivityEventAccessDeniedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button continueButton;

    private ActivityEventAccessDeniedBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventAccessDeniedBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so a break out of this block leaves it holding the missing
        // view's id for the message below.
        missingId:
        {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root fails here.
            return new ActivityEventAccessDeniedBinding((LinearLayout) rootView, continueButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityEventAccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventAccessDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params. Attaching is
        // done by hand below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_event_access_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
