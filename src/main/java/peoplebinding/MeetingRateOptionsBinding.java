/*
 * Binds the three feedback answer buttons: inflate builds the options layout, and bind looks up
 * the nice, bad and not-held buttons in that order and keeps them with the root LinearLayout. The
 * same bind also serves these options when they are included in the meeting feedback layout, where
 * UserMeetingFeedbackBinding calls it on the included view.
 */
package peoplebinding;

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
 * Typed handles to the answers of the meeting feedback.
 */
public final class MeetingRateOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button niceButton;

    @NonNull
    public final Button badButton;

    @NonNull
    public final Button notHeldButton;

    private MeetingRateOptionsBinding(
            @NonNull LinearLayout root,
            @NonNull Button niceButton,
            @NonNull Button badButton,
            @NonNull Button notHeldButton
    ) {
        this.root = root;
        this.niceButton = niceButton;
        this.badButton = badButton;
        this.notHeldButton = notHeldButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MeetingRateOptionsBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, and id always names the button
        // being sought. A missing badButton is therefore reported by its own name.
        int id = R.id.niceButton;
        Button niceButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (niceButton != null) {
            id = R.id.badButton;
            Button badButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (badButton != null) {
                id = R.id.notHeldButton;
                Button notHeldButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (notHeldButton != null) {
                    // The cast needs the root to be a LinearLayout; any other root type throws
                    // ClassCastException instead of the missing-view error.
                    return new MeetingRateOptionsBinding((LinearLayout) rootView, niceButton, badButton, notHeldButton);
                }
            }
        }
        // getResourceName turns the id of the first missing button into its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeetingRateOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only supplies layout params; the view is added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.meeting_rate_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
