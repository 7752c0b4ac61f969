/*
 * Binds five child views of a ConstraintLayout root: a caption, a date, an image and two further
 * texts. inflate builds the named layout unattached, adds it to the parent when asked and calls
 * bind. bind reads the ids in the order caption, annotation, attendee_image, date, with_badges.
 * The first missing one is named in the thrown exception.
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

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * Filled from the view with id attendee_image.
   */
  @NonNull
  public final ImageView animatedIcon;

  @NonNull
  public final TextView date;

  /**
   * Filled from the view with id with_badges.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Filled from the view with id annotation, the second lookup in bind.
   */
  @NonNull
  public final TextView titleText;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull ImageView animatedIcon, @NonNull TextView date, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.caption = caption;
    this.animatedIcon = animatedIcon;
    this.date = date;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.partial_recycler_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.annotation;
      // The local variable follows the field name, not the id: the annotation view becomes
      // titleText. Any change to either side must keep the two in step.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.attendee_image;
      ImageView animatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (animatedIcon == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.with_badges;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Constructor arguments are in field order, which differs from lookup order: titleText,
      // found second, is passed last.
      return new ProfileItemBinding((ConstraintLayout) rootView, caption, animatedIcon, date,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
