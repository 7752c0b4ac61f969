/*
 * Gives typed access to the community_item layout: a banner image, a logo image and a title under
 * a FrameLayout root. bind looks up each child by id in that order and throws, naming the first
 * missing one, before any holder is built. inflate creates the layout and passes its root to bind.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.community.R;

/**
 * Holds the views of community_item. Every field is non-null after bind; the root is a FrameLayout.
 */
public final class CommunityItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView title;

    private CommunityItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage, @NonNull ImageView logoImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemBinding bind(@NonNull View rootView) {
        int id;
        // For example, if logoImage is absent, id is left at R.id.logoImage when the break leaves
        // the block, and the title is never looked up.
        missingId:
        {
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a FrameLayout; any other root fails here.
            return new CommunityItemBinding((FrameLayout) rootView, bannerImage, logoImage, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while inflating. The root is attached by hand below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.community_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
