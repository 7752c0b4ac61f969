/*
 * Binds a merge layout, whose children land directly in the parent they are inflated into, so that
 * parent is also the root this binding returns. inflate attaches the views and then binds on the
 * parent; bind looks up the text and the button by id and fails on the first id it cannot find.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of meeting_editable_view.xml, a merge layout: it is always inflated into the
 * given parent, which is its root.
 */
public final class MeetingEditableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final TextView mainText;
  @NonNull
  public final Button actionButton;

  private MeetingEditableViewBinding(@NonNull View rootView, @NonNull TextView mainText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingEditableViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, which a merge layout requires, so
    // there is no detached variant.
    inflater.inflate(com.dravono.apps.feature.briledor.R.layout.meeting_editable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingEditableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      return new MeetingEditableViewBinding(rootView, mainText, actionButton);
    }
    // id still holds the lookup that failed. With mainText absent, the message names mainText even
    // if actionButton is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
