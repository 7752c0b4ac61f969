/*
 * Gives typed access to the community_info layout: a banner image, a title and an expandable
 * description under a LinearLayout root. bind looks up the three children by id in that order and
 * stops at the first one missing, throwing with its resource name. inflate builds the layout and
 * then calls bind.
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
import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of community_info. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class CommunityInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final ExpandableTextLayout description;

    private CommunityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull TextView title, @NonNull ExpandableTextLayout description) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.title = title;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityInfoBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so after a break it is the missing one. If
        // bannerImage and title are both absent, only bannerImage is reported, because the title
        // is never looked up.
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
            id = R.id.description;
            // The view found under the root with this id must be an ExpandableTextLayout, since
            // the assignment takes it as one.
            ExpandableTextLayout description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            return new CommunityInfoBinding((LinearLayout) rootView, bannerImage, title, description);
        }
        // The message carries the resource name of the missing id rather than its number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while inflating. The root is added by hand below, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.community_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
