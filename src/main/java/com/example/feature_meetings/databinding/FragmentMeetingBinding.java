/*
 * Gives typed access to the views of the meeting fragment layout that carry an id. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and binds the
 * two included sub-layouts through their own binding classes. It then returns one object holding
 * them all, or throws with the name of the first id it could not find. Callers reach views through
 * the public final fields, and getRoot gives the FrameLayout to show.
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
 * Holds the views of fragment_meeting.xml that carry an id.
 */
public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final MeetingAppBarBinding appBarLayoutIncluded;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.dravono.apps.core.ui.widget.LottieEmptyView errorView;

  @NonNull
  public final MeetingNoAccessBinding noAccessIncluded;

  @NonNull
  public final com.dravono.apps.feature.meetings.MaskOverlayView maskOverlay;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; every
   * field is therefore non-null in a built object.
   */
  private FragmentMeetingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull MeetingAppBarBinding appBarLayoutIncluded, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.dravono.apps.core.ui.widget.LottieEmptyView errorView, @NonNull MeetingNoAccessBinding noAccessIncluded, @NonNull com.dravono.apps.feature.meetings.MaskOverlayView maskOverlay) {
    this.rootView = rootView;
    this.appBarLayoutIncluded = appBarLayoutIncluded;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
    this.noAccessIncluded = noAccessIncluded;
    this.maskOverlay = maskOverlay;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies layout params; when attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(com.example.feature_meetings.R.layout.fragment_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // reaching the return means every view was found.
    missingId: {
      id = com.example.feature_meetings.R.id.appBarLayoutIncluded;
      // findChildViewById searches below rootView, not rootView itself; here it finds the root
      // view of the included app bar layout.
      View appBarLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutIncludedView == null) {
        break missingId;
      }
      // Binding the include here means an id missing inside the app bar throws from
      // MeetingAppBarBinding.bind, not from this block.
      MeetingAppBarBinding appBarLayoutIncluded = MeetingAppBarBinding.bind(appBarLayoutIncludedView);
      id = com.example.feature_meetings.R.id.swipeRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = com.example.feature_meetings.R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = com.example.feature_meetings.R.id.errorView;
      com.dravono.apps.core.ui.widget.LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = com.example.feature_meetings.R.id.noAccessIncluded;
      View noAccessIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (noAccessIncludedView == null) {
        break missingId;
      }
      MeetingNoAccessBinding noAccessIncluded = MeetingNoAccessBinding.bind(noAccessIncludedView);
      id = com.example.feature_meetings.R.id.maskOverlay;
      com.dravono.apps.feature.meetings.MaskOverlayView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMeetingBinding((android.widget.FrameLayout) rootView, appBarLayoutIncluded, swipeRefresh, recyclerView, errorView, noAccessIncluded, maskOverlay);
    }
    // getResourceName turns the int id into its full name, such as a name ending in
    // id/recyclerView. Lookups run in field order, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
