/*
 * Holds typed references to four child views of one layout and to its FrameLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks each child up by id
 * in a fixed order and either returns a new instance or throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of res/layout/chat_video_participant_tile.xml. */
public final class ParticipantTileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final View audioHighlight;

  private ParticipantTileBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView image,
      @NonNull TextView initials,
      @NonNull TextView name,
      @NonNull View audioHighlight) {
    this.rootView = rootView;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.audioHighlight = audioHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_video_participant_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.audioHighlight;
      View audioHighlight = ViewBindings.findChildViewById(rootView, id);
      if (audioHighlight == null) {
        break missingId;
      }
      // The cast needs the layout's root itself to be a FrameLayout, or a ClassCastException is
      // thrown.
      return new ParticipantTileBinding((FrameLayout) rootView, image, initials, name, audioHighlight);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
