/*
 * Binds the guidedList layout: a ConstraintLayout root with a RecyclerView, a Guideline, two
 * included sub-layouts and a TextView. bind resolves content, guideline, included, secondIncluded
 * and text in that order. Both included views become ViewWrapperBinding objects as soon as they
 * are found. The first missing id ends the search with an exception naming it. inflate creates the
 * tree detached, optionally adds it to the parent, and binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@link LayoutIds#guidedList} layout.
 */
public final class GuidedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  /**
   * Kept as a field, so the Guideline must exist in the layout with this id or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Both include fields hold nested bindings, not the included views.
   */
  @NonNull
  public final ViewWrapperBinding included;

  @NonNull
  public final ViewWrapperBinding secondIncluded;

  @NonNull
  public final TextView text;

  private GuidedListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list,
      @NonNull Guideline guideline, @NonNull ViewWrapperBinding included,
      @NonNull ViewWrapperBinding secondIncluded, @NonNull TextView text) {
    this.root = root;
    this.list = list;
    this.guideline = guideline;
    this.included = included;
    this.secondIncluded = secondIncluded;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuidedListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception reports the exact id that was absent.
    int id;
    missingId: {
      // The list is found under the content id, not an id named after the list.
      id = ViewIds.content;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any exception from the nested bind is raised before secondIncluded and text are searched.
      ViewWrapperBinding binding_included = ViewWrapperBinding.bind(included);

      // Both includes are bound as ViewWrapperBinding in lookup order, before the text lookup.
      id = ViewIds.secondIncluded;
      View secondIncluded = ViewBindings.findChildViewById(rootView, id);
      if (secondIncluded == null) {
        break missingId;
      }
      ViewWrapperBinding binding_secondIncluded = ViewWrapperBinding.bind(secondIncluded);

      id = ViewIds.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed.
      return new GuidedListBinding((ConstraintLayout) rootView, list, guideline,
          binding_included, binding_secondIncluded, text);
    }
    // Only reachable through a break from one of the five lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GuidedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.guidedList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
