/*
 * Binds the expandableText layout: a ConstraintLayout root holding an ExpandableTextLayout, an
 * included sub-layout and a TextView label. bind resolves them by id in the order content,
 * included, text. The included view is wrapped at once in a ViewWrapperBinding. A missing id stops
 * the search and throws with that id's resource name. inflate creates the tree detached, adds it
 * to the parent on request, and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.widget.ExpandableTextLayout;

/**
 * View binding for the {@link LayoutIds#expandableText} layout.
 */
public final class ExpandableTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ExpandableTextLayout expandableText;

  /**
   * Nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final ViewWrapperBinding included;

  @NonNull
  public final TextView label;

  private ExpandableTextBinding2(@NonNull ConstraintLayout root,
      @NonNull ExpandableTextLayout expandableText, @NonNull ViewWrapperBinding included,
      @NonNull TextView label) {
    this.root = root;
    this.expandableText = expandableText;
    this.included = included;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableTextBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and ids differ here: the expandable text is found under content, and the label
      // further down under text.
      id = ViewIds.content;
      ExpandableTextLayout expandableText = (ExpandableTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = ViewIds.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wrapped right after it is found, before the label lookup, so any exception from the nested
      // bind comes before the text id is checked.
      ViewWrapperBinding binding_included = ViewWrapperBinding.bind(included);

      id = ViewIds.text;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ExpandableTextBinding2((ConstraintLayout) rootView, expandableText,
          binding_included, label);
    }
    // Reached only by a break; names the id that was being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExpandableTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; attaching afterwards calls addView on parent,
    // which must then be non-null.
    View root = inflater.inflate(LayoutIds.expandableText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
