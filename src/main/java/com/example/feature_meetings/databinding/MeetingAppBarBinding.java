/*
 * Binds the app bar layout, whose only id-carrying child is an included toolbar layout. bind finds
 * that include below the AppBarLayout root and hands it to MeetingToolbarBinding.bind, so a fault
 * in either layout surfaces as an exception from this one call.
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
 * Holds the views of meeting_app_bar.xml that carry an id.
 */
public final class MeetingAppBarBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final MeetingToolbarBinding toolbarIncluded;

  private MeetingAppBarBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView, @NonNull MeetingToolbarBinding toolbarIncluded) {
    this.rootView = rootView;
    this.toolbarIncluded = toolbarIncluded;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for the later
    // addView.
    View root = inflater.inflate(com.example.feature_meetings.R.layout.meeting_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.example.feature_meetings.R.id.toolbarIncluded;
      // The included toolbar layout's root view carries this id, not a view inside it.
      View toolbarIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludedView == null) {
        break missingId;
      }
      // This throws on its own if the toolbar layout lacks its id.
      MeetingToolbarBinding toolbarIncluded = MeetingToolbarBinding.bind(toolbarIncludedView);
      // This cast throws ClassCastException if the root is not an AppBarLayout.
      return new MeetingAppBarBinding((com.google.android.material.appbar.AppBarLayout) rootView, toolbarIncluded);
    }
    // Reached only by the break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
