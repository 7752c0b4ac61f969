/*
 * Binds the chat description item layout, a LinearLayout root with three text views for channel
 * name, event title and description. inflate builds the tree from chat_item_description and passes
 * its root to bind. bind finds each text view by id in that order and returns the binding, or
 * throws for the first one absent.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/chat_item_description.xml. */
public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView description;

  private ItemDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelName,
      @NonNull TextView eventTitle,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.eventTitle = eventTitle;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below so that
    // bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.chat_item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If channelName and eventTitle are found but description is not, the break leaves id at
    // app.res.ViewIds.description, and that name appears in the exception.
    missingId: {
      id = ViewIds.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }
      id = ViewIds.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }
      id = app.res.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // All three views are non-null here. The cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ItemDescriptionBinding((LinearLayout) rootView, channelName, eventTitle, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
