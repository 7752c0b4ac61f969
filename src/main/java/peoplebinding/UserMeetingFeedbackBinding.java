/*
 * Binds the meeting feedback block on a profile: inflate builds the layout, and bind collects the
 * container, the title, the close button and the included answer options, then wraps them with the
 * root LinearLayout. The included options are bound through MeetingRateOptionsBinding.bind, so
 * this holder reaches the three answer buttons through a nested binding rather than through fields
 * of its own. Lookups run in a fixed order, and the first missing view ends bind with an exception
 * that names it.
 */
package peoplebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting feedback on a profile: the title, the close button and the answers.
 */
public final class UserMeetingFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Holder for the included answer buttons, built from the view with the
     * meetingRateOptionsIncluded id.
     */
    @NonNull
    public final MeetingRateOptionsBinding meetingRateOptionsIncluded;

    private UserMeetingFeedbackBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull ImageButton closeButton,
            @NonNull MeetingRateOptionsBinding meetingRateOptionsIncluded
    ) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.meetingRateOptionsIncluded = meetingRateOptionsIncluded;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserMeetingFeedbackBinding bind(@NonNull View rootView) {
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.closeButton;
                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.meetingRateOptionsIncluded;
                    // The include is found as a plain View and bound on its own. If it is present
                    // but lacks one of its buttons, the nested bind throws with that button's id
                    // rather than this one.
                    View meetingRateOptionsIncluded = ViewBindings.findChildViewById(rootView, id);
                    if (meetingRateOptionsIncluded != null) {
                        MeetingRateOptionsBinding meetingRateOptionsIncludedBinding = MeetingRateOptionsBinding.bind(meetingRateOptionsIncluded);
                        return new UserMeetingFeedbackBinding((LinearLayout) rootView, container, titleText, closeButton, meetingRateOptionsIncludedBinding);
                    }
                }
            }
        }
        // Reached for the first failed lookup in this method; id still holds that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserMeetingFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The detached inflate takes layout params from parent; the view is added to parent only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.user_meeting_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
