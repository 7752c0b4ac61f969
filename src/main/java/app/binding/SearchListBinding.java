/*
 * Binds a list screen with back and left image buttons, title, subtitle and value texts, and a
 * NonTouchableRecyclerView, all under a ConstraintLayout root. inflate creates the layout
 * unattached, optionally adds it to parent and calls bind. bind resolves six ids in a set order
 * and throws with the resource name of the first one absent, so only a complete view tree yields a
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final NonTouchableRecyclerView itemList;

  @NonNull
  public final ImageButton leftIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id expandableText, which must be a TextView here.
   */
  @NonNull
  public final TextView votesValue;

  private SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull NonTouchableRecyclerView itemList, @NonNull ImageButton leftIcon,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView votesValue) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.itemList = itemList;
    this.leftIcon = leftIcon;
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
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_search_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      // The recycler_view id must hold a NonTouchableRecyclerView; a view of another type fails
      // the implicit cast at this assignment.
      NonTouchableRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ViewIds.left_icon;
      ImageButton leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Looked up last. The generic lookup casts its result to TextView, so a view under this id
      // that is not a TextView fails with ClassCastException.
      id = ViewIds.expandableText;
      TextView votesValue = ViewBindings.findChildViewById(rootView, id);
      if (votesValue == null) {
        break missingId;
      }

      // Field order again differs from lookup order: itemList, found fourth, is the second
      // argument.
      return new SearchListBinding((ConstraintLayout) rootView, backButton, itemList, leftIcon,
          subtitleText, titleText, votesValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
