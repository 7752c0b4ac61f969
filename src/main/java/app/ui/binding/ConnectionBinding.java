/*
 * Binds the connection activity row to typed fields: inflate creates the views and bind finds each
 * child by id in a fixed order, stopping at the first miss and naming it in the exception. Two of
 * the children are included layouts, the activity header and the separator, each wrapped in its
 * own binding before the next lookup. The private constructor means every instance holds all four
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.android.seamless.R;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

/**
 * Typed handles to the item_notif_activity_connection layout: an activity row about a new contact, with a chat button.
 */
public final class ConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotifActivityHeaderBinding activityHeaderIncluded;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final NotifSeparatorBinding separatorIncluded;

  @NonNull
  public final SmallUserInfoView userInfo;

  private ConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull NotifActivityHeaderBinding activityHeaderIncluded, @NonNull ImageButton chatButton, @NonNull NotifSeparatorBinding separatorIncluded, @NonNull SmallUserInfoView userInfo) {
    this.rootView = rootView;
    this.activityHeaderIncluded = activityHeaderIncluded;
    this.chatButton = chatButton;
    this.separatorIncluded = separatorIncluded;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notif_activity_connection, parent, false);
    // parent is given to the inflater only for layout params; the view joins it here, and only
    // when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was not found; the return inside the block is reached
    // only when all four lookups succeed.
    missingId: {
      id = R.id.activityHeaderIncluded;
      View activityHeaderIncluded = ViewBindings.findChildViewById(rootView, id);
      if (activityHeaderIncluded == null) {
        break missingId;
      }
      // The field type is a nested binding, so the found view is wrapped here and callers reach
      // the header's own views through it.
      NotifActivityHeaderBinding binding_activityHeaderIncluded = NotifActivityHeaderBinding.bind(activityHeaderIncluded);

      id = R.id.chatButton;
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      NotifSeparatorBinding binding_separatorIncluded = NotifSeparatorBinding.bind(separatorIncluded);

      id = R.id.userInfo;
      // findChildViewById searches the children of rootView, not rootView itself.
      SmallUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ConnectionBinding((ConstraintLayout) rootView, binding_activityHeaderIncluded, chatButton, binding_separatorIncluded, userInfo);
    }
    // Only reached when a lookup returned null; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // With no chatButton in the layout, the message ends with its resource name, of the form
    // package:id/chatButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
