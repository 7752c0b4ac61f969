/*
 * Binds a layout whose root is a FrameLayout and which exposes no child views, so getRoot is the
 * only view this binding offers. Both inflate overloads end in bind, which checks the root for
 * null and casts it.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_invitation_loading.xml that carry an id.
 */
public final class ItemInvitationLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemInvitationLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.item_invitation_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInvitationLoadingBinding((FrameLayout) rootView);
  }
}
