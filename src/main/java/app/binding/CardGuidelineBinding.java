/*
 * Binds a ConstraintLayout-rooted layout holding a guideline, an image, a card, a label and two
 * plain child views, each wrapped in its own ViewWrapperBinding. inflate creates the layout
 * unattached, optionally adds it to parent, and passes it to bind. bind resolves every child by id
 * in a fixed order and throws, naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CardGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ViewWrapperBinding firstRow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final ViewWrapperBinding secondRow;

  private CardGuidelineBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull CardView card, @NonNull ViewWrapperBinding firstRow,
      @NonNull ViewWrapperBinding secondRow, @NonNull TextView label) {
    this.root = root;
    this.guideline = guideline;
    this.image = image;
    this.card = card;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardGuidelineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // id always holds the lookup being attempted, so after a break it names the missing view. The
    // throw below is reached only through a break.
    missingId: {
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The firstRow field is resolved from ViewIds.divider and secondRow from
      // ViewIds.secondDivider. Each is wrapped right after its null check, so
      // ViewWrapperBinding.bind never receives null here.
      id = ViewIds.divider;
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }
      ViewWrapperBinding fiBinding = ViewWrapperBinding.bind(firstRow);

      id = ViewIds.secondDivider;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }
      ViewWrapperBinding seBinding = ViewWrapperBinding.bind(secondRow);

      id = ViewIds.subtitle;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all six children exist.
      return new CardGuidelineBinding((ConstraintLayout) rootView, guideline, image, card, fiBinding,
          seBinding, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can use it for the root's layout params while attach stays
    // false. With attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.cardGuideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
