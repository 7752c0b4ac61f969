/*
 * Binds the item layout's four required views into one object: an icon, two text views and an
 * included separator. getRoot exposes the LinearLayout root. Every inflate overload ends in bind,
 * which looks the views up in a fixed order and stops at the first missing one, throwing with its
 * resource name. The separator is wrapped in SeparatorBinding, so callers reach it through that
 * nested binding rather than a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import binding.SeparatorBinding;
import com.dravono.apps.android.seamless.R;

/**
 * Binding for the layout item_document.xml.
 */
public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Nested binding built from the view whose id is separator; that raw view is not stored.
   */
  @NonNull
  public final SeparatorBinding separator;

  private DocumentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull SeparatorBinding separator) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Always attaches, so parent is required here.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a failed lookup leaves the labeled block with id still set to
    // that view, and the throw below names it.
    int id;
    missingId: {
      id = R.id.icon;
      // View.findViewById also checks rootView itself, not only its descendants.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      // Runs only after all four lookups succeed, so a missing separator is reported before
      // SeparatorBinding.bind is ever called.
      SeparatorBinding binding_separator = SeparatorBinding.bind(separator);
      return new DocumentItemBinding((LinearLayout) rootView, icon, title, description, binding_separator);
    }
    // Example: if icon and title are found but description is not, id equals R.id.description
    // here, and separator is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
