/*
 * Binds the item_meeting_request_skeleton layout: a FrameLayout root holding a shimmer container
 * and an included meeting-request layout. Only the three-argument inflate exists, so callers
 * always state the parent and whether to attach. It inflates the layout and hands the root to
 * bind. bind first binds the included layout, then fetches the shimmer view, and throws a
 * NullPointerException with the resource name of whichever view is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.MeetingRequestIncludedBinding;
import com.dravono.apps.android.seamless.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed handles to the item_meeting_request_skeleton layout: a shimmering placeholder meeting request shown while a page loads.
 */
public final class MeetingRequestItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included meeting-request layout rather than its root View.
   */
  @NonNull
  public final MeetingRequestIncludedBinding meetingRequestIncluded;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private MeetingRequestItemBinding(@NonNull FrameLayout rootView, @NonNull MeetingRequestIncludedBinding meetingRequestIncluded, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.meetingRequestIncluded = meetingRequestIncluded;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_request_skeleton, parent, false);
    // The parent is passed only for layout parameters; the manual add keeps the layout root as the
    // value given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRequestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name the missing view.
      id = R.id.meetingRequestIncluded;
      View meetingRequestIncluded = ViewBindings.findChildViewById(rootView, id);
      if (meetingRequestIncluded == null) {
        break missingId;
      }
      // The included layout is bound before the shimmer lookup, so a missing shimmer is only
      // detected after that nested bind has run.
      MeetingRequestIncludedBinding binding_meetingRequestIncluded = MeetingRequestIncludedBinding.bind(meetingRequestIncluded);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException.
      return new MeetingRequestItemBinding((FrameLayout) rootView, binding_meetingRequestIncluded, shimmer);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
