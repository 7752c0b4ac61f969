/*
 * Inflates and binds the empty-state screen layout, rooted in a ConstraintLayout. It covers a back
 * button, a constraint Group, an animated empty view, a list, a placeholder, a container, a title
 * and an action button. The placeholder is not exposed as a view; bind wraps it in a nested
 * ViewWrapperBinding. inflate optionally attaches the new root to parent and then binds it. bind
 * checks the eight IDs in turn and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.core.ui.widget.LottieEmptyView;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final LottieEmptyView lottieEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built by ViewWrapperBinding.bind from the view with ID placeholder, so its fields come from
   * that subtree rather than from this root.
   */
  @NonNull
  public final ViewWrapperBinding shimmerPlaceholder;

  @NonNull
  public final TextView titleText;

  private EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageButton backButton, @NonNull RelativeLayout container, @NonNull Group group,
      @NonNull LottieEmptyView lottieEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull ViewWrapperBinding shimmerPlaceholder, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.container = container;
    this.group = group;
    this.lottieEmptyView = lottieEmptyView;
    this.recyclerView = recyclerView;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; parent, when non-null, only supplies layout params.
    View root = inflater.inflate(LayoutIds.empty_state, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checks run backButton first and actionButton last, which decides the reported ID when more
      // than one is missing.
      id = ViewIds.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.group;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.lottieEmptyView;
      LottieEmptyView lottieEmptyView = (LottieEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (lottieEmptyView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }
      // Runs before container, titleText and actionButton are checked, so the nested binding is
      // built even if one of those later lookups fails.
      ViewWrapperBinding binding_shimmerPlaceholder = ViewWrapperBinding.bind(shimmerPlaceholder);

      id = ViewIds.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast fails if the root is not a ConstraintLayout, even when every child was found.
      return new EmptyStateBinding((ConstraintLayout) rootView, actionButton, backButton, container,
          group, lottieEmptyView, recyclerView, binding_shimmerPlaceholder, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
