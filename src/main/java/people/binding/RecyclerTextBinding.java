/*
 * Binds a layout holding a RecyclerView and a TextView to typed fields. inflate builds it from
 * PeopleLayoutIds.recyclerText and hands the root to bind. bind looks up both children by ID and
 * either returns the binding or throws with the first missing ID.
 */
package people.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.dravono.apps.feature.people.PeopleLayoutIds;
import com.dravono.apps.feature.people.PeopleViewIds;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, after both lookups succeed, so neither field is null.
     */
    private RecyclerTextBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching, and the addView below does the
        // attaching; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(PeopleLayoutIds.recyclerText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = PeopleViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // titleText is filled from the view with PeopleViewIds.captionText. If the
                // RecyclerView is found but this view is not, the message names captionText.
                id = PeopleViewIds.captionText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new RecyclerTextBinding((ConstraintLayout) rootView, recyclerView, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
