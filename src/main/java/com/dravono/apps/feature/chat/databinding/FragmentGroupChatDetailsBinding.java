/*
 * Binds the fragment_group_chat_details layout: a LinearLayout root with an included app bar, a
 * group title TextView, a participant RecyclerView and a leave-group Button. bind finds these in
 * that order and binds the include through ChatAppBarBinding.bind. It throws a
 * NullPointerException naming the first missing id, so callers get either every field set or no
 * binding.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.R;
import com.dravono.apps.feature.chat.ViewIds;

/** View binding of res/layout/fragment_group_chat_details.xml. */
public final class FragmentGroupChatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the view carrying the appBarLayoutIncluded id; its contents are whatever
   * ChatAppBarBinding.bind resolves.
   */
  @NonNull
  public final ChatAppBarBinding appBarLayoutIncluded;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final Button leaveGroupButton;

  private FragmentGroupChatDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ChatAppBarBinding appBarLayoutIncluded,
      @NonNull TextView groupTitle,
      @NonNull RecyclerView participantList,
      @NonNull Button leaveGroupButton) {
    this.rootView = rootView;
    this.appBarLayoutIncluded = appBarLayoutIncluded;
    this.groupTitle = groupTitle;
    this.participantList = participantList;
    this.leaveGroupButton = leaveGroupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_group_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.appBarLayoutIncluded;
      View appBarLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutIncludedView == null) {
        break missingId;
      }
      // Runs before groupTitle is looked up, so an exception from the include's own bind is raised
      // ahead of any later missing view.
      ChatAppBarBinding appBarLayoutIncluded = ChatAppBarBinding.bind(appBarLayoutIncludedView);
      id = ViewIds.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }
      id = ViewIds.participantList;
      RecyclerView participantList = ViewBindings.findChildViewById(rootView, id);
      if (participantList == null) {
        break missingId;
      }
      id = ViewIds.leaveGroupButton;
      // The view with this id must be a Button or subclass, or the assignment throws
      // ClassCastException rather than the missing-view error.
      Button leaveGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupButton == null) {
        break missingId;
      }

      return new FragmentGroupChatDetailsBinding((LinearLayout) rootView, appBarLayoutIncluded, groupTitle, participantList, leaveGroupButton);
    }
    // Example: if participantList is absent, the lookups stop there, id keeps the participantList
    // id, and leaveGroupButton is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
