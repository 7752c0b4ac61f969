/*
 * Binds the event_icon layout, pairing an icon ImageView with a title TextView under a
 * LinearLayout root. inflate builds the tree and bind resolves both children, so a returned
 * binding always holds both views. If one is missing, bind throws with that view's resource name.
 */
package com.dravono.apps.feature.community.databinding;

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
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of event_icon. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventIconBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView titleTextView;

    private EventIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventIconBinding bind(@NonNull View rootView) {
        int id;
        // There are two lookups, iconImageView first and then titleTextView, and the first one
        // missing decides which id the error reports.
        missingId:
        {
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The LinearLayout cast is checked only here, after both children were found.
            return new EventIconBinding((LinearLayout) rootView, iconImageView, titleTextView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built without parent layout params
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_icon, parent, false);
        // parent is nullable in the signature but dereferenced here, so a null parent works only
        // with attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
