/*
 * Binds chat_video_call_message, a FrameLayout holding a LinearLayout bubble, two TextViews and
 * two Buttons. Every inflate path ends in bind, which searches the root's descendants for bubble,
 * title, agoText, joinButton and callEndedButton in that order. The first lookup that returns null
 * breaks out of the labeled block with id on that view, and the exception carries its resource
 * name; otherwise all five views and the root go into one immutable binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_video_call_message.xml. */
public final class VideoCallMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button callEndedButton;

  private VideoCallMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bubble,
      @NonNull TextView title,
      @NonNull TextView agoText,
      @NonNull Button joinButton,
      @NonNull Button callEndedButton) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.title = title;
    this.agoText = agoText;
    this.joinButton = joinButton;
    this.callEndedButton = callEndedButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the message is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the explicit addView below handles attaching and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.chat_video_call_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }
      id = app.res.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = ViewIds.agoText;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }
      id = ViewIds.joinButton;
      // Each lookup runs only after every earlier one succeeded; with agoText missing, joinButton
      // and callEndedButton are never searched.
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }
      id = ViewIds.callEndedButton;
      Button callEndedButton = ViewBindings.findChildViewById(rootView, id);
      if (callEndedButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new VideoCallMessageBinding((FrameLayout) rootView, bubble, title, agoText, joinButton, callEndedButton);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
