/*
 * Holds typed references to the views of one meeting request row, so callers need no lookups of
 * their own. inflate builds the row from item_meeting_request and hands its root to bind. bind
 * finds each required child by id in a fixed order and binds the two included layouts through
 * PostActionMessageBinding and NotifSeparatorBinding. It throws on the first view that is absent.
 * The root view also serves as requestContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

/**
 * Typed handles to the item_meeting_request layout: one meeting request with its date, place and accept/decline buttons.
 */
public final class MeetingRequestIncludedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptDeclineView acceptDeclineView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView participantsHeaderText;

  /**
   * Bound from the included post_action_message view by PostActionMessageBinding.bind, so its own
   * statusAnimation and statusText have already been found.
   */
  @NonNull
  public final PostActionMessageBinding postActionMessageIncluded;

  /**
   * Same object as the root: bind passes the cast rootView for both this field and rootView, so a
   * change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout requestContainer;

  @NonNull
  public final NotifSeparatorBinding separatorIncluded;

  @NonNull
  public final ButtonUnderlined timeConflictButton;

  @NonNull
  public final SmallUserInfoView userInfoView;

  private MeetingRequestIncludedBinding(@NonNull ConstraintLayout rootView, @NonNull AcceptDeclineView acceptDeclineView, @NonNull TextView agoText, @NonNull TextView dateText, @NonNull TextView locationText, @NonNull TextView messageText, @NonNull TextView participantsHeaderText, @NonNull PostActionMessageBinding postActionMessageIncluded, @NonNull ConstraintLayout requestContainer, @NonNull NotifSeparatorBinding separatorIncluded, @NonNull ButtonUnderlined timeConflictButton, @NonNull SmallUserInfoView userInfoView) {
    this.rootView = rootView;
    this.acceptDeclineView = acceptDeclineView;
    this.agoText = agoText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.messageText = messageText;
    this.participantsHeaderText = participantsHeaderText;
    this.postActionMessageIncluded = postActionMessageIncluded;
    this.requestContainer = requestContainer;
    this.separatorIncluded = separatorIncluded;
    this.timeConflictButton = timeConflictButton;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRequestIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_request, parent, false);
    // Inflating with attachToRoot true would return the parent instead of the new row, so the
    // inflate above keeps it false (parent still supplies layout params) and attaching happens
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRequestIncludedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id whose lookup failed.
    int id;
    // Any break missingId skips the return at the end of this block and falls through to the
    // exception; only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.acceptDeclineView;
      // findChildViewById searches the descendants of rootView but does not match rootView itself.
      AcceptDeclineView acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.participantsHeaderText;
      TextView participantsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (participantsHeaderText == null) {
        break missingId;
      }

      id = R.id.postActionMessageIncluded;
      View postActionMessageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (postActionMessageIncluded == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this call throws first, naming that
      // inner id, and none of the lookups below run.
      PostActionMessageBinding binding_postActionMessageIncluded = PostActionMessageBinding.bind(postActionMessageIncluded);

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      // NotifSeparatorBinding.bind has no failure path: it uses the given view as both its root
      // and its separator field.
      NotifSeparatorBinding binding_separatorIncluded = NotifSeparatorBinding.bind(separatorIncluded);

      id = R.id.timeConflictButton;
      ButtonUnderlined timeConflictButton = ViewBindings.findChildViewById(rootView, id);
      if (timeConflictButton == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      SmallUserInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the same cast view fills
      // both rootView and requestContainer.
      return new MeetingRequestIncludedBinding((ConstraintLayout) rootView, acceptDeclineView, agoText, dateText, locationText, messageText, participantsHeaderText, binding_postActionMessageIncluded, (ConstraintLayout) rootView, binding_separatorIncluded, timeConflictButton, userInfoView);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without timeConflictButton passes the first nine checks, then fails here
    // with that id's full name in the package:id/name form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
