/*
 * Binds the chat_shimmer layout: a LinearLayout root holding a ShimmerFrameLayout and an included
 * separator layout. inflate creates the views and hands the root to bind. bind looks up each
 * required child by id in a fixed order, then either returns a complete binding or throws, naming
 * the first child it could not find.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of res/layout/chat_shimmer.xml. */
public final class ChatShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Nested binding for the included separator; its root is the view with the placeholder id.
   */
  @NonNull
  public final ChatSeparatorBinding placeholder;

  private ChatShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmer,
      @NonNull ChatSeparatorBinding placeholder) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = app.res.ViewIds.shimmer;
      // findChildViewById searches below rootView, so an id carried only by rootView itself does
      // not count as found.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      id = app.res.ViewIds.placeholder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      // Separator bind performs no lookups, so once the placeholder view exists this step cannot
      // fail.
      ChatSeparatorBinding placeholder = ChatSeparatorBinding.bind(placeholderView);

      return new ChatShimmerBinding((LinearLayout) rootView, shimmer, placeholder);
    }
    // Reached only by a break: for example, if the shimmer is found but the placeholder is not, id
    // still holds the placeholder id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
