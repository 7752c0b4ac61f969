/*
 * Gives typed access to sixteen required children of one layout under a LinearLayout root: five
 * TextViews, a RatingBar, two LinearLayouts, a RecyclerView, six Buttons, and one child wrapped as
 * a nested PeopleSeparatorBinding. inflate builds the tree and passes its root to bind. bind looks
 * the children up one after another and builds the object only if all of them are found. The class
 * sets no listener, text or value on any view; it only holds the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to my notes on a contact: rating, tags, note, where we met, and the export, print
 * and delete actions.
 */
public final class PeopleRatingDetailBinding implements ViewBinding {
    /**
     * The same object bind received, cast there to LinearLayout; outside code reaches it only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView qualificationHeader;

    /**
     * Cast from the view found by id, so the child with that id must be a RatingBar or a subclass
     * of it, or bind throws ClassCastException.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final Button editNotesButton;

    /**
     * Typed as a container, but bind fetches tagsExplanation and recyclerView from rootView
     * directly, so the code does not require them to sit inside this area.
     */
    @NonNull
    public final LinearLayout tagsClickableArea;

    @NonNull
    public final TextView tagsExplanation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout notesClickableArea;

    @NonNull
    public final TextView note;

    /**
     * A nested binding that wraps the child found under the contextSeparator id; that view,
     * reached through its getRoot, is its only content.
     */
    @NonNull
    public final PeopleSeparatorBinding contextSeparator;

    @NonNull
    public final TextView contextHeader;

    @NonNull
    public final TextView contextInfo;

    @NonNull
    public final Button exportButton;

    @NonNull
    public final Button printButton;

    /**
     * deleteButton, deleteContactButton and cancelDeleteButton are three distinct required
     * lookups; the binding sets no visibility or listener on any of them.
     */
    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button deleteContactButton;

    @NonNull
    public final Button cancelDeleteButton;

    /**
     * Takes each view in the order bind finds it; as the constructor is private, bind is the only
     * way to obtain an instance.
     */
    private PeopleRatingDetailBinding(
            @NonNull LinearLayout root,
            @NonNull TextView qualificationHeader,
            @NonNull RatingBar ratingBar,
            @NonNull Button editNotesButton,
            @NonNull LinearLayout tagsClickableArea,
            @NonNull TextView tagsExplanation,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout notesClickableArea,
            @NonNull TextView note,
            @NonNull PeopleSeparatorBinding contextSeparator,
            @NonNull TextView contextHeader,
            @NonNull TextView contextInfo,
            @NonNull Button exportButton,
            @NonNull Button printButton,
            @NonNull Button deleteButton,
            @NonNull Button deleteContactButton,
            @NonNull Button cancelDeleteButton
    ) {
        this.root = root;
        this.qualificationHeader = qualificationHeader;
        this.ratingBar = ratingBar;
        this.editNotesButton = editNotesButton;
        this.tagsClickableArea = tagsClickableArea;
        this.tagsExplanation = tagsExplanation;
        this.recyclerView = recyclerView;
        this.notesClickableArea = notesClickableArea;
        this.note = note;
        this.contextSeparator = contextSeparator;
        this.contextHeader = contextHeader;
        this.contextInfo = contextInfo;
        this.exportButton = exportButton;
        this.printButton = printButton;
        this.deleteButton = deleteButton;
        this.deleteContactButton = deleteContactButton;
        this.cancelDeleteButton = cancelDeleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PeopleRatingDetailBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id. The first null result jumps to the
        // throw with id still naming it, and no later view is searched.
        int id = R.id.qualificationHeader;
        // Each cast runs before the null check, and casting null does not fail, so a missing view
        // reaches the NullPointerException below, while a view of the wrong class throws
        // ClassCastException here instead.
        TextView qualificationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (qualificationHeader != null) {
            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar != null) {
                id = R.id.editNotesButton;
                Button editNotesButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (editNotesButton != null) {
                    id = R.id.tagsClickableArea;
                    LinearLayout tagsClickableArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tagsClickableArea != null) {
                        id = R.id.tagsExplanation;
                        TextView tagsExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tagsExplanation != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.notesClickableArea;
                                LinearLayout notesClickableArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (notesClickableArea != null) {
                                    id = R.id.note;
                                    TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (note != null) {
                                        id = R.id.contextSeparator;
                                        // Fetched as a plain View and handed to
                                        // PeopleSeparatorBinding.bind, which accepts any view
                                        // without checking it, so the null test is the only check
                                        // on it.
                                        View contextSeparator = ViewBindings.findChildViewById(rootView, id);
                                        if (contextSeparator != null) {
                                            PeopleSeparatorBinding contextSeparatorBinding = PeopleSeparatorBinding.bind(contextSeparator);
                                            id = R.id.contextHeader;
                                            TextView contextHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (contextHeader != null) {
                                                id = R.id.contextInfo;
                                                TextView contextInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (contextInfo != null) {
                                                    id = R.id.exportButton;
                                                    Button exportButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                    if (exportButton != null) {
                                                        id = R.id.printButton;
                                                        Button printButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                        if (printButton != null) {
                                                            id = R.id.deleteButton;
                                                            Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                            if (deleteButton != null) {
                                                                id = R.id.deleteContactButton;
                                                                Button deleteContactButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                if (deleteContactButton != null) {
                                                                    id = R.id.cancelDeleteButton;
                                                                    Button cancelDeleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                    if (cancelDeleteButton != null) {
                                                                        // Reached only after all sixteen lookups succeed;
                                                                        // the cast of rootView is the last check, so a root
                                                                        // that is not a LinearLayout fails only once every
                                                                        // child has been found.
                                                                        return new PeopleRatingDetailBinding((LinearLayout) rootView, qualificationHeader, ratingBar, editNotesButton, tagsClickableArea, tagsExplanation, recyclerView, notesClickableArea, note, contextSeparatorBinding, contextHeader, contextInfo, exportButton, printButton, deleteButton, deleteContactButton, cancelDeleteButton);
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
        // Only reached when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only cancelDeleteButton is absent, fifteen lookups succeed and the
        // separator is wrapped, then the message names cancelDeleteButton's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only this three-argument form exists here; to get an unattached view with no parent, pass
     * null and false.
     */
    @NonNull
    public static PeopleRatingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can supply layout params. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.people_rating_detail_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
