/*
 * Binds the fragment_channel layout: a FrameLayout root containing a swipe-refresh list with an
 * empty view, an included title header, and a message input with more and send buttons. It also
 * binds views named participantsShadow, glass, snapshotImage and participantsContainer. bind looks
 * up eleven views in a fixed order; the first missing one stops the search and its id names the
 * thrown NullPointerException, so no partial binding is returned. The resulting final fields point
 * at the views in the inflated tree.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.LottieEmptyView;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText;
import databinding.TitleBinding;

/** View binding of res/layout/fragment_channel.xml. */
public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieEmptyView emptyView;

  /**
   * Binding for the included title layout, built from the view carrying the stickyHeader id; its
   * own bind runs during this class's bind.
   */
  @NonNull
  public final TitleBinding stickyHeader;

  @NonNull
  public final View participantsShadow;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final MessageInputEditText textMessage;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View glass;

  @NonNull
  public final ImageView snapshotImage;

  @NonNull
  public final FrameLayout participantsContainer;

  private FragmentChannelBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView,
      @NonNull LottieEmptyView emptyView,
      @NonNull TitleBinding stickyHeader,
      @NonNull View participantsShadow,
      @NonNull ImageButton moreButton,
      @NonNull MessageInputEditText textMessage,
      @NonNull ImageButton sendButton,
      @NonNull View glass,
      @NonNull ImageView snapshotImage,
      @NonNull FrameLayout participantsContainer) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.stickyHeader = stickyHeader;
    this.participantsShadow = participantsShadow;
    this.moreButton = moreButton;
    this.textMessage = textMessage;
    this.sendButton = sendButton;
    this.glass = glass;
    this.snapshotImage = snapshotImage;
    this.participantsContainer = participantsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so the returned view is the FrameLayout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one, so a break always leaves
      // the id of the view just searched for.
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
      LottieEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = ViewIds.stickyHeader;
      View stickyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderView == null) {
        break missingId;
      }
      // TitleBinding.bind runs before the remaining lookups, so if it throws, its exception
      // surfaces ahead of any missing view later in this list.
      TitleBinding stickyHeader = TitleBinding.bind(stickyHeaderView);
      id = ViewIds.participantsShadow;
      View participantsShadow = ViewBindings.findChildViewById(rootView, id);
      if (participantsShadow == null) {
        break missingId;
      }
      id = ViewIds.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = ViewIds.textMessage;
      // Declared as MessageInputEditText, so the view with this id must be that class or a
      // subclass, or a ClassCastException arises at this assignment.
      MessageInputEditText textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }
      id = ViewIds.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = ViewIds.glass;
      View glass = ViewBindings.findChildViewById(rootView, id);
      if (glass == null) {
        break missingId;
      }
      id = ViewIds.snapshotImage;
      ImageView snapshotImage = ViewBindings.findChildViewById(rootView, id);
      if (snapshotImage == null) {
        break missingId;
      }
      id = ViewIds.participantsContainer;
      FrameLayout participantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires a FrameLayout.
      return new FragmentChannelBinding((FrameLayout) rootView, swipeRefresh, recyclerView, emptyView, stickyHeader, participantsShadow, moreButton, textMessage, sendButton, glass, snapshotImage, participantsContainer);
    }
    // Example: with swipeRefresh through snapshotImage present but participantsContainer absent,
    // the break leaves id at ViewIds.participantsContainer. The message then ends with that id's
    // resource name, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
