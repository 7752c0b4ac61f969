/*
 * Wraps an inflated meeting item whose root is a LinearLayout and exposes the nested rate-options
 * layout through its own binding. Callers either inflate the layout through inflate, which then
 * calls bind, or pass an existing view straight to bind. bind looks up the one required child and
 * binds it in turn. If that child is absent, bind throws a NullPointerException naming the id.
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
 * Holds the views of meeting_item.xml that carry an id.
 */
public final class MeetingItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Kept as the included layout's own binding, not as a plain View.
   */
  @NonNull
  public final peoplebinding.MeetingRateOptionsBinding meetingRateOptionsIncluded;

  private MeetingItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull peoplebinding.MeetingRateOptionsBinding meetingRateOptionsIncluded) {
    this.rootView = rootView;
    this.meetingRateOptionsIncluded = meetingRateOptionsIncluded;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // view is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(com.dravono.apps.android.seamless.R.layout.meeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dravono.apps.android.seamless.R.id.meetingRateOptionsIncluded;
      View meetingRateOptionsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (meetingRateOptionsIncludedView == null) {
        break missingId;
      }
      // The root of the included layout is handed to its own binding class rather than stored as a
      // View.
      peoplebinding.MeetingRateOptionsBinding meetingRateOptionsIncluded = peoplebinding.MeetingRateOptionsBinding.bind(meetingRateOptionsIncludedView);
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MeetingItemBinding((android.widget.LinearLayout) rootView, meetingRateOptionsIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
