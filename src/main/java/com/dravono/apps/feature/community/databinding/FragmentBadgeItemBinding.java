/*
 * Wraps the fragment_badge_item tree and gives direct references to a badge image and two text
 * views. inflate always goes through bind, which looks up each child below the root once, in the
 * order image, code text, code-name text. It throws on the first one it cannot find, so callers
 * never hold a partly filled instance.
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
 * Holds the views of fragment_badge_item. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class FragmentBadgeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView badgeCodeText;
    @NonNull
    public final TextView badgeCodeNameText;

    private FragmentBadgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeImage, @NonNull TextView badgeCodeText, @NonNull TextView badgeCodeNameText) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.badgeCodeText = badgeCodeText;
        this.badgeCodeNameText = badgeCodeNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBadgeItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every missing view into one exit path: break skips the return
        // and lands on the throw, with id still set to the lookup that failed.
        missingId:
        {
            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.badgeCodeText;
            TextView badgeCodeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeCodeText == null) {
                break missingId;
            }
            id = R.id.badgeCodeNameText;
            TextView badgeCodeNameText = ViewBindings.findChildViewById(rootView, id);
            if (badgeCodeNameText == null) {
                break missingId;
            }
            return new FragmentBadgeItemBinding((LinearLayout) rootView, badgeImage, badgeCodeText, badgeCodeNameText);
        }
        // The root view's resources turn the numeric id back into its full resource name, so the
        // message shows a name rather than a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand afterwards lets bind receive the inflated root
        // itself; an inflater told to attach would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_badge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
