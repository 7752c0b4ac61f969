/*
 * Binds a LinearLayout root holding accept and decline buttons, their container and an included
 * progress layout. inflate creates the layout and passes its root to bind. bind checks the four
 * required children through nested ifs, and only when all exist does it hand the included progress
 * view to MeetingProgressBinding.bind and build the binding. A missing child drops out of the
 * nesting to a NullPointerException naming its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting_status_acceptance layout: the accept and decline buttons and the progress shown while the answer is sent.
 */
public final class MeetingStatusAcceptanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final LinearLayout statusButtonsContainer;

    /**
     * The progress layout's own binding; its ProgressBar is reached through this field.
     */
    @NonNull
    public final MeetingProgressBinding includedProgress;

    private MeetingStatusAcceptanceBinding(@NonNull LinearLayout rootView,
            @NonNull Button acceptButton,
            @NonNull Button declineButton,
            @NonNull LinearLayout statusButtonsContainer,
            @NonNull MeetingProgressBinding includedProgress) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.statusButtonsContainer = statusButtonsContainer;
        this.includedProgress = includedProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingStatusAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingStatusAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root. A true attachToParent needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.meeting_status_acceptance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingStatusAcceptanceBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        id = R.id.acceptButton;
        Button acceptButton = ViewBindings.findChildViewById(rootView, id);
        // Each nested level runs only if the previous view was found, and falling out of any level
        // leaves id at the failing lookup. Example: if declineButton is null, id stays at its id
        // and the message names it.
        if (acceptButton != null) {
            id = R.id.declineButton;
            Button declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton != null) {
                id = R.id.statusButtonsContainer;
                LinearLayout statusButtonsContainer = ViewBindings.findChildViewById(rootView, id);
                if (statusButtonsContainer != null) {
                    id = R.id.includedProgress;
                    View includedProgressView = ViewBindings.findChildViewById(rootView, id);
                    if (includedProgressView != null) {
                        // This nested bind throws its own NullPointerException if the progress
                        // layout lacks its ProgressBar, and that exception surfaces from this
                        // call.
                        MeetingProgressBinding includedProgress = MeetingProgressBinding.bind(includedProgressView);
                        // Requires a LinearLayout root, or the cast throws ClassCastException.
                        return new MeetingStatusAcceptanceBinding((LinearLayout) rootView, acceptButton, declineButton, statusButtonsContainer, includedProgress);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since the success path returns inside the
        // innermost if.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
