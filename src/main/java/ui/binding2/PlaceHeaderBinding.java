/*
 * Gives typed access to a title, a subtitle and a directions button under a LinearLayout root. It
 * works both as a layout of its own, through inflate, and as the binding of a header included in
 * another layout: ExhibitorDetailsBinding calls bind on the included view. bind checks titleText,
 * subtitleText and directionsButton in that order and throws naming the first one missing. The
 * instance is built only once all three are found.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.maps.R;

/**
 * The title row of a place in the map's bottom sheet: name, subtitle and the directions button.
 */
public final class PlaceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button directionsButton;


  private PlaceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button directionsButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.directionsButton = directionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.place_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the header's own root: the children are searched below it, and it
   * is cast to LinearLayout.
   */
  @NonNull
  public static PlaceHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Only children of this rootView are searched, so a button with the same id name in an
      // enclosing layout is not picked up.
      id = R.id.directionsButton;
      Button directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      return new PlaceHeaderBinding((LinearLayout) rootView, titleText, subtitleText, directionsButton);
    }
    // If titleText and subtitleText exist but directionsButton does not, the message ends with
    // directionsButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
