/*
 * Binds a layout made of a single Button and returns that Button, typed as such, from getRoot; no
 * child is looked up. Inflation runs detached, the root is attached only on request, and then bind
 * checks and casts it.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_invitation_see_more.xml that carry an id.
 */
public final class ItemInvitationSeeMoreBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ItemInvitationSeeMoreBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false only lends its layout params. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.item_invitation_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationSeeMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInvitationSeeMoreBinding((Button) rootView);
  }
}
