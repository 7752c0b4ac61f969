/*
 * Looks up four required children of a CardView layout (an underlined button, two text views and a
 * divider) and keeps them as typed fields. Only bind is offered, so callers pass a view that is
 * already inflated and whose root is a CardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

import com.dravono.apps.core.ui.widget.ButtonUnderlined;

public final class CardActionBinding2 implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ButtonUnderlined button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  private CardActionBinding2(@NonNull CardView root, @NonNull ButtonUnderlined button,
      @NonNull TextView label, @NonNull TextView subtitle, @NonNull View divider) {
    this.root = root;
    this.button = button;
    this.label = label;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardActionBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first view that was missing. On success the method returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = ViewIds.cardButton;
      ButtonUnderlined button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.cardLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.cardSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.cardDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The CardView cast runs only after all four children are found, so a wrong root type with
      // complete children throws ClassCastException rather than the missing-view error.
      return new CardActionBinding2((CardView) rootView, button, label, subtitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
