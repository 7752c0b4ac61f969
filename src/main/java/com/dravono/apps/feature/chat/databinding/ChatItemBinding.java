/*
 * Gives code that fills a chat row typed access to its views. inflate creates the row layout,
 * optionally adds it to a parent, and passes it to bind. bind looks up each required child by id
 * in declaration order, wraps the included separator in its own binding, and constructs the object
 * only when all are found. The first absent id is turned into its resource name and thrown in a
 * NullPointerException, so a row missing several views reports only the first.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.MultiPersonIconView;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_item.xml. */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The separator is an included layout, so it is held as its binding rather than as a View.
   */
  @NonNull
  public final ChatSeparatorBinding separator;

  @NonNull
  public final MultiPersonIconView photo;

  @NonNull
  public final TextView photoPlaceholder;

  @NonNull
  public final ImageView discussionPhotoPlaceholder;

  @NonNull
  public final ImageView exhibitorIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView agoTime;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final Button joinCallButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ChatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ChatSeparatorBinding separator,
      @NonNull MultiPersonIconView photo,
      @NonNull TextView photoPlaceholder,
      @NonNull ImageView discussionPhotoPlaceholder,
      @NonNull ImageView exhibitorIcon,
      @NonNull TextView name,
      @NonNull TextView lastMessage,
      @NonNull TextView agoTime,
      @NonNull TextView unreadCount,
      @NonNull Button joinCallButton) {
    this.rootView = rootView;
    this.separator = separator;
    this.photo = photo;
    this.photoPlaceholder = photoPlaceholder;
    this.discussionPhotoPlaceholder = discussionPhotoPlaceholder;
    this.exhibitorIcon = exhibitorIcon;
    this.name = name;
    this.lastMessage = lastMessage;
    this.agoTime = agoTime;
    this.unreadCount = unreadCount;
    this.joinCallButton = joinCallButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params; passing the list as parent with false
    // keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    // A true flag adds the row to the parent, which then must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The separator id comes from app.res.ViewIds while the other ids come from this module's
      // ViewIds, so both classes must hold ids present in the row layout.
      id = app.res.ViewIds.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      // A missing view inside the separator makes its bind throw before the photo lookup here.
      ChatSeparatorBinding separator = ChatSeparatorBinding.bind(separatorView);
      id = ViewIds.photo;
      // The lookup returns the view typed to the variable, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view exception.
      MultiPersonIconView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      id = ViewIds.photoPlaceholder;
      TextView photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholder == null) {
        break missingId;
      }
      id = ViewIds.discussionPhotoPlaceholder;
      ImageView discussionPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (discussionPhotoPlaceholder == null) {
        break missingId;
      }
      id = ViewIds.exhibitorIcon;
      ImageView exhibitorIcon = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorIcon == null) {
        break missingId;
      }
      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = ViewIds.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }
      id = ViewIds.agoTime;
      TextView agoTime = ViewBindings.findChildViewById(rootView, id);
      if (agoTime == null) {
        break missingId;
      }
      id = ViewIds.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }
      id = ViewIds.joinCallButton;
      Button joinCallButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCallButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChatItemBinding((LinearLayout) rootView, separator, photo, photoPlaceholder, discussionPhotoPlaceholder, exhibitorIcon, name, lastMessage, agoTime, unreadCount, joinCallButton);
    }
    // id still holds the last one tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
