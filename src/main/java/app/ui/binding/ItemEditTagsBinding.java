/*
 * Binds item_edit_tags, which pairs an AutoCompleteTextView, tagsEdit, with a RecyclerView, a
 * title and an included separator on a ConstraintLayout root. inflate creates the tree and passes
 * it to bind. bind resolves the children in field order, binds the separator include through
 * ViewWrapperBinding, and reports the first missing id as a NullPointerException carrying its
 * resource name. getRoot returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewWrapperBinding;
import com.dravono.apps.android.seamless.R;

public final class ItemEditTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is stored; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewWrapperBinding separatorIncluded;

  @NonNull
  public final AutoCompleteTextView tagsEdit;

  @NonNull
  public final TextView title;

  private ItemEditTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ViewWrapperBinding separatorIncluded,
      @NonNull AutoCompleteTextView tagsEdit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.separatorIncluded = separatorIncluded;
    this.tagsEdit = tagsEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root for bind; attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTagsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separatorIncluded;
      View separatorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (separatorIncluded == null) {
        break missingId;
      }
      // The separator view is handed to ViewWrapperBinding.bind before tagsEdit and title are
      // checked.
      ViewWrapperBinding binding_separatorIncluded = ViewWrapperBinding.bind(separatorIncluded);

      id = R.id.tagsEdit;
      AutoCompleteTextView tagsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tagsEdit == null) {
        break missingId;
      }

      id = sdk.pendo.io.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemEditTagsBinding((ConstraintLayout) rootView, recyclerView,
          binding_separatorIncluded, tagsEdit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
