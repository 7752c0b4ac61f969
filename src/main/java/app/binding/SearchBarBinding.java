/*
 * Binds a search screen layout: a text input, two image buttons, two texts and a
 * NonTouchableRecyclerView, under a ConstraintLayout root. inflate creates the layout unattached,
 * adds it to the parent when asked and calls bind. bind looks up six ids in turn and builds the
 * binding only when every one resolves. Otherwise it throws with the resource name of the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.NonTouchableRecyclerView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Filled from the view with id title_text.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final NonTouchableRecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the EditText with id search_input.
   */
  @NonNull
  public final EditText titleText;

  /**
   * Filled from the image button with id back_button, the second lookup in bind.
   */
  @NonNull
  public final ImageButton votesValue;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView countText, @NonNull NonTouchableRecyclerView itemList,
      @NonNull TextView subtitleText, @NonNull EditText titleText,
      @NonNull ImageButton votesValue) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countText = countText;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.votesValue = votesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout parameters only; attachment waits for the flag check below.
    View root = inflater.inflate(LayoutIds.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.back_button;
      ImageButton votesValue = ViewBindings.findChildViewById(rootView, id);
      if (votesValue == null) {
        break missingId;
      }

      id = ViewIds.search_input;
      EditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The generic lookup casts its result to the declared type at this assignment. A plain
      // RecyclerView under recycler_view would therefore fail here with ClassCastException rather
      // than returning null.
      id = ViewIds.recycler_view;
      NonTouchableRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Arguments follow field order, not lookup order: for example, countText, found fifth, is
      // passed second.
      return new SearchBarBinding((ConstraintLayout) rootView, closeButton, countText, itemList,
          subtitleText, titleText, votesValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
