/*
 * Maps the meeting header row's twenty-one required children into typed final fields, two of which
 * are bindings for included layouts. Both inflate overloads produce a root and pass it to bind.
 * bind searches for the children in one fixed order and nests one if per lookup, so the
 * constructor runs only when every lookup has succeeded. Any null result falls out of all the
 * nested ifs to a single throw that names the failing id. Nothing is cached between calls: each
 * bind builds a new instance around the given root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.TimeProgressView;
import com.dravono.apps.core.ui.widget.TimerCountDown;

/**
 * Typed handles to the meeting_header_row layout, the top of the meeting screen: time and conflict, places, time status, call buttons, the manage row and the user's answer.
 */
public final class MeetingHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, it is final and assigned once in the constructor, so the
     * references never change for the life of the binding.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView timeConflictButton;

    @NonNull
    public final TextView physicalPlaceText;

    @NonNull
    public final ImageView seeOnMapIcon;

    @NonNull
    public final TextView virtualPlaceText;

    @NonNull
    public final TextView meetingCancelledText;

    @NonNull
    public final TextView virtualMeetingFinishedText;

    @NonNull
    public final TextView virtualMeetingNotStartedText;

    @NonNull
    public final TimeProgressView timeProgressView;

    @NonNull
    public final LinearLayout counterContainer;

    @NonNull
    public final TimerCountDown counterView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ImageView secondaryButton;

    @NonNull
    public final LinearLayout manageMeetingRowContainer;

    @NonNull
    public final TextView manageMeetingRow;

    /**
     * Holds a binding, not a view. bind finds the included layout's root under this id and wraps
     * it with MeetingStatusAcceptanceBinding.bind before the constructor runs.
     */
    @NonNull
    public final MeetingStatusAcceptanceBinding meetingStatusAcceptanceContainerIncluded;

    @NonNull
    public final LinearLayout meetingStatusInlineChangeContainer;

    @NonNull
    public final LinearLayout meetingStatusChangeContainer;

    @NonNull
    public final ImageView meetingStatusAnchorImage;

    @NonNull
    public final TextView meetingStatusText;

    /**
     * Same pattern for the included progress layout, wrapped by MeetingProgressBinding.bind as the
     * last step of bind.
     */
    @NonNull
    public final MeetingProgressBinding includedProgress;

    /**
     * Only bind calls this, with all twenty-two arguments already non-null. The parameter order
     * must match the argument list in bind: several neighbours share a type, such as the run of
     * TextViews, so a swap would still compile.
     */
    private MeetingHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView timeText,
            @NonNull ImageView timeConflictButton,
            @NonNull TextView physicalPlaceText,
            @NonNull ImageView seeOnMapIcon,
            @NonNull TextView virtualPlaceText,
            @NonNull TextView meetingCancelledText,
            @NonNull TextView virtualMeetingFinishedText,
            @NonNull TextView virtualMeetingNotStartedText,
            @NonNull TimeProgressView timeProgressView,
            @NonNull LinearLayout counterContainer,
            @NonNull TimerCountDown counterView,
            @NonNull Button primaryButton,
            @NonNull ImageView secondaryButton,
            @NonNull LinearLayout manageMeetingRowContainer,
            @NonNull TextView manageMeetingRow,
            @NonNull MeetingStatusAcceptanceBinding meetingStatusAcceptanceContainerIncluded,
            @NonNull LinearLayout meetingStatusInlineChangeContainer,
            @NonNull LinearLayout meetingStatusChangeContainer,
            @NonNull ImageView meetingStatusAnchorImage,
            @NonNull TextView meetingStatusText,
            @NonNull MeetingProgressBinding includedProgress) {
        // Stores references only; no lookup or validation happens here.
        this.rootView = rootView;
        this.timeText = timeText;
        this.timeConflictButton = timeConflictButton;
        this.physicalPlaceText = physicalPlaceText;
        this.seeOnMapIcon = seeOnMapIcon;
        this.virtualPlaceText = virtualPlaceText;
        this.meetingCancelledText = meetingCancelledText;
        this.virtualMeetingFinishedText = virtualMeetingFinishedText;
        this.virtualMeetingNotStartedText = virtualMeetingNotStartedText;
        this.timeProgressView = timeProgressView;
        this.counterContainer = counterContainer;
        this.counterView = counterView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.manageMeetingRowContainer = manageMeetingRowContainer;
        this.manageMeetingRow = manageMeetingRow;
        this.meetingStatusAcceptanceContainerIncluded = meetingStatusAcceptanceContainerIncluded;
        this.meetingStatusInlineChangeContainer = meetingStatusInlineChangeContainer;
        this.meetingStatusChangeContainer = meetingStatusChangeContainer;
        this.meetingStatusAnchorImage = meetingStatusAnchorImage;
        this.meetingStatusText = meetingStatusText;
        this.includedProgress = includedProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a new container.
        return rootView;
    }

    @NonNull
    public static MeetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created detached, without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params. The attach is the
        // separate addView step, run when attachToParent is true; it throws NullPointerException
        // if parent is null then.
        View root = inflater.inflate(R.layout.meeting_header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingHeaderBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id; the first missing view is named in the
        // exception.
        int id;
        // Each step first stores the id and then searches rootView's descendants with
        // ViewBindings.findChildViewById. The next step is nested inside the non-null check,
        // twenty-one levels deep.
        id = R.id.timeText;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        // Nesting, rather than early returns, lets the single throw at the end cover every
        // failure.
        if (timeText != null) {
            id = R.id.timeConflictButton;
            ImageView timeConflictButton = ViewBindings.findChildViewById(rootView, id);
            if (timeConflictButton != null) {
                id = R.id.physicalPlaceText;
                TextView physicalPlaceText = ViewBindings.findChildViewById(rootView, id);
                if (physicalPlaceText != null) {
                    id = R.id.seeOnMapIcon;
                    ImageView seeOnMapIcon = ViewBindings.findChildViewById(rootView, id);
                    if (seeOnMapIcon != null) {
                        id = R.id.virtualPlaceText;
                        TextView virtualPlaceText = ViewBindings.findChildViewById(rootView, id);
                        if (virtualPlaceText != null) {
                            id = R.id.meetingCancelledText;
                            TextView meetingCancelledText = ViewBindings.findChildViewById(rootView, id);
                            if (meetingCancelledText != null) {
                                id = R.id.virtualMeetingFinishedText;
                                TextView virtualMeetingFinishedText = ViewBindings.findChildViewById(rootView, id);
                                if (virtualMeetingFinishedText != null) {
                                    id = R.id.virtualMeetingNotStartedText;
                                    TextView virtualMeetingNotStartedText = ViewBindings.findChildViewById(rootView, id);
                                    if (virtualMeetingNotStartedText != null) {
                                        // findChildViewById is generic. A view of another class
                                        // under this id fails with ClassCastException on
                                        // assignment, not with the missing-id exception.
                                        id = R.id.timeProgressView;
                                        TimeProgressView timeProgressView = ViewBindings.findChildViewById(rootView, id);
                                        if (timeProgressView != null) {
                                            id = R.id.counterContainer;
                                            LinearLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (counterContainer != null) {
                                                // counterContainer and counterView are both searched
                                                // from rootView, so this code does not require
                                                // counterView to sit inside counterContainer.
                                                id = R.id.counterView;
                                                TimerCountDown counterView = ViewBindings.findChildViewById(rootView, id);
                                                if (counterView != null) {
                                                    id = R.id.primaryButton;
                                                    Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (primaryButton != null) {
                                                        id = R.id.secondaryButton;
                                                        ImageView secondaryButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondaryButton != null) {
                                                            id = R.id.manageMeetingRowContainer;
                                                            LinearLayout manageMeetingRowContainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (manageMeetingRowContainer != null) {
                                                                // Likewise searched from rootView, independent of
                                                                // the container found just before.
                                                                id = R.id.manageMeetingRow;
                                                                TextView manageMeetingRow = ViewBindings.findChildViewById(rootView, id);
                                                                if (manageMeetingRow != null) {
                                                                    id = R.id.meetingStatusAcceptanceContainerIncluded;
                                                                    // The included layout is fetched as a plain View
                                                                    // because its root type belongs to the other
                                                                    // binding. The nested bind runs at once, before the
                                                                    // remaining five lookups.
                                                                    View meetingStatusAcceptanceContainerIncludedView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (meetingStatusAcceptanceContainerIncludedView != null) {
                                                                        // Any exception thrown by this call leaves the
                                                                        // method directly and bypasses the missing-id
                                                                        // message below.
                                                                        MeetingStatusAcceptanceBinding meetingStatusAcceptanceContainerIncluded = MeetingStatusAcceptanceBinding.bind(meetingStatusAcceptanceContainerIncludedView);
                                                                        id = R.id.meetingStatusInlineChangeContainer;
                                                                        LinearLayout meetingStatusInlineChangeContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (meetingStatusInlineChangeContainer != null) {
                                                                            // Both status containers are separate required ids;
                                                                            // removing either from the layout makes every bind
                                                                            // of this header throw.
                                                                            id = R.id.meetingStatusChangeContainer;
                                                                            LinearLayout meetingStatusChangeContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (meetingStatusChangeContainer != null) {
                                                                                id = R.id.meetingStatusAnchorImage;
                                                                                ImageView meetingStatusAnchorImage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (meetingStatusAnchorImage != null) {
                                                                                    id = R.id.meetingStatusText;
                                                                                    TextView meetingStatusText = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (meetingStatusText != null) {
                                                                                        // Last lookup; like the acceptance container, it
                                                                                        // yields a View that is wrapped rather than stored.
                                                                                        id = R.id.includedProgress;
                                                                                        View includedProgressView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (includedProgressView != null) {
                                                                                            MeetingProgressBinding includedProgress = MeetingProgressBinding.bind(includedProgressView);
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. Casting rootView to LinearLayout throws
                                                                                            // ClassCastException if the layout's root is of
                                                                                            // another type.
                                                                                            return new MeetingHeaderBinding((LinearLayout) rootView, timeText, timeConflictButton, physicalPlaceText, seeOnMapIcon, virtualPlaceText, meetingCancelledText, virtualMeetingFinishedText, virtualMeetingNotStartedText, timeProgressView, counterContainer, counterView, primaryButton, secondaryButton, manageMeetingRowContainer, manageMeetingRow, meetingStatusAcceptanceContainerIncluded, meetingStatusInlineChangeContainer, meetingStatusChangeContainer, meetingStatusAnchorImage, meetingStatusText, includedProgress);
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
        // Every failure path ends here with id holding the last id assigned, which is the one
        // whose lookup returned null. Example: if the first ten views are found but counterView is
        // not, id was just set to R.id.counterView. The if at that level fails, every enclosing
        // block falls through, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
