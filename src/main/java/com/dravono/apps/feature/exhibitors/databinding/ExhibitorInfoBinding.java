/*
 * Gives typed access to the views of the exhibitor_info layout: banner card and image, player,
 * logo parts, name, group and location texts, map icon, and the bookmark, main and fab buttons.
 * Call inflate, which creates the views and passes the root to bind. Alternatively, call bind
 * directly on an existing view. bind looks up every required child and builds the binding only
 * when all of them are found, so a binding never holds a missing view. A layout without one of the
 * ids fails at once with that id's resource name in the message.
 */
package com.dravono.apps.feature.exhibitors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.utils.SparkButton;
import com.dravono.apps.feature.exhibitors.R;
import com.dravono.apps.feature.videos.base.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of exhibitor_info. Every field is non-null after bind; the root is a LinearLayout.
 */
public final class ExhibitorInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView bannerCard;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final PlayerView playerView;
    /**
     * Typed as a plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View logoSpace;
    @NonNull
    public final View logoBorder;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView group;
    @NonNull
    public final TextView location;
    @NonNull
    public final ImageView seeOnMap;
    @NonNull
    public final SparkButton bookmarkSparkButton;
    @NonNull
    public final MaterialButton mainButton;
    @NonNull
    public final FloatingActionButton meetingFabButton;
    @NonNull
    public final FloatingActionButton bookmarkFabButton;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded.
     */
    private ExhibitorInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView bannerCard, @NonNull ImageView bannerImage, @NonNull PlayerView playerView, @NonNull View logoSpace, @NonNull View logoBorder, @NonNull ImageView logoImage, @NonNull TextView name, @NonNull TextView group, @NonNull TextView location, @NonNull ImageView seeOnMap, @NonNull SparkButton bookmarkSparkButton, @NonNull MaterialButton mainButton, @NonNull FloatingActionButton meetingFabButton, @NonNull FloatingActionButton bookmarkFabButton) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.playerView = playerView;
        this.logoSpace = logoSpace;
        this.logoBorder = logoBorder;
        this.logoImage = logoImage;
        this.name = name;
        this.group = group;
        this.location = location;
        this.seeOnMap = seeOnMap;
        this.bookmarkSparkButton = bookmarkSparkButton;
        this.mainButton = mainButton;
        this.meetingFabButton = meetingFabButton;
        this.bookmarkFabButton = bookmarkFabButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The labeled block lets each failed lookup jump straight past the constructor to the throw.
     * id is reassigned before every lookup, so at the throw it holds the id that was not found.
     */
    @NonNull
    public static ExhibitorInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bannerCard;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. The result is cast to the declared type.
            CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerCard == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.logoSpace;
            View logoSpace = ViewBindings.findChildViewById(rootView, id);
            if (logoSpace == null) {
                break missingId;
            }
            id = R.id.logoBorder;
            View logoBorder = ViewBindings.findChildViewById(rootView, id);
            if (logoBorder == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.group;
            TextView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            id = R.id.location;
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            id = R.id.seeOnMap;
            ImageView seeOnMap = ViewBindings.findChildViewById(rootView, id);
            if (seeOnMap == null) {
                break missingId;
            }
            id = R.id.bookmarkSparkButton;
            SparkButton bookmarkSparkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkSparkButton == null) {
                break missingId;
            }
            id = R.id.mainButton;
            MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }
            id = R.id.meetingFabButton;
            FloatingActionButton meetingFabButton = ViewBindings.findChildViewById(rootView, id);
            if (meetingFabButton == null) {
                break missingId;
            }
            id = R.id.bookmarkFabButton;
            FloatingActionButton bookmarkFabButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkFabButton == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here, even though every child was found.
            return new ExhibitorInfoBinding((LinearLayout) rootView, bannerCard, bannerImage, playerView, logoSpace, logoBorder, logoImage, name, group, location, seeOnMap, bookmarkSparkButton, mainButton, meetingFabButton, bookmarkFabButton);
        }
        // Only reached through a break. For example, if the group text is absent, id is R.id.group
        // and the message ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
     */
    @NonNull
    public static ExhibitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExhibitorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent's layout params still apply. The view is added
        // afterwards, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exhibitor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
