/*
 * Binds the meeting_rate layout: a LinearLayout root with a status text, an edit-feedback button,
 * the feedback text and an included rate-options layout. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up the four required children in order and throws a
 * NullPointerException naming the first missing id. MeetingItemBinding binds the same included
 * layout in the same way, through its own bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of meeting_rate.xml that carry an id.
 */
public final class MeetingRateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.Button editFeedbackButton;

  @NonNull
  public final android.widget.TextView feedbackText;

  /**
   * Kept as the included layout's own binding, not as a View.
   */
  @NonNull
  public final peoplebinding.MeetingRateOptionsBinding meetingRateOptionsIncluded;

  private MeetingRateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView statusText, @NonNull android.widget.Button editFeedbackButton, @NonNull android.widget.TextView feedbackText, @NonNull peoplebinding.MeetingRateOptionsBinding meetingRateOptionsIncluded) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.editFeedbackButton = editFeedbackButton;
    this.feedbackText = feedbackText;
    this.meetingRateOptionsIncluded = meetingRateOptionsIncluded;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root. A true attachToParent with a
    // null parent throws at addView below.
    View root = inflater.inflate(com.dravono.apps.android.seamless.R.layout.meeting_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set to the missing view's id. For example, a missing
    // feedbackText leaves id at the feedbackText id, which the message then names.
    missingId: {
      id = com.dravono.apps.android.seamless.R.id.statusText;
      android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = com.dravono.apps.android.seamless.R.id.editFeedbackButton;
      android.widget.Button editFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (editFeedbackButton == null) {
        break missingId;
      }
      id = com.dravono.apps.android.seamless.R.id.feedbackText;
      android.widget.TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }
      id = com.dravono.apps.android.seamless.R.id.meetingRateOptionsIncluded;
      // Fetched as a plain View because it is the root of an included layout.
      View meetingRateOptionsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (meetingRateOptionsIncludedView == null) {
        break missingId;
      }
      peoplebinding.MeetingRateOptionsBinding meetingRateOptionsIncluded = peoplebinding.MeetingRateOptionsBinding.bind(meetingRateOptionsIncludedView);
      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new MeetingRateBinding((android.widget.LinearLayout) rootView, statusText, editFeedbackButton, feedbackText, meetingRateOptionsIncluded);
    }
    // Turns the numeric id into its resource name so the message shows the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
