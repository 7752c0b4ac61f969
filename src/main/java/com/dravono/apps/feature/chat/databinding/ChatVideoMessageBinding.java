/*
 * Binds the chat_video_not_supported layout, whose root is itself a TextView, so the binding
 * exposes the root and makes no child lookups.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;

/** View binding of res/layout/chat_video_not_supported.xml. */
public final class ChatVideoMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChatVideoMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so the returned view is the TextView root, not the
    // parent.
    View root = inflater.inflate(R.layout.chat_video_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoMessageBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, leaving getRoot to return
    // null despite its NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ChatVideoMessageBinding((TextView) rootView);
  }
}
