/*
 * Binds the video call screen layout to typed fields so callers reach its views without looking
 * them up. inflate creates the layout and hands it to bind, which looks up each required child by
 * id in a fixed order, wraps the two kinds of included layout through their own binding classes,
 * and builds the object only when every view is found. The first absent id ends the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;

/** View binding of res/layout/activity_vonage_video.xml. */
public final class ActivityVonageVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Included layouts are held as their own bindings, so their children are reached through them.
   */
  @NonNull
  public final ChatAppBarBinding appBarLayoutIncluded;

  @NonNull
  public final View separator;

  @NonNull
  public final FrameLayout rendererContainer;

  /**
   * notSupportedMessage and reconnectingMessage share the ChatVideoMessageBinding type, each bound
   * from its own included view.
   */
  @NonNull
  public final ChatVideoMessageBinding notSupportedMessage;

  @NonNull
  public final ChatVideoMessageBinding reconnectingMessage;

  @NonNull
  public final ImageButton endButton;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageButton deviceButton;

  @NonNull
  public final ImageButton moreOptionsButton;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityVonageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage,
      @NonNull LinearLayout container,
      @NonNull ChatAppBarBinding appBarLayoutIncluded,
      @NonNull View separator,
      @NonNull FrameLayout rendererContainer,
      @NonNull ChatVideoMessageBinding notSupportedMessage,
      @NonNull ChatVideoMessageBinding reconnectingMessage,
      @NonNull ImageButton endButton,
      @NonNull ImageButton muteButton,
      @NonNull ImageButton deviceButton,
      @NonNull ImageButton moreOptionsButton,
      @NonNull ImageButton moreButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.appBarLayoutIncluded = appBarLayoutIncluded;
    this.separator = separator;
    this.rendererContainer = rendererContainer;
    this.notSupportedMessage = notSupportedMessage;
    this.reconnectingMessage = reconnectingMessage;
    this.endButton = endButton;
    this.muteButton = muteButton;
    this.deviceButton = deviceButton;
    this.moreOptionsButton = moreOptionsButton;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVonageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVonageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the view is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vonage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVonageVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next; only the final return leaves the block
    // normally.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.appBarLayoutIncluded;
      // An included layout is looked up as a plain View and then wrapped by its own bind, which
      // checks its inner ids in turn.
      View appBarLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutIncludedView == null) {
        break missingId;
      }
      // If a view inside the app bar is missing, ChatAppBarBinding.bind throws with that inner id
      // before the remaining ids here are checked.
      ChatAppBarBinding appBarLayoutIncluded = ChatAppBarBinding.bind(appBarLayoutIncludedView);
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.renderer_container;
      FrameLayout rendererContainer = ViewBindings.findChildViewById(rootView, id);
      if (rendererContainer == null) {
        break missingId;
      }
      id = R.id.notSupportedMessage;
      View notSupportedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedMessageView == null) {
        break missingId;
      }
      ChatVideoMessageBinding notSupportedMessage = ChatVideoMessageBinding.bind(notSupportedMessageView);
      id = R.id.reconnectingMessage;
      View reconnectingMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingMessageView == null) {
        break missingId;
      }
      ChatVideoMessageBinding reconnectingMessage = ChatVideoMessageBinding.bind(reconnectingMessageView);
      id = R.id.endButton;
      ImageButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }
      id = R.id.muteButton;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }
      id = R.id.deviceButton;
      ImageButton deviceButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceButton == null) {
        break missingId;
      }
      id = R.id.moreOptionsButton;
      ImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }
      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new ActivityVonageVideoBinding((FrameLayout) rootView, backgroundImage, container, appBarLayoutIncluded, separator, rendererContainer, notSupportedMessage, reconnectingMessage, endButton, muteButton, deviceButton, moreOptionsButton, moreButton);
    }
    // id still holds the last one tried, which is the one not found, and getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
