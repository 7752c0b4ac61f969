/*
 * Binds the fragment_chat_details layout: a LinearLayout root with an included chat toolbar, a
 * SwipeRefreshLayout and a RecyclerView. bind resolves them in that order, binding the include
 * through ChatToolbarBinding.bind. It either returns a full binding or throws a
 * NullPointerException naming the first id it could not find.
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
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/fragment_chat_details.xml. */
public final class FragmentChatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the included AppBarLayout, giving access to its toolbarView.
   */
  @NonNull
  public final ChatToolbarBinding toolbarIncluded;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChatDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ChatToolbarBinding toolbarIncluded,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarIncluded = toolbarIncluded;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.toolbarIncluded;
      // This finds only the include's root; its inner toolbar is checked by
      // ChatToolbarBinding.bind on the next step.
      View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludedView == null) {
        break missingId;
      }
      // If the include lacks its toolbar, ChatToolbarBinding.bind throws its own
      // NullPointerException naming the toolbar id, before swipeRefresh or recyclerView are looked
      // up.
      ChatToolbarBinding toolbarIncluded = ChatToolbarBinding.bind(toolbarIncludedView);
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

      // Example: if the include and swipeRefresh are present but recyclerView is not, id is left
      // at the recyclerView id and bind throws instead of reaching this line. Reaching it also
      // requires a LinearLayout root.
      return new FragmentChatDetailsBinding((LinearLayout) rootView, toolbarIncluded, swipeRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
