/*
 * Binds the fragment_chat_list layout: a LinearLayout root with an included chat-list toolbar, a
 * SwipeRefreshLayout, a RecyclerView and a LottieEmptyView. inflate hands the new tree to bind,
 * which resolves the four views in that order and binds the include through its own bind method.
 * If any is absent, it throws a NullPointerException naming the first absent id instead of
 * returning a partial binding.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/fragment_chat_list.xml. */
public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar layout, created from the view carrying the
   * chatListToolbarIncluded id.
   */
  @NonNull
  public final ChatListToolbarBinding chatListToolbarIncluded;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieEmptyView emptyView;

  private FragmentChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ChatListToolbarBinding chatListToolbarIncluded,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView,
      @NonNull LottieEmptyView emptyView) {
    this.rootView = rootView;
    this.chatListToolbarIncluded = chatListToolbarIncluded;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned; a true attachToParent then
    // adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.chatListToolbarIncluded;
      View chatListToolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (chatListToolbarIncludedView == null) {
        break missingId;
      }
      // ChatListToolbarBinding.bind runs before the later lookups, so any failure it reports comes
      // ahead of a missing list or empty view.
      ChatListToolbarBinding chatListToolbarIncluded = ChatListToolbarBinding.bind(chatListToolbarIncludedView);
      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = app.res.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = app.res.ViewIds.emptyView;
      // The view with this id must be a LottieEmptyView or subclass; another type raises
      // ClassCastException here rather than the missing-view error.
      LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentChatListBinding((LinearLayout) rootView, chatListToolbarIncluded, swipeRefresh, recyclerView, emptyView);
    }
    // Example: if only emptyView is absent, id still holds the emptyView id from the last
    // assignment, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
