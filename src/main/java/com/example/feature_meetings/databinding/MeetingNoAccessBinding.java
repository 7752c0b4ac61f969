/*
 * Binds the layout shown when the user has no access to a meeting, which holds a close button
 * under a LinearLayout root. inflate builds it, and bind checks that the button exists before
 * wrapping both views. A missing button ends in an exception that names its id.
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
 * Holds the views of meeting_no_access.xml that carry an id.
 */
public final class MeetingNoAccessBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeButton;

  private MeetingNoAccessBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingNoAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingNoAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(com.example.feature_meetings.R.layout.meeting_no_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingNoAccessBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the id that failed, which the throw then names.
    missingId: {
      id = com.example.feature_meetings.R.id.closeButton;
      // The button must sit below rootView, because the root itself is not searched.
      android.widget.Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MeetingNoAccessBinding((android.widget.LinearLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
