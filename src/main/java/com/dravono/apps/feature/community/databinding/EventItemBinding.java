/*
 * Binds the event_item layout, exposing a banner image and two text views, title and dates, under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up the three views in field
 * order. bind either returns a complete binding or throws, naming the first missing id. The
 * binding only holds references; filling the views is left to callers.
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
 * Holds the views of event_item. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class EventItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView dates;

    private EventItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull TextView title, @NonNull TextView dates) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.title = title;
        this.dates = dates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the end of this label. The block never finishes normally, because
        // it ends in a return.
        missingId:
        {
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // title and dates are both TextViews found by their own ids. If the two ids were
            // swapped in the layout, the fields would swap with no error.
            id = R.id.dates;
            TextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }
            return new EventItemBinding((LinearLayout) rootView, bannerImage, title, dates);
        }
        // Example: a layout lacking dates passes the first two lookups, breaks with id equal to
        // R.id.dates, and the thrown message names that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout_ attributes be
        // resolved for that parent type.
        View root = inflater.inflate(R.layout.event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
