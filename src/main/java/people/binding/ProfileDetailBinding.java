/*
 * Binds the profile detail layout to twelve typed fields: seven TextViews, an expandable text
 * layout, a button, an avatar image, a RecyclerView and a nested binding. inflate builds the tree
 * from PeopleLayoutIds.profileDetail and passes the root to bind. bind searches for each child by
 * ID in field order. For the included block it wraps the found view with ViewWrapperBinding.bind
 * and stores that binding rather than the raw view. The first missing ID ends the search with a
 * NullPointerException naming it; otherwise the root, cast to ConstraintLayout, and all twelve
 * children go to the private constructor.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewWrapperBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

/**
 * Fields are set once in the constructor, and only bind calls it after a null check on each
 * lookup, so none is null while the binding exists.
 */
public final class ProfileDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ExpandableTextLayout expandableText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the result of ViewWrapperBinding.bind on the included view, not the View itself, so
     * its type differs from what the lookup in bind returns.
     */
    @NonNull
    public final ViewWrapperBinding includedBlock;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView badgeText;

    private ProfileDetailBinding(
        @NonNull ConstraintLayout root,
        @NonNull ExpandableTextLayout expandableText,
        @NonNull Button actionButton,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText,
        @NonNull ImageView avatarImage,
        @NonNull TextView subtitleText,
        @NonNull TextView detailText,
        @NonNull TextView statusText,
        @NonNull RecyclerView recyclerView,
        @NonNull ViewWrapperBinding includedBlock,
        @NonNull TextView footerText,
        @NonNull TextView badgeText
    ) {
        this.root = root;
        this.expandableText = expandableText;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.includedBlock = includedBlock;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater uses parent only for layout params and returns the
        // layout's own root, which the explicit addView then attaches; this way bind receives that
        // root rather than parent. If attachToParent is true, parent is dereferenced and must be
        // non-null.
        View root = inflater.inflate(PeopleLayoutIds.profileDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileDetailBinding bind(@NonNull View rootView) {
        // Tracks the ID being tried; after any failed lookup it still holds that ID, which the
        // message after the block reports.
        int id;
        // Any null lookup leaves this block without reaching the return, so control falls to the
        // throw; arriving after the block can only mean that some lookup returned null.
        missingId: {
            id = PeopleViewIds.expandableText;
            // The search order decides which ID gets reported. With expandableText present and
            // actionButton absent, id is PeopleViewIds.actionButton when control leaves the block.
            ExpandableTextLayout expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText != null) {
                id = PeopleViewIds.actionButton;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = PeopleViewIds.primaryText;
                    TextView primaryText = ViewBindings.findChildViewById(rootView, id);
                    if (primaryText != null) {
                        id = PeopleViewIds.titleText;
                        TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryText != null) {
                            id = PeopleViewIds.avatarImage;
                            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = PeopleViewIds.subtitleText;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = PeopleViewIds.detailText;
                                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                    if (detailText != null) {
                                        id = PeopleViewIds.statusText;
                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                        if (statusText != null) {
                                            id = PeopleViewIds.recyclerView;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                id = PeopleViewIds.includedBlock;
                                                View includedBlock = ViewBindings.findChildViewById(rootView, id);
                                                if (includedBlock != null) {
                                                    // The nested binding is created as soon as the
                                                    // included view is found, before footerText and
                                                    // badgeText are checked, so it is built even if a
                                                    // later lookup fails and the method throws.
                                                    ViewWrapperBinding includedBlockBinding = ViewWrapperBinding.bind(includedBlock);
                                                    id = PeopleViewIds.footerText;
                                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                    if (footerText != null) {
                                                        id = PeopleViewIds.badgeText;
                                                        TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                                                        if (badgeText != null) {
                                                            // The root is cast to ConstraintLayout here; a
                                                            // layout whose root has another type throws
                                                            // ClassCastException at this point.
                                                            return new ProfileDetailBinding(
                                                                (ConstraintLayout) rootView,
                                                                expandableText,
                                                                actionButton,
                                                                primaryText,
                                                                secondaryText,
                                                                avatarImage,
                                                                subtitleText,
                                                                detailText,
                                                                statusText,
                                                                recyclerView,
                                                                includedBlockBinding,
                                                                footerText,
                                                                badgeText
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; for an ID
        // these resources do not know, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
