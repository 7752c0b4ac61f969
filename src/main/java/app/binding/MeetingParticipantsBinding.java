/*
 * Binds the meeting_participants layout: a FrameLayout root holding an exhibitor info view, a user
 * info view and an included multi_participants layout. bind resolves the two info views directly,
 * then finds the root of the include by its include id and hands it to
 * MultiParticipantsBinding.bind, which resolves that subtree's own three views. The nested binding
 * is kept as a field, so callers reach those views through it. The inflate overloads only produce
 * the root and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.exhibitor.SmallExhibitorInfoView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

/**
 * Binding for the layout meeting_participants.xml.
 */
public final class MeetingParticipantsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmallExhibitorInfoView exhibitorInfoView;

  @NonNull
  public final SmallUserInfoView userInfoView;

  @NonNull
  public final MultiParticipantsBinding multiParticipantsContainerIncluded;

  private MeetingParticipantsBinding(@NonNull FrameLayout rootView, @NonNull SmallExhibitorInfoView exhibitorInfoView, @NonNull SmallUserInfoView userInfoView, @NonNull MultiParticipantsBinding multiParticipantsContainerIncluded) {
    this.rootView = rootView;
    this.exhibitorInfoView = exhibitorInfoView;
    this.userInfoView = userInfoView;
    this.multiParticipantsContainerIncluded = multiParticipantsContainerIncluded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingParticipantsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static MeetingParticipantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exhibitorInfoView;
      SmallExhibitorInfoView exhibitorInfoView = rootView.findViewById(id);
      if (exhibitorInfoView == null) {
        break missingId;
      }
      id = R.id.userInfoView;
      SmallUserInfoView userInfoView = rootView.findViewById(id);
      if (userInfoView == null) {
        break missingId;
      }
      id = R.id.multiParticipantsContainerIncluded;
      // An id set on an include replaces the id of the included layout's root, so this lookup
      // returns that root rather than a view inside it.
      View multiParticipantsContainerIncludedView = rootView.findViewById(id);
      if (multiParticipantsContainerIncludedView == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the exception comes from
      // MultiParticipantsBinding.bind and names that inner id, not one from this layout; it passes
      // through this method uncaught.
      MultiParticipantsBinding multiParticipantsContainerIncluded = MultiParticipantsBinding.bind(multiParticipantsContainerIncludedView);
      return new MeetingParticipantsBinding((FrameLayout) rootView, exhibitorInfoView, userInfoView, multiParticipantsContainerIncluded);
    }
    // Reached only for the three ids checked in this method; id holds whichever one was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
