/*
 * Binds the fragment_participant_details layout, whose root is a ConstraintLayout, to typed
 * handles on the included menu header and the items RecyclerView. Both inflate overloads inflate
 * without attaching, add the root to the parent themselves only when asked, and then call bind.
 * bind looks the views up in order and throws on the first one it cannot find. The header is bound
 * through MenuHeaderBinding.bind on the included view, so a header that lacks its own menu button
 * fails inside that call.
 */
package meetingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the fragment_participant_details layout: the participant header and the list of menu items.
 */
public final class FragmentParticipantDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MenuHeaderBinding headerMenuIncluded;

    @NonNull
    public final RecyclerView items;

    private FragmentParticipantDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MenuHeaderBinding headerMenuIncluded,
            @NonNull RecyclerView items) {
        this.rootView = rootView;
        this.headerMenuIncluded = headerMenuIncluded;
        this.items = items;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParticipantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build the root's layout
        // params from it while still returning the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_participant_details, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParticipantDetailsBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.headerMenuIncluded;
        View headerMenuIncludedView = ViewBindings.findChildViewById(rootView, id);
        if (headerMenuIncludedView != null) {
            // If the header lacks menuButton, this call throws its own exception naming that view
            // before items is ever looked up.
            MenuHeaderBinding headerMenuIncluded = MenuHeaderBinding.bind(headerMenuIncludedView);
            id = R.id.items;
            RecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new FragmentParticipantDetailsBinding((ConstraintLayout) rootView, headerMenuIncluded, items);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
