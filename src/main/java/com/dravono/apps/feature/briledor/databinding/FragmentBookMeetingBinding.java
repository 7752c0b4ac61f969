/*
 * Binds the meeting booking form inside a ScrollView root: three MeetingEditableView rows for
 * exhibitor, time and location, and a message EditText. A caller inflates fragment_book_meeting or
 * binds an existing view. bind checks the four children in order and either returns a binding
 * holding all of them or throws, naming the first one missing.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.briledor.meet.MeetingEditableView;

/**
 * Holds the views of fragment_book_meeting.xml that carry an id.
 */
public final class FragmentBookMeetingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final MeetingEditableView exhibitorView;
  @NonNull
  public final MeetingEditableView timeView;
  @NonNull
  public final MeetingEditableView locationView;
  @NonNull
  public final EditText messageInput;

  /**
   * Private, so a binding exists only after bind has found all four views; the final fields are
   * set once here.
   */
  private FragmentBookMeetingBinding(@NonNull ScrollView rootView, @NonNull MeetingEditableView exhibitorView,
      @NonNull MeetingEditableView timeView, @NonNull MeetingEditableView locationView,
      @NonNull EditText messageInput) {
    this.rootView = rootView;
    this.exhibitorView = exhibitorView;
    this.timeView = timeView;
    this.locationView = locationView;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, after the root has taken layout
   * params for parent. With attachToParent true, a null parent cannot be attached.
   */
  @NonNull
  public static FragmentBookMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.fragment_book_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor call and lands at the throw, with
    // id holding the last id tried. If exhibitorView and timeView resolve but locationView does
    // not, messageInput is never searched.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.exhibitorView;
      MeetingEditableView exhibitorView = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.timeView;
      MeetingEditableView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.locationView;
      MeetingEditableView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }
      return new FragmentBookMeetingBinding((ScrollView) rootView, exhibitorView, timeView, locationView, messageInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
