/*
 * Gives typed access to a paging carousel: heading and subheading, a divider, a counter, a circle
 * page indicator, previous and next buttons, description and subtitle text, an item container, an
 * empty-state text and a ConstraintLayout Group. Only bind is offered, so the layout is inflated
 * elsewhere and its root handed in; ExhibitorMapBinding does this for its directions include. bind
 * checks the twelve views in a fixed order and stops at the first one that is absent.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.maps.MapLayoutIds;

import androidx.viewbinding.ViewBindings;
import me.relex.circleindicator.CircleIndicator3;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView counter;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * all of them together.
   */
  @NonNull
  public final Group contentGroup;

  private CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
      @NonNull TextView subheading, @NonNull View divider, @NonNull TextView counter,
      @NonNull CircleIndicator3 indicator, @NonNull ImageButton previousButton,
      @NonNull ImageButton nextButton, @NonNull TextView description, @NonNull TextView subtitle,
      @NonNull LinearLayout container, @NonNull TextView emptyText, @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.heading = heading;
    this.subheading = subheading;
    this.divider = divider;
    this.counter = counter;
    this.indicator = indicator;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.description = description;
    this.subtitle = subtitle;
    this.container = container;
    this.emptyText = emptyText;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if subheading and counter are both absent, the error names subheading.
    missingId: {
      id = MapLayoutIds.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = MapLayoutIds.subheading;
      TextView subheading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = MapLayoutIds.divider;
      // divider is typed as a plain View with no cast, so any view class under this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MapLayoutIds.counter;
      TextView counter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = MapLayoutIds.indicator;
      // CircleIndicator3 comes from the circleindicator library. A view of any other class under
      // this id throws ClassCastException instead of the missing-view error.
      CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = MapLayoutIds.previousButton;
      ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = MapLayoutIds.nextButton;
      ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = MapLayoutIds.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = MapLayoutIds.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The container field is looked up under the itemContainer id, so the two names differ.
      id = MapLayoutIds.itemContainer;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MapLayoutIds.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = MapLayoutIds.contentGroup;
      // Group is looked up like any other child. It must carry this id in the layout even though
      // it is a helper and not a drawn view.
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after every
      // child was found.
      return new CarouselBinding((ConstraintLayout) rootView, heading, subheading, divider, counter,
          indicator, previousButton, nextButton, description, subtitle, container, emptyText,
          contentGroup);
    }
    // getResourceName returns the full package:type/entry form, so the message shows both the
    // package and the id name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
