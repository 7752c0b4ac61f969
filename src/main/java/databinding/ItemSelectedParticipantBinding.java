/*
 * Wraps an inflated participant row and exposes its picture view and name text as typed final
 * fields. Both inflate overloads hand the new root to bind, and callers can also call bind on an
 * existing root. bind looks up each child by id and stops at the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.ImageWithPlaceholderView;

/**
 * Typed handles to the meeting_item_selected_participant layout: a chosen participant's picture and first name; a tap removes them.
 */
public final class ItemSelectedParticipantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageWithPlaceholderView idFacePile;

    @NonNull
    public final TextView idProfileHeaderUserName;

    /**
     * Private, so bind is the only way to build an instance; bind gets here only after both
     * lookups succeed, so no field is ever null.
     */
    private ItemSelectedParticipantBinding(@NonNull LinearLayout rootView,
            @NonNull ImageWithPlaceholderView idFacePile,
            @NonNull TextView idProfileHeaderUserName) {
        this.rootView = rootView;
        this.idFacePile = idFacePile;
        this.idProfileHeaderUserName = idProfileHeaderUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params. Attaching is the
        // separate addView step, run only when attachToParent is true; if parent is null at that
        // point, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.meeting_item_selected_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedParticipantBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.idFacePile;
        ImageWithPlaceholderView idFacePile = ViewBindings.findChildViewById(rootView, id);
        if (idFacePile != null) {
            id = R.id.idProfileHeaderUserName;
            TextView idProfileHeaderUserName = ViewBindings.findChildViewById(rootView, id);
            if (idProfileHeaderUserName != null) {
                return new ItemSelectedParticipantBinding((LinearLayout) rootView, idFacePile, idProfileHeaderUserName);
            }
        }
        // Reached whenever a lookup returns null. For example, if idFacePile is found but the name
        // view is not, id holds R.id.idProfileHeaderUserName, and that resource's name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
