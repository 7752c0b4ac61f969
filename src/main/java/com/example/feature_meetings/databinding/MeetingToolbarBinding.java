/*
 * Binds the toolbar layout, which has a FrameLayout root wrapping a Toolbar. inflate builds the
 * tree, and bind checks that the Toolbar is there before returning one object with both views.
 * MeetingAppBarBinding reaches this class through bind, on the view it finds for its include.
 */
package com.example.feature_meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of meeting_toolbar.xml that carry an id.
 */
public final class MeetingToolbarBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarView;

  private MeetingToolbarBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static MeetingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.example.feature_meetings.R.layout.meeting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When bound through the app bar's include, rootView is that included view, and the Toolbar
      // is looked up below it.
      id = com.example.feature_meetings.R.id.toolbarView;
      androidx.appcompat.widget.Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new MeetingToolbarBinding((android.widget.FrameLayout) rootView, toolbarView);
    }
    // Reached only when the Toolbar is missing, so the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
