/*
 * Binds the guidelineText layout, which has the same ids and lookup order as guidedList. The
 * difference is that the content id resolves to a TextView title instead of a list. bind searches
 * content, guideline, included, secondIncluded and text. It wraps each include in a
 * ViewWrapperBinding as soon as that include is found, and throws naming the first id it cannot
 * find. inflate creates the tree detached, attaches it on request, and delegates to bind.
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
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@link LayoutIds#guidelineText} layout.
 */
public final class GuidelineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under the content id; the same id resolves to a RecyclerView in the guidedList binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the nested binding of the first include, not the raw view.
   */
  @NonNull
  public final ViewWrapperBinding included;

  @NonNull
  public final ViewWrapperBinding secondIncluded;

  @NonNull
  public final TextView text;

  private GuidelineTextBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull Guideline guideline, @NonNull ViewWrapperBinding included,
      @NonNull ViewWrapperBinding secondIncluded, @NonNull TextView text) {
    this.root = root;
    this.title = title;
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
  public static GuidelineTextBinding bind(@NonNull View rootView) {
    // The latest id assigned is the one reported if the next lookup returns null.
    int id;
    missingId: {
      id = ViewIds.content;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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
      // The nested bind runs before secondIncluded is searched, so any exception from it comes
      // earlier than a later missing id.
      ViewWrapperBinding binding_included = ViewWrapperBinding.bind(included);

      // Both includes are bound as ViewWrapperBinding right after they are found, before the
      // text lookup.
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

      // Casting the root happens last, so a root of the wrong type surfaces only when all five
      // children exist.
      return new GuidelineTextBinding((ConstraintLayout) rootView, title, guideline,
          binding_included, binding_secondIncluded, text);
    }
    // Translates the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GuidelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.guidelineText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
