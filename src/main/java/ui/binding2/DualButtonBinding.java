/*
 * Gives typed access to a layout with three buttons, an image, a button row and label and caption
 * text. inflate builds the tree from LayoutIds.dualButton and hands the root to bind. bind looks
 * up the seven children in order, throws on the first absent one, and otherwise builds one
 * immutable instance holding them.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dravono.apps.maps.LayoutIds;
import com.dravono.apps.maps.MapLayoutIds;

import androidx.viewbinding.ViewBindings;

public final class DualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton, so the view under this id must be a MaterialButton. A plain Button
   * there fails the cast in bind.
   */
  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Typed as a plain Button, so either a Button or a MaterialButton under this id satisfies the
   * cast.
   */
  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView caption;

  private DualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull Button secondaryButton,
      @NonNull ImageView image, @NonNull LinearLayout buttonRow,
      @NonNull MaterialButton tertiaryButton, @NonNull TextView label, @NonNull TextView caption) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.image = image;
    this.buttonRow = buttonRow;
    this.tertiaryButton = tertiaryButton;
    this.label = label;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters. The view
    // joins parent through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.dualButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      id = MapLayoutIds.primaryButton;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = MapLayoutIds.secondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = MapLayoutIds.icon;
      // The image field is found under the icon id, the same id CardActionBinding uses. Each
      // lookup searches only under its own rootView, so the shared id resolves within this
      // layout's tree.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MapLayoutIds.buttonRow;
      // buttonRow must be a LinearLayout; the buttons inside it are found by their own ids and do
      // not depend on this lookup order.
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = MapLayoutIds.tertiaryButton;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = MapLayoutIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = MapLayoutIds.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DualButtonBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          image, buttonRow, tertiaryButton, label, caption);
    }
    // id holds the first failed lookup. If both label and caption are absent, only label is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
