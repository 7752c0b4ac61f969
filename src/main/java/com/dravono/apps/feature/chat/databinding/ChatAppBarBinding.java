/*
 * Binds the app bar layout, whose only required child is the included toolbar, itself wrapped in
 * its own binding. bind checks that child by id and throws a NullPointerException naming the id
 * when it is absent; inflate creates the layout and then binds it.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_app_bar.xml. */
public final class ChatAppBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar's own views are reached through this nested binding.
   */
  @NonNull
  public final ChatToolbarBinding toolbarIncluded;

  private ChatAppBarBinding(@NonNull LinearLayout rootView,
      @NonNull ChatToolbarBinding toolbarIncluded) {
    this.rootView = rootView;
    this.toolbarIncluded = toolbarIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar id comes from the module's ViewIds class rather than R.id.
      id = ViewIds.toolbarIncluded;
      View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludedView == null) {
        break missingId;
      }
      // A view missing inside the toolbar makes this inner bind throw with that inner id.
      ChatToolbarBinding toolbarIncluded = ChatToolbarBinding.bind(toolbarIncludedView);

      // The cast requires the layout's root to be a LinearLayout.
      return new ChatAppBarBinding((LinearLayout) rootView, toolbarIncluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
