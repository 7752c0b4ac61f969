/*
 * Holds typed references to the four child views of the card item layout under a CardView root.
 * inflate builds the layout without attaching it, adds it to the parent when asked, then hands the
 * new root to bind. bind finds description, icon, logo image and preferred icon in that order, and
 * either builds the binding or throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.utils.SparkButton;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView logoImage;

  @NonNull
  public final SparkButton preferredIcon;

  private CardItemBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView logoImage,
      @NonNull SparkButton preferredIcon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.logoImage = logoImage;
    this.preferredIcon = preferredIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout parameters. Attachment, if
    // wanted, happens just below, so the returned root is the card item's own top view rather than
    // the parent.
    View root = inflater.inflate(LayoutIds.card_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.logo_image;
      TextView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.preferred_icon;
      SparkButton preferredIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredIcon == null) {
        break missingId;
      }

      // The root is cast to CardView. Binding a tree whose top view is another type therefore
      // fails with ClassCastException, but only after all four lookups have passed.
      return new CardItemBinding((CardView) rootView, description, icon, logoImage, preferredIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
