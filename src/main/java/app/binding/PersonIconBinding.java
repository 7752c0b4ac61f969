/*
 * Binds a ConstraintLayout-rooted view to its multi-person icon view and its name and company
 * labels. Only bind is offered, so callers pass a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.MultiPersonIconView;

public final class PersonIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MultiPersonIconView personIcons;

  private PersonIconBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content,
      @NonNull MultiPersonIconView personIcons, @NonNull TextView nameLabel,
      @NonNull TextView companyLabel) {
    this.root = root;
    this.content = content;
    this.personIcons = personIcons;
    this.nameLabel = nameLabel;
    this.companyLabel = companyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonIconBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when a child is also missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Lookups go personIcons, nameLabel, companyLabel, and id is reassigned before each, so a
      // break reports the first missing view by resource name.
      id = ViewIds.personIcons;
      MultiPersonIconView personIcons = ViewBindings.findChildViewById(rootView, id);
      if (personIcons == null) {
        break missingId;
      }

      id = ViewIds.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ViewIds.companyLabel;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      // root and content receive the same ConstraintLayout, so both fields refer to one view.
      return new PersonIconBinding(content, content, personIcons, nameLabel, companyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
