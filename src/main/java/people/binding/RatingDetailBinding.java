/*
 * Binds the rating detail layout to twenty-one typed fields: six buttons, seven TextViews, a
 * SwapTextView, a RatingBar, a RecyclerView, three plain views and two nested bindings. inflate
 * builds the tree from PeopleLayoutIds.ratingDetail and passes the root to bind. bind looks the
 * children up by ID one at a time in field order, and it wraps each of the two included views with
 * ViewWrapperBinding.bind right after finding it. A null from any lookup ends the chain with a
 * NullPointerException naming that ID. Only a complete set reaches the private constructor,
 * together with the root cast to ConstraintLayout.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ViewWrapperBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.SwapTextView;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

/**
 * Instances exist only through bind, which checks every lookup for null before it calls the
 * private constructor, so each of the twenty-one fields is set and non-null.
 */
public final class RatingDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final SwapTextView ratingLabelText;

    /**
     * Stores the nested binding that ViewWrapperBinding.bind returns for the view found under
     * PeopleViewIds.ratingBlock, not that view itself.
     */
    @NonNull
    public final ViewWrapperBinding includedBlock;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button moreButton;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final View bioDivider;

    @NonNull
    public final TextView emailText;

    /**
     * Like includedBlock, this holds a nested binding, here built from the view found under
     * PeopleViewIds.secondaryBlock.
     */
    @NonNull
    public final ViewWrapperBinding secondaryBlock;

    @NonNull
    public final Button reviewButton;

    @NonNull
    public final TextView reviewTitleText;

    @NonNull
    public final TextView reviewBodyText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View listDivider;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View footerDivider;

    /**
     * Arguments must follow the order of the fields. Several share a type, such as the six Buttons
     * and seven TextViews, so swapping two of them still compiles but fills the wrong fields.
     */
    private RatingDetailBinding(
        @NonNull ConstraintLayout root,
        @NonNull Button firstButton,
        @NonNull TextView headerText,
        @NonNull SwapTextView ratingLabelText,
        @NonNull ViewWrapperBinding includedBlock,
        @NonNull Button actionButton,
        @NonNull Button shareButton,
        @NonNull Button saveButton,
        @NonNull Button moreButton,
        @NonNull TextView bioText,
        @NonNull View bioDivider,
        @NonNull TextView emailText,
        @NonNull ViewWrapperBinding secondaryBlock,
        @NonNull Button reviewButton,
        @NonNull TextView reviewTitleText,
        @NonNull TextView reviewBodyText,
        @NonNull RatingBar ratingBar,
        @NonNull RecyclerView recyclerView,
        @NonNull View listDivider,
        @NonNull TextView countText,
        @NonNull TextView dateText,
        @NonNull View footerDivider
    ) {
        this.root = root;
        this.firstButton = firstButton;
        this.headerText = headerText;
        this.ratingLabelText = ratingLabelText;
        this.includedBlock = includedBlock;
        this.actionButton = actionButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.moreButton = moreButton;
        this.bioText = bioText;
        this.bioDivider = bioDivider;
        this.emailText = emailText;
        this.secondaryBlock = secondaryBlock;
        this.reviewButton = reviewButton;
        this.reviewTitleText = reviewTitleText;
        this.reviewBodyText = reviewBodyText;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.listDivider = listDivider;
        this.countText = countText;
        this.dateText = dateText;
        this.footerDivider = footerDivider;
    }

    /**
     * Returns the root view handed to bind; after inflate that is the inflated layout, never
     * parent, even when it was attached.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RatingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the inflater create layout params suited
        // to parent while still returning the layout's own root, which bind needs; the explicit
        // addView then attaches it. When attachToParent is true, parent is used directly and must
        // not be null.
        View root = inflater.inflate(PeopleLayoutIds.ratingDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingDetailBinding bind(@NonNull View rootView) {
        // Declared before the block so the code after it can read the ID of the lookup that
        // failed; each step assigns it just before searching.
        int id;
        // Each nested if guards one lookup, and a null anywhere skips all later lookups and leaves
        // the block without returning. Reaching the lines after the block therefore always means a
        // view was missing; the return inside is the only way out of the block without throwing.
        missingId: {
            id = PeopleViewIds.firstButton;
            // ViewBindings.findChildViewById searches rootView's descendants for the ID and
            // returns null when none matches, which is what each following if tests.
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                // The ID constants used here decide which view each field holds, not the field
                // names: headerText comes from ratingHeaderText, includedBlock from ratingBlock
                // and actionButton from ratingActionButton.
                id = PeopleViewIds.ratingHeaderText;
                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = PeopleViewIds.ratingLabelText;
                    SwapTextView ratingLabelText = ViewBindings.findChildViewById(rootView, id);
                    if (ratingLabelText != null) {
                        id = PeopleViewIds.ratingBlock;
                        View includedBlock = ViewBindings.findChildViewById(rootView, id);
                        if (includedBlock != null) {
                            // The nested binding is created as soon as its view is found, before
                            // the remaining seventeen lookups run, so it is built even when a
                            // later lookup fails and the method throws.
                            ViewWrapperBinding includedBlockBinding = ViewWrapperBinding.bind(includedBlock);
                            id = PeopleViewIds.ratingActionButton;
                            Button actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = PeopleViewIds.shareButton;
                                Button shareButton = ViewBindings.findChildViewById(rootView, id);
                                if (shareButton != null) {
                                    id = PeopleViewIds.saveButton;
                                    Button saveButton = ViewBindings.findChildViewById(rootView, id);
                                    if (saveButton != null) {
                                        id = PeopleViewIds.moreButton;
                                        Button moreButton = ViewBindings.findChildViewById(rootView, id);
                                        if (moreButton != null) {
                                            // bioText, bioDivider and emailText are checked in
                                            // that order, so if both bio views are missing, the
                                            // message names only bioText, the first one tried.
                                            id = PeopleViewIds.bioText;
                                            TextView bioText = ViewBindings.findChildViewById(rootView, id);
                                            if (bioText != null) {
                                                id = PeopleViewIds.bioDivider;
                                                View bioDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (bioDivider != null) {
                                                    id = PeopleViewIds.emailText;
                                                    TextView emailText = ViewBindings.findChildViewById(rootView, id);
                                                    if (emailText != null) {
                                                        id = PeopleViewIds.secondaryBlock;
                                                        View secondaryBlock = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondaryBlock != null) {
                                                            // The second nested binding follows the same
                                                            // pattern: it is wrapped at once, with nine lookups
                                                            // still to come.
                                                            ViewWrapperBinding secondaryBlockBinding = ViewWrapperBinding.bind(secondaryBlock);
                                                            id = PeopleViewIds.reviewButton;
                                                            Button reviewButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (reviewButton != null) {
                                                                id = PeopleViewIds.reviewTitleText;
                                                                TextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                if (reviewTitleText != null) {
                                                                    id = PeopleViewIds.reviewBodyText;
                                                                    TextView reviewBodyText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (reviewBodyText != null) {
                                                                        // Example: if every view through reviewBodyText is
                                                                        // found but the RatingBar is absent, id is
                                                                        // PeopleViewIds.ratingBar when control leaves the
                                                                        // block. Both nested bindings have already been
                                                                        // created by then, and the exception names the
                                                                        // rating bar's resource.
                                                                        id = PeopleViewIds.ratingBar;
                                                                        RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ratingBar != null) {
                                                                            // This uses the same PeopleViewIds.recyclerView
                                                                            // constant as ProfileDetailBinding and
                                                                            // RecyclerTextBinding. Each binding searches only
                                                                            // under its own root, so the shared constant does
                                                                            // not mix their lists.
                                                                            id = PeopleViewIds.recyclerView;
                                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (recyclerView != null) {
                                                                                id = PeopleViewIds.listDivider;
                                                                                View listDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                if (listDivider != null) {
                                                                                    id = PeopleViewIds.countText;
                                                                                    TextView countText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (countText != null) {
                                                                                        id = PeopleViewIds.dateText;
                                                                                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (dateText != null) {
                                                                                            id = PeopleViewIds.footerDivider;
                                                                                            View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                            // footerDivider is the last lookup; only when it too
                                                                                            // is found does control reach the constructor call.
                                                                                            if (footerDivider != null) {
                                                                                                // The root is cast to ConstraintLayout only after
                                                                                                // all twenty-one lookups succeed, so a layout whose
                                                                                                // root has another type fails here with
                                                                                                // ClassCastException rather than with the
                                                                                                // missing-view message.
                                                                                                return new RatingDetailBinding(
                                                                                                    (ConstraintLayout) rootView,
                                                                                                    firstButton,
                                                                                                    headerText,
                                                                                                    ratingLabelText,
                                                                                                    includedBlockBinding,
                                                                                                    actionButton,
                                                                                                    shareButton,
                                                                                                    saveButton,
                                                                                                    moreButton,
                                                                                                    bioText,
                                                                                                    bioDivider,
                                                                                                    emailText,
                                                                                                    secondaryBlockBinding,
                                                                                                    reviewButton,
                                                                                                    reviewTitleText,
                                                                                                    reviewBodyText,
                                                                                                    ratingBar,
                                                                                                    recyclerView,
                                                                                                    listDivider,
                                                                                                    countText,
                                                                                                    dateText,
                                                                                                    footerDivider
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the numeric ID of the failed lookup to its full resource name for
        // the message; an ID these resources do not know makes it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view produces the same exception type, so only the message text tells
        // which of the twenty-one IDs was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
