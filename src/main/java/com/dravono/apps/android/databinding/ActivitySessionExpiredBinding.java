/*
 * Gives typed access to the session-expired screen's title text, message text and button. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up each required
 * view by id and throws a NullPointerException naming the first one not found; otherwise it wraps
 * the views with the root.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Typed handles to the activity_session_expired layout.
 */
public final class ActivitySessionExpiredBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; a root of another type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sessionExpiredTitle;

  @NonNull
  public final TextView sessionExpiredMessage;

  @NonNull
  public final Button welcomeButton;

  private ActivitySessionExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sessionExpiredTitle,
      @NonNull TextView sessionExpiredMessage,
      @NonNull Button welcomeButton) {
    this.rootView = rootView;
    this.sessionExpiredTitle = sessionExpiredTitle;
    this.sessionExpiredMessage = sessionExpiredMessage;
    this.welcomeButton = welcomeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still builds layout params from parent. addView then
    // attaches the root when attachToParent is true, which needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionExpiredBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookup and names its id in the exception.
    int id;
    id = R.id.sessionExpiredTitle;
    TextView sessionExpiredTitle = rootView.findViewById(id);
    if (sessionExpiredTitle == null) {
      throw missing(rootView, id);
    }
    id = R.id.sessionExpiredMessage;
    TextView sessionExpiredMessage = rootView.findViewById(id);
    if (sessionExpiredMessage == null) {
      throw missing(rootView, id);
    }
    id = R.id.welcomeButton;
    Button welcomeButton = rootView.findViewById(id);
    if (welcomeButton == null) {
      throw missing(rootView, id);
    }
    return new ActivitySessionExpiredBinding((LinearLayout) rootView, sessionExpiredTitle, sessionExpiredMessage, welcomeButton);
  }

  /**
   * Builds rather than throws the exception, so each check can write throw missing(rootView, id);
   * the message ends with the resource name resolved from the id.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
