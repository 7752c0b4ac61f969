/*
 * Gives typed access to the root of the chat_separator layout, which has no child views to bind,
 * so the binding holds only that root. Both inflate overloads inflate the layout and pass the
 * result to bind, which wraps any view it receives without checks.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.feature.chat.R;

/** View binding of res/layout/chat_separator.xml. */
public final class ChatSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;


  private ChatSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's root instead of the parent, while
    // the parent still supplies layout params; the root is attached by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSeparatorBinding bind(@NonNull View rootView) {
    return new ChatSeparatorBinding((View) rootView);
  }
}
