/*
 * Holds typed references to the views of the message menu layout: a LinearLayout root, five
 * reaction check boxes and one RecyclerView. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order, and either returns a binding
 * with every field set or throws for the first view it cannot find. The fields are final and are
 * set only by the private constructor, which bind calls only after all six lookups returned
 * non-null views.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/fragment_message_menu.xml. */
public final class FragmentMessageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox reaction1;

  @NonNull
  public final CheckBox reaction2;

  @NonNull
  public final CheckBox reaction3;

  @NonNull
  public final CheckBox reaction4;

  @NonNull
  public final CheckBox reaction5;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance and the null checks there cannot be
   * skipped.
   */
  private FragmentMessageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox reaction1,
      @NonNull CheckBox reaction2,
      @NonNull CheckBox reaction3,
      @NonNull CheckBox reaction4,
      @NonNull CheckBox reaction5,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.reaction1 = reaction1;
    this.reaction2 = reaction2;
    this.reaction3 = reaction3;
    this.reaction4 = reaction4;
    this.reaction5 = reaction5;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a parent, and the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make the root's layout params from it.
    // Attaching is done below by hand because inflating with attach set would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_message_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if reaction3 is absent, id still holds ViewIds.reaction3 at the break, so
    // reaction4, reaction5 and recyclerView are never looked up and the message names reaction3.
    missingId: {
      id = ViewIds.reaction1;
      CheckBox reaction1 = ViewBindings.findChildViewById(rootView, id);
      if (reaction1 == null) {
        break missingId;
      }
      id = ViewIds.reaction2;
      CheckBox reaction2 = ViewBindings.findChildViewById(rootView, id);
      if (reaction2 == null) {
        break missingId;
      }
      id = ViewIds.reaction3;
      CheckBox reaction3 = ViewBindings.findChildViewById(rootView, id);
      if (reaction3 == null) {
        break missingId;
      }
      id = ViewIds.reaction4;
      CheckBox reaction4 = ViewBindings.findChildViewById(rootView, id);
      if (reaction4 == null) {
        break missingId;
      }
      id = ViewIds.reaction5;
      CheckBox reaction5 = ViewBindings.findChildViewById(rootView, id);
      if (reaction5 == null) {
        break missingId;
      }
      id = app.res.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, and any other root type
      // fails here with ClassCastException.
      return new FragmentMessageMenuBinding((LinearLayout) rootView, reaction1, reaction2, reaction3, reaction4, reaction5, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
