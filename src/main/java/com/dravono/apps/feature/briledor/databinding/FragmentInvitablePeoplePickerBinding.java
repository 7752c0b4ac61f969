/*
 * Binds the people picker screen under a LinearLayout root. It holds a search field, a participant
 * count, one list for selected people and one for people to invite, an empty-results text and a
 * next button. It also holds a no-slots message with its retry button, and a loader. Both inflate
 * overloads end in bind, the single place a binding is created. bind resolves all nine ids in the
 * order the fields are declared and either returns a binding with every field set or throws,
 * naming the first id it could not resolve.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.DravonoLoader;

/**
 * Holds the views of fragment_invitable_people_picker.xml that carry an id.
 */
public final class FragmentInvitablePeoplePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText queryEditText;
  @NonNull
  public final TextView participantsCountText;
  @NonNull
  public final RecyclerView selectedPeopleRecyclerView;
  @NonNull
  public final RecyclerView peopleToInviteRecyclerView;
  @NonNull
  public final TextView emptyResultsView;
  @NonNull
  public final Button nextButton;
  @NonNull
  public final TextView noSlotsAvailableText;
  @NonNull
  public final Button retrySlotCheckButton;
  /**
   * progressBar is typed as DravonoLoader, so bind fails with a ClassCastException if the layout
   * puts another kind of view under this id.
   */
  @NonNull
  public final DravonoLoader progressBar;

  /**
   * Takes the root plus the nine views; it is private, so only bind, after its null checks, can
   * supply them.
   */
  private FragmentInvitablePeoplePickerBinding(@NonNull LinearLayout rootView, @NonNull EditText queryEditText, @NonNull TextView participantsCountText, @NonNull RecyclerView selectedPeopleRecyclerView, @NonNull RecyclerView peopleToInviteRecyclerView, @NonNull TextView emptyResultsView, @NonNull Button nextButton, @NonNull TextView noSlotsAvailableText, @NonNull Button retrySlotCheckButton, @NonNull DravonoLoader progressBar) {
    this.rootView = rootView;
    this.queryEditText = queryEditText;
    this.participantsCountText = participantsCountText;
    this.selectedPeopleRecyclerView = selectedPeopleRecyclerView;
    this.peopleToInviteRecyclerView = peopleToInviteRecyclerView;
    this.emptyResultsView = emptyResultsView;
    this.nextButton = nextButton;
    this.noSlotsAvailableText = noSlotsAvailableText;
    this.retrySlotCheckButton = retrySlotCheckButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitablePeoplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to build the root's layout params. The root is attached
   * by addView, and only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentInvitablePeoplePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dravono.apps.feature.briledor.R.layout.fragment_invitable_people_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitablePeoplePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps stores its id before searching, so the break leaves id on the view
    // that failed. For example, with noSlotsAvailableText missing, the first six views are found,
    // id is R.id.noSlotsAvailableText, and retrySlotCheckButton and progressBar are never
    // searched.
    missingId: {
      id = com.dravono.apps.feature.briledor.R.id.queryEditText;
      EditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.participantsCountText;
      TextView participantsCountText = ViewBindings.findChildViewById(rootView, id);
      if (participantsCountText == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.selectedPeopleRecyclerView;
      RecyclerView selectedPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPeopleRecyclerView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.peopleToInviteRecyclerView;
      RecyclerView peopleToInviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (peopleToInviteRecyclerView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.emptyResultsView;
      TextView emptyResultsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultsView == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.noSlotsAvailableText;
      TextView noSlotsAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsAvailableText == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.retrySlotCheckButton;
      Button retrySlotCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (retrySlotCheckButton == null) {
        break missingId;
      }
      id = com.dravono.apps.feature.briledor.R.id.progressBar;
      DravonoLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or this cast
      // fails.
      return new FragmentInvitablePeoplePickerBinding((LinearLayout) rootView, queryEditText, participantsCountText, selectedPeopleRecyclerView, peopleToInviteRecyclerView, emptyResultsView, nextButton, noSlotsAvailableText, retrySlotCheckButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
