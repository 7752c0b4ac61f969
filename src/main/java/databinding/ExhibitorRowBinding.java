/*
 * Exposes the exhibitor row layout's status icon, more button and an included exhibitor-data
 * section as typed fields under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind checks the three ids in nested ifs and creates the binding only when all are present,
 * wrapping the data section in its own MeetingExhibitorDataBinding. Any missing view ends in a
 * NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting_exhibitor_row layout: a participant exhibitor, its status icon and the more button.
 */
public final class ExhibitorRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView moreButton;

    /**
     * Nested binding for the included section, created from the view with id exhibitorData.
     */
    @NonNull
    public final MeetingExhibitorDataBinding exhibitorData;

    private ExhibitorRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView statusIcon,
            @NonNull ImageView moreButton,
            @NonNull MeetingExhibitorDataBinding exhibitorData) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.moreButton = moreButton;
        this.exhibitorData = exhibitorData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExhibitorRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExhibitorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.meeting_exhibitor_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExhibitorRowBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.statusIcon;
        // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon != null) {
            id = R.id.moreButton;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton != null) {
                id = R.id.exhibitorData;
                View exhibitorDataView = ViewBindings.findChildViewById(rootView, id);
                if (exhibitorDataView != null) {
                    // Reached only after all three lookups succeed; the section view goes to the
                    // nested binding's bind, and the plain view is not kept.
                    MeetingExhibitorDataBinding exhibitorData = MeetingExhibitorDataBinding.bind(exhibitorDataView);
                    return new ExhibitorRowBinding((LinearLayout) rootView, statusIcon, moreButton, exhibitorData);
                }
            }
        }
        // Reached by falling out of any of the three ifs. Example: statusIcon is found and
        // moreButton is null, so id is R.id.moreButton and exhibitorData is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
