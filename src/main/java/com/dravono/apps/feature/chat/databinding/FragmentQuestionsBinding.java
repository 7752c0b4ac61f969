/*
 * Binds the questions fragment layout and exposes eight required child views under a LinearLayout
 * root: pull-to-refresh, the list, an empty-state group, a message input with its send button, a
 * loader, a title and a participants container. inflate builds the tree and passes its root to
 * bind. bind fetches the children one by one in declaration order and stops at the first missing
 * one. The message is built from that view's resource name and thrown as a NullPointerException,
 * so a partly bound instance is never returned.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.DravonoLoader;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText;

/** View binding of res/layout/fragment_questions.xml. */
public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwipeRefreshLayout reports pull gestures through its refresh listener and shows a spinner
   * until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group holds no views of its own; setting its visibility applies to every
   * view it references, so the empty state can be shown or hidden in one call.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final MessageInputEditText textMessage;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final DravonoLoader loader;

  @NonNull
  public final TextView title;

  /**
   * Found by id under the root like the others; it only has to exist for bind to succeed, and
   * nothing here adds views to it.
   */
  @NonNull
  public final FrameLayout participantsContainer;

  private FragmentQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView,
      @NonNull Group emptyGroup,
      @NonNull MessageInputEditText textMessage,
      @NonNull ImageButton sendButton,
      @NonNull DravonoLoader loader,
      @NonNull TextView title,
      @NonNull FrameLayout participantsContainer) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyGroup = emptyGroup;
    this.textMessage = textMessage;
    this.sendButton = sendButton;
    this.loader = loader;
    this.title = title;
    this.participantsContainer = participantsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; the manual addView
    // below keeps bind's argument the layout root.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If swipeRefresh and recyclerView are found but emptyGroup is
    // not, the break leaves id at ViewIds.emptyGroup. The five later views are then not searched,
    // and the message names emptyGroup.
    missingId: {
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
      id = ViewIds.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }
      id = ViewIds.textMessage;
      MessageInputEditText textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }
      id = ViewIds.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = ViewIds.loader;
      DravonoLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = app.res.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = ViewIds.participantsContainer;
      FrameLayout participantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsContainer == null) {
        break missingId;
      }

      // Every argument was checked for null above. The root cast needs a LinearLayout at the top
      // of the layout.
      return new FragmentQuestionsBinding((LinearLayout) rootView, swipeRefresh, recyclerView, emptyGroup, textMessage, sendButton, loader, title, participantsContainer);
    }
    // getResourceName needs id to be a resource in this view's resources, otherwise it throws
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
