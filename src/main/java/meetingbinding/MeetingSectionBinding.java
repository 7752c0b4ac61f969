/*
 * Binds the meeting_section layout to typed handles on its title, slot container, see-more text
 * and book button. inflate builds the layout without attaching it, adds it to the parent only when
 * asked, and hands the new root to bind. bind finds the four views under that root one after
 * another. It builds the binding only when all four are present, and otherwise throws a
 * NullPointerException that names the first missing one.
 */
package meetingbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the meeting_section layout (the new-meeting card): a title, the container the
 * slot rows go into, a see-more link and the book button, all required.
 */
public final class MeetingSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView meetingCardTitle;

    @NonNull
    public final LinearLayout slotsContainer;

    @NonNull
    public final TextView seeMoreSlotsButton;

    @NonNull
    public final Button bookMeetingButton;

    private MeetingSectionBinding(
            @NonNull LinearLayout root,
            @NonNull TextView meetingCardTitle,
            @NonNull LinearLayout slotsContainer,
            @NonNull TextView seeMoreSlotsButton,
            @NonNull Button bookMeetingButton
    ) {
        this.root = root;
        this.meetingCardTitle = meetingCardTitle;
        this.slotsContainer = slotsContainer;
        this.seeMoreSlotsButton = seeMoreSlotsButton;
        this.bookMeetingButton = bookMeetingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MeetingSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are dropped, because there
        // is no parent to turn them into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false builds the root's layout params from the
        // parent but returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.meeting_section, parent, false);
        // When attachToParent is true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingSectionBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when the nested ifs fall through it holds the
        // first view not found. For example, it holds bookMeetingButton when only the first three
        // views exist.
        int id = R.id.meetingCardTitle;
        TextView meetingCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (meetingCardTitle != null) {
            id = R.id.slotsContainer;
            LinearLayout slotsContainer = ViewBindings.findChildViewById(rootView, id);
            if (slotsContainer != null) {
                id = R.id.seeMoreSlotsButton;
                TextView seeMoreSlotsButton = ViewBindings.findChildViewById(rootView, id);
                if (seeMoreSlotsButton != null) {
                    id = R.id.bookMeetingButton;
                    Button bookMeetingButton = ViewBindings.findChildViewById(rootView, id);
                    if (bookMeetingButton != null) {
                        // The root must be a LinearLayout; any other root type fails this cast
                        // with ClassCastException.
                        return new MeetingSectionBinding((LinearLayout) rootView, meetingCardTitle, slotsContainer,
                                seeMoreSlotsButton, bookMeetingButton);
                    }
                }
            }
        }
        // The id is turned into its resource name, so the exception text names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
