/*
 * Holds the TextView of chat_video_participant_thumbnail beneath its FrameLayout root. The inflate
 * overloads inflate the layout and call bind, which resolves the text view by id and either wraps
 * it with the root or throws naming the missing resource.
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

/** View binding of res/layout/chat_video_participant_thumbnail.xml. */
public final class VideoParticipantThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private VideoParticipantThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoParticipantThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root is inflated detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoParticipantThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_video_participant_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoParticipantThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text;
      // rootView itself is skipped; only its descendants are searched.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new VideoParticipantThumbnailBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
