/*
 * Binds the chat list toolbar layout, rooted at an AppBarLayout, to typed fields. bind looks up
 * six required children by id in a fixed order and returns the binding only when each is present;
 * otherwise it throws a NullPointerException with the resource name of the first absent id.
 * inflate creates the layout and then delegates to bind.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;
import com.google.android.material.appbar.AppBarLayout;

/** View binding of res/layout/chat_list_toolbar.xml. */
public final class ChatListToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final LinearLayout accountSelector;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final TextView badge;

  /**
   * Private, so instances come only from bind once all six views are found.
   */
  private ChatListToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbarView,
      @NonNull LinearLayout accountSelector,
      @NonNull ImageView avatar,
      @NonNull TextView title,
      @NonNull ImageView dropdownArrow,
      @NonNull TextView badge) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.accountSelector = accountSelector;
    this.avatar = avatar;
    this.title = title;
    this.dropdownArrow = dropdownArrow;
    this.badge = badge;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params; the view is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.toolbarView;
      Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = ViewIds.accountSelector;
      LinearLayout accountSelector = ViewBindings.findChildViewById(rootView, id);
      if (accountSelector == null) {
        break missingId;
      }
      // avatar and title ids come from app.res.ViewIds, the others from this module's ViewIds;
      // each must name a view inside this layout.
      id = app.res.ViewIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = app.res.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = ViewIds.dropdownArrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }
      id = ViewIds.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The cast requires an AppBarLayout root; any other root class throws ClassCastException.
      return new ChatListToolbarBinding((AppBarLayout) rootView, toolbarView, accountSelector, avatar, title, dropdownArrow, badge);
    }
    // Names the first id not found; for example, the badge is reported only when every earlier
    // view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
