/*
 * Binds the fragment_chat_room layout: a FrameLayout root holding a LinearLayout container, an
 * included chat toolbar, a TabLayout, a ViewPager2 and an overlay view. bind resolves these five
 * in that order, delegating the include to ChatToolbarBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find, and returns a binding only when every
 * view is resolved.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/fragment_chat_room.xml. */
public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id under the root, so it is a separate LinearLayout from the FrameLayout root
   * itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ChatToolbarBinding toolbarIncluded;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Held as a plain View, so any view type with the overlay id satisfies bind.
   */
  @NonNull
  public final View overlay;

  private FragmentChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ChatToolbarBinding toolbarIncluded,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarIncluded = toolbarIncluded;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached during inflation so the FrameLayout root is what gets bound; attachment
    // follows only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = app.res.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = ViewIds.toolbarIncluded;
      View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludedView == null) {
        break missingId;
      }
      // The include's toolbar is checked here, before tabLayout, viewPager and overlay, so a
      // toolbar missing from the include is reported first.
      ChatToolbarBinding toolbarIncluded = ChatToolbarBinding.bind(toolbarIncludedView);
      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = app.res.ViewIds.viewPager;
      // Lookups search the whole subtree by id, so the pager is found whether or not it sits
      // inside container.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new FragmentChatRoomBinding((FrameLayout) rootView, container, toolbarIncluded, tabLayout, viewPager, overlay);
    }
    // Example: with container, toolbar, tabs and pager found but overlay missing, id holds
    // ViewIds.overlay and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
