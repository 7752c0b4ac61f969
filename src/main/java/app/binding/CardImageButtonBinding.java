/*
 * Binds an already inflated card layout, whose root must be a CardView, to typed references for
 * its close button and title text. The class has no inflate method, so callers inflate the layout
 * themselves and pass the root to bind. bind throws an exception naming whichever of the two IDs
 * it cannot find first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardImageButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final TextView title;

  private CardImageButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton closeBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.closeButton;
      AppCompatImageButton closeBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The view with ID cardTitle is exposed as title. It is checked only after closeButton has
      // been found.
      id = ViewIds.cardTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new CardImageButtonBinding((CardView) rootView, closeBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
