/*
 * Binds a layout that is a single TextView, so the root itself is the view callers fill in and
 * there are no child lookups. The one-argument inflate passes a null parent and no attaching to
 * the three-argument one, which ends in bind.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_invitation_section_title.xml that carry an id.
 */
public final class ItemInvitationSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInvitationSectionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.item_invitation_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationSectionTitleBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a root of another view
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemInvitationSectionTitleBinding((TextView) rootView);
  }
}
