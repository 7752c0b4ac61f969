/*
 * Binds a recycler item layout: four texts, an image and a SparkButton under a ConstraintLayout
 * root. inflate builds the item unattached, optionally adds it to parent and passes the new root
 * to bind. bind checks the SparkButton first, then the caption, annotation, attendee_image, date
 * and with_badges views. The exception names whichever of these fails first in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.dravono.apps.core.ui.utils.SparkButton;

public final class SparkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView annotation;

  @NonNull
  public final ImageView attendeeImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final SparkButton duplicateIcon;

  @NonNull
  public final TextView withBadges;

  private SparkItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull TextView annotation, @NonNull ImageView attendeeImage, @NonNull TextView date,
      @NonNull SparkButton duplicateIcon, @NonNull TextView withBadges) {
    this.rootView = rootView;
    this.caption = caption;
    this.annotation = annotation;
    this.attendeeImage = attendeeImage;
    this.date = date;
    this.duplicateIcon = duplicateIcon;
    this.withBadges = withBadges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root. Attaching only when asked lets callers that add
    // the view themselves avoid adding it twice, since a view that already has a parent cannot be
    // added again.
    View root = inflater.inflate(LayoutIds.recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // duplicate_icon is resolved first even though it is the fifth field. If it and caption are
      // both missing, the error names duplicate_icon.
      id = ViewIds.duplicate_icon;
      SparkButton duplicateIcon = ViewBindings.findChildViewById(rootView, id);
      if (duplicateIcon == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.annotation;
      TextView annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = ViewIds.attendee_image;
      ImageView attendeeImage = ViewBindings.findChildViewById(rootView, id);
      if (attendeeImage == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.with_badges;
      TextView withBadges = ViewBindings.findChildViewById(rootView, id);
      if (withBadges == null) {
        break missingId;
      }

      // Arguments follow field order: duplicateIcon, found first, goes in sixth position.
      return new SparkItemBinding((ConstraintLayout) rootView, caption, annotation, attendeeImage,
          date, duplicateIcon, withBadges);
    }
    // The name is resolved through the root's Resources, so the message shows the id's resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
