/*
 * Gives typed access to an incoming chat message row: spacers above and below, the avatar, the
 * sender, a container for the message body, the time and the reactions, all under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up the seven views in that order. It
 * constructs the holder only when each view is found; the first missing one becomes a
 * NullPointerException carrying its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_incoming_message.xml. */
public final class IncomingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The spacers show nothing, yet bind requires them like every other view; removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView sender;

  /**
   * bind only checks that this container exists; its children are not bound here.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView reactions;

  @NonNull
  public final Space bottomSpace;

  private IncomingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Space topSpace,
      @NonNull ImageView avatar,
      @NonNull TextView sender,
      @NonNull FrameLayout messageContainer,
      @NonNull TextView time,
      @NonNull TextView reactions,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.avatar = avatar;
    this.sender = sender;
    this.messageContainer = messageContainer;
    this.time = time;
    this.reactions = reactions;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches it afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search only the views below rootView, not rootView itself. If time is absent, the
      // block exits with id equal to the time id, and reactions and bottomSpace are never
      // searched.
      id = app.res.ViewIds.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }
      id = app.res.ViewIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = ViewIds.sender;
      TextView sender = ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }
      id = ViewIds.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      id = ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = ViewIds.reactions;
      TextView reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      id = app.res.ViewIds.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of a different type throws ClassCastException.
      return new IncomingMessageBinding((LinearLayout) rootView, topSpace, avatar, sender, messageContainer, time, reactions, bottomSpace);
    }
    // getResourceName turns the id into its package:type/name form for the message; an id with no
    // resource entry throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
