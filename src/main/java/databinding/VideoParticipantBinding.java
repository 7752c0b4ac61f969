/*
 * Binds chat_video_participant, a FrameLayout root holding one SmallUserInfoView. Both inflate
 * overloads hand the new root to bind, which finds that view among the root's descendants and
 * returns the binding, or throws naming the id when it is absent.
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
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;
import com.dravono.apps.feature.chat.R;

/** View binding of res/layout/chat_video_participant.xml. */
public final class VideoParticipantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmallUserInfoView userView;

  private VideoParticipantBinding(@NonNull FrameLayout rootView,
      @NonNull SmallUserInfoView userView) {
    this.rootView = rootView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_video_participant, parent, false);
    // attachToParent true requires parent to be non-null for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.userView;
      // Descendants only: a rootView carrying this id would not match.
      SmallUserInfoView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }
      // A ClassCastException results if the root is not a FrameLayout.
      return new VideoParticipantBinding((FrameLayout) rootView, userView);
    }
    // Only the break reaches here, with id still the userView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
