/*
 * Binds a layout holding a RecyclerView, an ExpandableTextLayout, a Button and a TextView to typed
 * fields. inflate builds the view tree from PeopleLayoutIds.expandableList and passes its root to
 * bind. bind looks up the four children by ID in a fixed order, then either returns a binding
 * holding all of them or throws with the first ID it could not find.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;
import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

/**
 * Instances come only from bind through the private constructor, so each field is non-null once a
 * binding exists.
 */
public final class ExpandableListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ExpandableTextLayout expandableText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    private ExpandableListBinding(
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView recyclerView,
        @NonNull ExpandableTextLayout expandableText,
        @NonNull Button actionButton,
        @NonNull TextView titleText
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.expandableText = expandableText;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attach false lets the inflater build layout params from
        // parent and still return the layout's own root, so bind gets that root rather than
        // parent; attaching is done by hand below.
        View root = inflater.inflate(PeopleLayoutIds.expandableList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this labeled block without returning and falls to the throw, and
        // id holds the last ID tried. For example, with the first three views present and
        // titleText absent, the message names PeopleViewIds.titleText.
        missingId: {
            id = PeopleViewIds.expandableListRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = PeopleViewIds.expandableText;
                ExpandableTextLayout expandableText = ViewBindings.findChildViewById(rootView, id);
                if (expandableText != null) {
                    id = PeopleViewIds.actionButton;
                    Button actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = PeopleViewIds.titleText;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new ExpandableListBinding((ConstraintLayout) rootView, recyclerView, expandableText, actionButton, titleText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
