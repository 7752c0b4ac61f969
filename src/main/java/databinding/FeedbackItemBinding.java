/*
 * Wraps the feedback item layout, whose FrameLayout root contains one included rating section, and
 * exposes that section as a MeetingRateBinding. inflate builds the tree, and bind finds the single
 * required view and wraps it, or throws an exception naming its id.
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
 * Holds the views of feedback_item.xml that carry an id.
 */
public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Built by MeetingRateBinding.bind from the view with id meetingRateIncluded; the raw view is
   * not stored.
   */
  @NonNull
  public final MeetingRateBinding meetingRateIncluded;

  private FeedbackItemBinding(@NonNull android.widget.FrameLayout rootView, @NonNull MeetingRateBinding meetingRateIncluded) {
    this.rootView = rootView;
    this.meetingRateIncluded = meetingRateIncluded;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.dravono.apps.android.seamless.R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id naming the missing view.
    missingId: {
      id = com.dravono.apps.android.seamless.R.id.meetingRateIncluded;
      View meetingRateIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (meetingRateIncludedView == null) {
        break missingId;
      }
      MeetingRateBinding meetingRateIncluded = MeetingRateBinding.bind(meetingRateIncludedView);
      // The cast needs the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new FeedbackItemBinding((android.widget.FrameLayout) rootView, meetingRateIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
