/*
 * Binds the item_scheduled_meeting layout, a LinearLayout holding several parts: status text,
 * caption, header text, a participants view, date and location texts, two buttons, an
 * accept/decline widget and an included separator. Every inflate overload funnels into the
 * three-argument form, which inflates the layout and then hands the root to bind. bind fetches the
 * ten required children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. Only when all ten are present does it build
 * the binding, whose fields are final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import binding.SeparatorBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.MeetingParticipantsView;

/**
 * Binding for the layout item_scheduled_meeting.xml.
 */
public final class MeetingParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView participantsHeaderText;

  @NonNull
  public final MeetingParticipantsView participants;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final Button meetingCallButton;

  @NonNull
  public final Button timeConflictButton;

  @NonNull
  public final AcceptDeclineView acceptDecline;

  /**
   * Binding of the included separator layout, not a View.
   */
  @NonNull
  public final SeparatorBinding separatorIncluded;

  private MeetingParticipantsBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull TextView caption, @NonNull TextView participantsHeaderText, @NonNull MeetingParticipantsView participants, @NonNull TextView dateText, @NonNull TextView locationText, @NonNull Button meetingCallButton, @NonNull Button timeConflictButton, @NonNull AcceptDeclineView acceptDecline, @NonNull SeparatorBinding separatorIncluded) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.caption = caption;
    this.participantsHeaderText = participantsHeaderText;
    this.participants = participants;
    this.dateText = dateText;
    this.locationText = locationText;
    this.meetingCallButton = meetingCallButton;
    this.timeConflictButton = timeConflictButton;
    this.acceptDecline = acceptDecline;
    this.separatorIncluded = separatorIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach. The parent only supplies
    // layout parameters, and the add happens below, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_scheduled_meeting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Shorthand that always attaches, which is why parent must be non-null here.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static MeetingParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id, so
    // the code after the block can name it. Example: if caption is absent, id equals the caption
    // id and the error names it.
    missingId: {
      id = R.id.statusText;
      // These lookups use View.findViewById, which also matches the root itself, not only its
      // descendants.
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }
      id = R.id.participantsHeaderText;
      TextView participantsHeaderText = rootView.findViewById(id);
      if (participantsHeaderText == null) {
        break missingId;
      }
      id = R.id.participants;
      MeetingParticipantsView participants = rootView.findViewById(id);
      if (participants == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.locationText;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }
      id = R.id.meetingCallButton;
      Button meetingCallButton = rootView.findViewById(id);
      if (meetingCallButton == null) {
        break missingId;
      }
      id = R.id.timeConflictButton;
      Button timeConflictButton = rootView.findViewById(id);
      if (timeConflictButton == null) {
        break missingId;
      }
      id = R.id.acceptDecline;
      AcceptDeclineView acceptDecline = rootView.findViewById(id);
      if (acceptDecline == null) {
        break missingId;
      }
      id = R.id.separatorIncluded;
      // The separator is an included layout, so it is fetched as a plain View and then bound by
      // its own binding class.
      View separatorIncludedView = rootView.findViewById(id);
      if (separatorIncludedView == null) {
        break missingId;
      }
      SeparatorBinding separatorIncluded = SeparatorBinding.bind(separatorIncludedView);
      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new MeetingParticipantsBinding((LinearLayout) rootView, statusText, caption, participantsHeaderText, participants, dateText, locationText, meetingCallButton, timeConflictButton, acceptDecline, separatorIncluded);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
